/*
 * getResult returns the result text unchanged, or null when none was set.
 */
package com.ixromex.multiserviceoperator.models;

/**
 * Only the result of an answer, to spot "999", the session-out code.
 */
public class ModelSessionOut {

    public String result;

    public String getResult() {
        return result;
    }
}
