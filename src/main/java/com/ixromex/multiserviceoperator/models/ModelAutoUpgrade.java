/*
 * Wraps the reported auto-upgrade state in a data object; a caller must check data for null before
 * reading the flag, and an unset flag reads as false.
 */
package com.ixromex.multiserviceoperator.models;

/**
 * The answer to switching automatic upgrade on or off.
 */
public class ModelAutoUpgrade {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public boolean auto_upgradetion_status;

        public boolean isAuto_upgradetion_status() {
            return auto_upgradetion_status;
        }
    }
}
