/*
 * A single data object with two text fields; latest_version stays text, so any comparison of
 * versions happens in the caller.
 */
package com.ixromex.multiserviceoperator.models;

/**
 * The latest version of the app's strings for a locale.
 */
public class ModelUpdatedString {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public String locale;
        public String latest_version;

        public String getLocale() {
            return locale;
        }

        public String getLatest_version() {
            return latest_version;
        }
    }
}
