/*
 * Models an answer whose one data object pairs two lists: the segments on offer, each with an id,
 * a name and a selected flag, and the driver's vehicles, each with its id, type, model and number
 * as text. The getters return the fields unchanged.
 */
package com.ixromex.multiserviceoperator.models;

import java.util.List;

/**
 * The segments a vehicle can work in, and the driver's vehicles.
 */
public class ModelSegments {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Both lists stay null when nothing sets them, and the getters hand that null back, so a
         * caller walking them meets null rather than an empty list.
         */
        public List<ArrSegmentBean> arr_segment;
        public List<VehicleBean> vehicle;

        public List<ArrSegmentBean> getArr_segment() {
            return arr_segment;
        }

        public List<VehicleBean> getVehicle() {
            return vehicle;
        }

        public static class ArrSegmentBean {

            public String id;
            public String segment_name;
            /**
             * False unless set, so an entry the answer leaves unmarked reads as not chosen.
             */
            public boolean selected;

            public String getId() {
                return id;
            }

            public String getSegment_name() {
                return segment_name;
            }

            public boolean isSelected() {
                return selected;
            }
        }

        public static class VehicleBean {

            public String driver_vehicle_id;
            public String vehicle_type;
            public String vehicle_model;
            public String vehicle_number;

            public String getDriver_vehicle_id() {
                return driver_vehicle_id;
            }

            public String getVehicle_type() {
                return vehicle_type;
            }

            public String getVehicle_model() {
                return vehicle_model;
            }

            public String getVehicle_number() {
                return vehicle_number;
            }
        }
    }
}
