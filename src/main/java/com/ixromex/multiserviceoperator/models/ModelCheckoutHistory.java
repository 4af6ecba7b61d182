/*
 * Carries the cash-out requests as a list, each with an id, amount, status and creation time, all
 * kept as strings.
 */
package com.ixromex.multiserviceoperator.models;

import java.util.List;

/**
 * The driver's cash-out requests.
 */
public class ModelCheckoutHistory {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        public String id;
        /**
         * Amount and status stay text, so totals or status checks need parsing or string
         * comparison outside this class.
         */
        public String amount;
        public String cashout_status;
        public String created_at;

        public String getId() {
            return id;
        }

        public String getAmount() {
            return amount;
        }

        public String getCashout_status() {
            return cashout_status;
        }

        public String getCreated_at() {
            return created_at;
        }
    }
}
