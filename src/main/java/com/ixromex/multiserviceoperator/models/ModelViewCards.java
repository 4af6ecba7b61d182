/*
 * Keeps message beside the data list at the top level, so one reply can carry both the text to
 * show and an empty or null list. Each card holds its id, its number and its expiry month and
 * year, all as text.
 */
package com.ixromex.multiserviceoperator.models;

import java.util.List;

/**
 * The driver's saved cards. message is shown when there are none.
 */
public class ModelViewCards {

    public String message;
    public List<DataBean> data;

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        public String card_id;
        public String card_number;
        public String exp_month;
        public String exp_year;

        public String getCard_id() {
            return card_id;
        }

        public String getCard_number() {
            return card_number;
        }

        public String getExp_month() {
            return exp_month;
        }

        public String getExp_year() {
            return exp_year;
        }
    }
}
