/*
 * Wraps the stored address in one DataBean with id, place text, coordinates and radius, all as
 * strings. It has no name field, unlike ModelLogin's DriverAddressBean, and is a different class,
 * so it cannot be used as that type.
 */
package com.ixromex.multiserviceoperator.models;

/**
 * The answer to saving the home address or work area: the address as now stored.
 */
public class ModelSaveWorkArea {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public String id;
        public String location;
        public String latitude;
        public String longitude;
        /**
         * Radius as text; parse it before comparing with the int limits in ModelLogin's
         * DriverRadiusBean.
         */
        public String radius;

        public String getId() {
            return id;
        }

        public String getLocation() {
            return location;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getRadius() {
            return radius;
        }
    }
}
