/*
 * Each driver id is wrapped in a DataBean inside a list, so a caller reaches it through an entry,
 * e.g. getData().get(0).getDriver_id().
 */
package com.ixromex.multiserviceoperator.models;

import java.util.List;

/**
 * The answer to the first sign-up step: the new driver's id.
 */
public class ModelSignUpPhaseOne {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        public String driver_id;

        public String getDriver_id() {
            return driver_id;
        }
    }
}
