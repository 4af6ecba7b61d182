/*
 * Both values are kept as text, with getters that return them unchanged; result is a String, so a
 * check against "1" must compare strings.
 */
package com.ixromex.multiserviceoperator.models;

/**
 * The answer to saving a card token: result "1" on success, with message to show.
 */
public class ModelGetStripeToken {

    public String result;
    public String message;

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }
}
