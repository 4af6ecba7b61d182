/*
 * Wraps the booking in a data object; besides the booking id, the three detail fields are
 * ready-made strings, so nothing here splits them into names, addresses or amounts.
 */
package com.ixromex.multiserviceoperator.models;

/**
 * The answer to a manual-dispatch checkout: the booking that was made, with the customer, trip and
 * estimate texts the checkout dialog shows.
 */
public class ModelCheckout {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The only field that is not display text; it stays a string as received.
         */
        public String id;
        public String customer_details;
        public String trip_details;
        public String trip_estimate;

        public String getId() {
            return id;
        }

        public String getCustomer_details() {
            return customer_details;
        }

        public String getTrip_details() {
            return trip_details;
        }

        public String getTrip_estimate() {
            return trip_estimate;
        }
    }
}
