/*
 * One data object holds two independent lists, of types and of makes, each entry an id and a
 * display name as text; nothing here links a make to a type.
 */
package com.ixromex.multiserviceoperator.models;

import java.util.List;

/**
 * The vehicle types and makes a new vehicle can be given.
 */
public class ModelVehicleConfiguration {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Either list is null when unset, and the getters return it as is, without a copy.
         */
        public List<VehicleTypeBean> vehicle_type;
        public List<VehicleMakeBean> vehicle_make;

        public List<VehicleTypeBean> getVehicle_type() {
            return vehicle_type;
        }

        public List<VehicleMakeBean> getVehicle_make() {
            return vehicle_make;
        }

        /**
         * VehicleTypeBean and VehicleMakeBean have the same shape but are separate types, so a
         * list of one cannot stand in for a list of the other.
         */
        public static class VehicleTypeBean {

            public String id;
            public String vehicleTypeName;

            public String getId() {
                return id;
            }

            public String getVehicleTypeName() {
                return vehicleTypeName;
            }
        }

        public static class VehicleMakeBean {

            public String id;
            public String vehicleMakeName;

            public String getId() {
                return id;
            }

            public String getVehicleMakeName() {
                return vehicleMakeName;
            }
        }
    }
}
