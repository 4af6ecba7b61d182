/*
 * Wraps the address line and the country code in one DataBean with plain getters.
 */
package com.ixromex.multiserviceoperator.models;

/**
 * An address looked up from coordinates, with the country's two-letter code.
 */
public class ModelReverseGeoCode {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public String address;
        /**
         * Text, so matching it against other codes with equals is case-sensitive.
         */
        public String country_code;

        public String getAddress() {
            return address;
        }

        public String getCountry_code() {
            return country_code;
        }
    }
}
