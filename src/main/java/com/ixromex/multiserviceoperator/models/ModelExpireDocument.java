/*
 * Holds one data object with a primitive flag and a message. A missing flag reads false, the same
 * as "nothing expiring", and message may then be null.
 */
package com.ixromex.multiserviceoperator.models;

/**
 * Reply of the expired-document check: whether any of the driver's documents has expired or is
 * about to, and the text to show about it.
 */
public class ModelExpireDocument {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public boolean document_expire;
        public String message;

        public boolean isDocument_expire() {
            return document_expire;
        }

        public String getMessage() {
            return message;
        }
    }
}
