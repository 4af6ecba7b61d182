/*
 * Carries a list of reasons, each an id paired with the text to show.
 */
package com.ixromex.multiserviceoperator.models;

import java.util.List;

/**
 * The cancel reasons offered for an order.
 */
public class ModelCancelReasons {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The id stays a string as received, separate from the reason text.
         */
        public String id;
        public String reason;

        public String getId() {
            return id;
        }

        public String getReason() {
            return reason;
        }
    }
}
