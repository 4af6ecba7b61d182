/*
 * Wraps one status string in a DataBean; since status is text, checks on it compare strings.
 */
package com.ixromex.multiserviceoperator.models;

/**
 * The state of a payment through the proxy gateway.
 */
public class ModelProxyTransaction {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public String status;

        public String getStatus() {
            return status;
        }
    }
}
