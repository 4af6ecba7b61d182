/*
 * Two-field holder for a parsed answer; the getters return the public fields as they are, with no
 * checks or conversion.
 */
package com.ixromex.multiserviceoperator.models;

/**
 * The answer to a wallet top-up or card payment: result "1" on success, with message to show.
 */
public class ModelAddMoney {

    public String result;
    public String message;

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }
}
