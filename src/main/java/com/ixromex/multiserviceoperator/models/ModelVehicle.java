/*
 * data is one object, not a list, so getData().getDriver_vehicle_id() reads the single id, which
 * is kept as text.
 */
package com.ixromex.multiserviceoperator.models;

/**
 * The answer to adding a vehicle: its id.
 */
public class ModelVehicle {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public String driver_vehicle_id;

        public String getDriver_vehicle_id() {
            return driver_vehicle_id;
        }
    }
}
