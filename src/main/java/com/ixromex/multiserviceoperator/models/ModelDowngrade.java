/*
 * Carries one flag under data; as a primitive boolean it reads false when absent, so false covers
 * both "off" and "missing".
 */
package com.ixromex.multiserviceoperator.models;

/**
 * The answer to switching manual downgrade on or off.
 */
public class ModelDowngrade {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public boolean manual_downgradation_status;

        public boolean isManual_downgradation_status() {
            return manual_downgradation_status;
        }
    }
}
