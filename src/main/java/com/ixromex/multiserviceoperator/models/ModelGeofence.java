/*
 * Holds a list of geofence entries, each a flat holder of id, name and queue flag, read through
 * getters that return the fields unchanged.
 */
package com.ixromex.multiserviceoperator.models;

import java.util.List;

/**
 * The geofences that hold a position (EndPoints.GeoFence), each with whether it has a queue.
 */
public class ModelGeofence {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        public String id;
        public String name;
        /**
         * Defaults to false when unset, so a missing flag reads as no queue.
         */
        public boolean queue;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isQueue() {
            return queue;
        }
    }
}
