/*
 * Nests the answer two levels deep, data inside data, so reading the online flag takes
 * getData().getData() with a null check at each level.
 */
package com.ixromex.multiserviceoperator.models;

/**
 * The answer to completing an order. The inner data tells whether the driver is online again.
 */
public class ModelCompleteRide {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public DataBeanX data;

        public DataBeanX getData() {
            return data;
        }

        public static class DataBeanX {

            /**
             * An unset flag reads as false.
             */
            public boolean driver_online;

            public boolean isDriver_online() {
                return driver_online;
            }
        }
    }
}
