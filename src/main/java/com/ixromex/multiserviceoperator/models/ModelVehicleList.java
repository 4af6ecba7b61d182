/*
 * Each entry pairs vehicle_type_id with vehicleTypeName, and the getters keep the mix of
 * snake_case and camelCase names as they are.
 */
package com.ixromex.multiserviceoperator.models;

import java.util.List;

/**
 * The vehicle types of the driver's area.
 */
public class ModelVehicleList {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        public String vehicle_type_id;
        public String vehicleTypeName;

        public String getVehicle_type_id() {
            return vehicle_type_id;
        }

        public String getVehicleTypeName() {
            return vehicleTypeName;
        }
    }
}
