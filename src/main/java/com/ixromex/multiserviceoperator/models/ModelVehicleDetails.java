/*
 * Describes one vehicle in a single data object: the names of its type, make and model, its number
 * and color, two image texts and three int feature flags. The getters return every field
 * unchanged.
 */
package com.ixromex.multiserviceoperator.models;

/**
 * One vehicle of the driver, as entered. ac_nonac, baby_seat and wheel_chair are 1 when the vehicle
 * has the feature.
 */
public class ModelVehicleDetails {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The id is text here, as it is in ModelVehicle and ModelSegments, so ids taken from those
         * answers are compared with equals.
         */
        public String driver_vehicle_id;
        public String vehicle_type_name;
        public String vehicle_make_name;
        public String vehicle_model_name;
        public String vehicle_number;
        public String vehicle_color;
        /**
         * Both image fields are text, not image data; nothing here loads or checks them.
         */
        public String vehicle_image;
        public String vehicle_number_plate_image;
        /**
         * The three flags are ints, not booleans, and an unset one stays 0, so it reads as the
         * feature being absent.
         */
        public int ac_nonac;
        public int baby_seat;
        public int wheel_chair;

        public String getDriver_vehicle_id() {
            return driver_vehicle_id;
        }

        public String getVehicle_type_name() {
            return vehicle_type_name;
        }

        public String getVehicle_make_name() {
            return vehicle_make_name;
        }

        public String getVehicle_model_name() {
            return vehicle_model_name;
        }

        public String getVehicle_number() {
            return vehicle_number;
        }

        public String getVehicle_color() {
            return vehicle_color;
        }

        public String getVehicle_image() {
            return vehicle_image;
        }

        public String getVehicle_number_plate_image() {
            return vehicle_number_plate_image;
        }

        public int getAc_nonac() {
            return ac_nonac;
        }

        public int getBaby_seat() {
            return baby_seat;
        }

        public int getWheel_chair() {
            return wheel_chair;
        }
    }
}
