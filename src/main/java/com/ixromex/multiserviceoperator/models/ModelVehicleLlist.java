/*
 * A flat list of the driver's vehicles: each entry carries its id, number, make, model, color and
 * type image as text, plus a message to show, that message's background color and a pending count.
 */
package com.ixromex.multiserviceoperator.models;

import java.util.List;

/**
 * The driver's vehicles with their review state. other_pending is 0 when nothing else is waiting.
 */
public class ModelVehicleLlist {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        public String id;
        public String vehicle_number;
        public String vehicle_make;
        public String vehicle_model;
        public String vehicle_color;
        public String vehicle_type_image;
        /**
         * shareCode is camelCase, unlike the fields around it, and its getter keeps that name.
         */
        public String shareCode;
        public String show_message;
        /**
         * The color stays text; nothing here parses it or checks its form.
         */
        public String message_background_color;
        /**
         * An int, so a value the answer leaves out reads as 0, the same as nothing else waiting.
         */
        public int other_pending;

        public String getId() {
            return id;
        }

        public String getVehicle_number() {
            return vehicle_number;
        }

        public String getVehicle_make() {
            return vehicle_make;
        }

        public String getVehicle_model() {
            return vehicle_model;
        }

        public String getVehicle_color() {
            return vehicle_color;
        }

        public String getVehicle_type_image() {
            return vehicle_type_image;
        }

        public String getShareCode() {
            return shareCode;
        }

        public String getShow_message() {
            return show_message;
        }

        public String getMessage_background_color() {
            return message_background_color;
        }

        public int getOther_pending() {
            return other_pending;
        }
    }
}
