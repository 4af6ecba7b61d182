/*
 * Holds a list of demand points whose pick-up coordinates are strings, so each latitude and
 * longitude must be parsed to a number before plotting; the list is null when unset.
 */
package com.ixromex.multiserviceoperator.models;

import java.util.List;

/**
 * Points of recent demand, drawn as a heat map.
 */
public class ModelDemandSpot {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        public String pickup_latitude;
        public String pickup_longitude;

        public String getPickup_latitude() {
            return pickup_latitude;
        }

        public String getPickup_longitude() {
            return pickup_longitude;
        }
    }
}
