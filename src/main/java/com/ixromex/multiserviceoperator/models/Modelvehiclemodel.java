/*
 * A list of entries, each an id and a vehicleTypeName text: the same shape as VehicleTypeBean in
 * ModelVehicleConfiguration, but a separate type.
 */
package com.ixromex.multiserviceoperator.models;

import java.util.List;

/**
 * The models of a vehicle make.
 */
public class Modelvehiclemodel {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        public String id;
        public String vehicleTypeName;

        public String getId() {
            return id;
        }

        public String getVehicleTypeName() {
            return vehicleTypeName;
        }
    }
}
