/*
 * Three flat strings with plain getters; because result is text, its values must be compared as
 * strings, and any field missing from an answer is null.
 */
package com.ixromex.multiserviceoperator.models;

/**
 * Only the common part of every answer: result ("1" ok, "0" failed, "999" session out), message and
 * version.
 */
public class ModelResultChecker {

    public String result;
    public String message;
    public String version;

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public String getVersion() {
        return version;
    }
}
