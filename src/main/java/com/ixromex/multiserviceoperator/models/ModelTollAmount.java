/*
 * data is a single object, not a list, and toll_amount stays text, so any parsing or formatting of
 * the number happens in the caller.
 */
package com.ixromex.multiserviceoperator.models;

/**
 * Reply of the toll request: the toll the server works out for a ride.
 */
public class ModelTollAmount {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public String toll_amount;

        public String getToll_amount() {
            return toll_amount;
        }
    }
}
