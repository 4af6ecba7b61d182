/*
 * Wraps a single reference string in a DataBean; check the outer data for null before reading the
 * reference.
 */
package com.ixromex.multiserviceoperator.models;

/**
 * Reply of a started ProxyPay transaction: the reference the driver pays against and the
 * transaction screen polls.
 */
public class ModelProxyPay {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Kept as text, so it can be passed on exactly as received.
         */
        public String reference_id;

        public String getReference_id() {
            return reference_id;
        }
    }
}
