/*
 * Holds a live-orders response as a wrapper with message, result and version strings and a list of
 * DataBean entries. Each entry combines order details, pickup and drop locations, and a list of
 * vehicle details. Every class pairs public fields with getters and setters that touch the same
 * field directly, with no validation or derived values. Getters return the stored lists and
 * objects by reference. Unset object fields stay null and unset primitives read 0, so consumers
 * must guard each level.
 */
package com.ixromex.multiserviceoperator.models;

import java.util.List;

/**
 * Equality is Object identity, since equals is not overridden; two responses with the same content
 * compare unequal.
 */
public class ModelLiveOrders {

    public String message;
    public String result;
    public String version;
    /**
     * Null when never set, which differs from an empty list that means no entries at all.
     */
    public List<DataBean> data;

    public String getMessage() {
        return message;
    }

    public String getResult() {
        return result;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Returns the stored list itself, so adding or removing through the result modifies this
     * response.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One order entry. Its four sections are independent, and any of them may be null while the
     * others are filled.
     */
    public static class DataBean {

        public DetailsBean details;
        public DropDetailsBean drop_details;
        public PickDetailsBean pick_details;
        public List<VehicleDetailsBean> vehicle_details;

        public DetailsBean getDetails() {
            return details;
        }

        public DropDetailsBean getDrop_details() {
            return drop_details;
        }

        public PickDetailsBean getPick_details() {
            return pick_details;
        }

        /**
         * Shared by reference like data above; callers iterating it must also allow for null.
         */
        public List<VehicleDetailsBean> getVehicle_details() {
            return vehicle_details;
        }

        public void setDetails(DetailsBean details) {
            this.details = details;
        }

        public void setDrop_details(DropDetailsBean drop_details) {
            this.drop_details = drop_details;
        }

        public void setPick_details(PickDetailsBean pick_details) {
            this.pick_details = pick_details;
        }

        public void setVehicle_details(List<VehicleDetailsBean> vehicle_details) {
            this.vehicle_details = vehicle_details;
        }

        /**
         * Order summary. The id, number, status and updated_timestamp fields are ints and read 0
         * when never set.
         */
        public static class DetailsBean {

            public int id;
            public String name;
            public int number;
            public String segment_image;
            /**
             * Stored as a plain string; nothing checks its format or ties it to segment_image.
             */
            public String segment_slug;
            public int status;
            public String status_description;
            public String status_text;
            /**
             * A 32-bit int, so values above 2147483647 cannot be represented by this field.
             */
            public int updated_timestamp;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getNumber() {
                return number;
            }

            public String getSegment_image() {
                return segment_image;
            }

            public String getSegment_slug() {
                return segment_slug;
            }

            public int getStatus() {
                return status;
            }

            public String getStatus_description() {
                return status_description;
            }

            public String getStatus_text() {
                return status_text;
            }

            public int getUpdated_timestamp() {
                return updated_timestamp;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public void setSegment_image(String segment_image) {
                this.segment_image = segment_image;
            }

            public void setSegment_slug(String segment_slug) {
                this.segment_slug = segment_slug;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setStatus_description(String status_description) {
                this.status_description = status_description;
            }

            public void setStatus_text(String status_text) {
                this.status_text = status_text;
            }

            public void setUpdated_timestamp(int updated_timestamp) {
                this.updated_timestamp = updated_timestamp;
            }
        }

        /**
         * Drop location. The lat and lng values are strings, so numeric use needs parsing by the
         * caller, for example Double.parseDouble("12.97").
         */
        public static class DropDetailsBean {

            public String drop_address;
            public String drop_image;
            public String drop_lat;
            public String drop_lng;

            public String getDrop_address() {
                return drop_address;
            }

            public String getDrop_image() {
                return drop_image;
            }

            public String getDrop_lat() {
                return drop_lat;
            }

            public String getDrop_lng() {
                return drop_lng;
            }

            public void setDrop_address(String drop_address) {
                this.drop_address = drop_address;
            }

            public void setDrop_image(String drop_image) {
                this.drop_image = drop_image;
            }

            public void setDrop_lat(String drop_lat) {
                this.drop_lat = drop_lat;
            }

            public void setDrop_lng(String drop_lng) {
                this.drop_lng = drop_lng;
            }
        }

        /**
         * Pickup location, mirroring the drop section field for field with pick_ prefixes in place
         * of drop_.
         */
        public static class PickDetailsBean {

            public String pick_address;
            public String pick_image;
            public String pick_lat;
            public String pick_lng;

            public String getPick_address() {
                return pick_address;
            }

            public String getPick_image() {
                return pick_image;
            }

            public String getPick_lat() {
                return pick_lat;
            }

            public String getPick_lng() {
                return pick_lng;
            }

            public void setPick_address(String pick_address) {
                this.pick_address = pick_address;
            }

            public void setPick_image(String pick_image) {
                this.pick_image = pick_image;
            }

            public void setPick_lat(String pick_lat) {
                this.pick_lat = pick_lat;
            }

            public void setPick_lng(String pick_lng) {
                this.pick_lng = pick_lng;
            }
        }

        /**
         * Vehicle entry. vehicleTypeImage is camelCase while the other fields are snake_case, so
         * any code matching field names by text must use each form exactly as written.
         */
        public static class VehicleDetailsBean {

            public String service;
            public String vehicle;
            public String vehicleTypeImage;
            /**
             * Object type, so any value kind fits. Callers must check the runtime type before
             * casting, or a ClassCastException follows.
             */
            public Object vehicle_color;

            public String vehicle_image;
            public String vehicle_make;
            public String vehicle_model;
            public String vehicle_number;


            public String getService() {
                return service;
            }

            public String getVehicle() {
                return vehicle;
            }

            public String getVehicleTypeImage() {
                return vehicleTypeImage;
            }

            public Object getVehicle_color() {
                return vehicle_color;
            }

            public String getVehicle_image() {
                return vehicle_image;
            }

            public String getVehicle_make() {
                return vehicle_make;
            }

            public String getVehicle_model() {
                return vehicle_model;
            }

            public String getVehicle_number() {
                return vehicle_number;
            }

            public void setService(String service) {
                this.service = service;
            }

            public void setVehicle(String vehicle) {
                this.vehicle = vehicle;
            }

            public void setVehicleTypeImage(String vehicleTypeImage) {
                this.vehicleTypeImage = vehicleTypeImage;
            }

            public void setVehicle_color(Object vehicle_color) {
                this.vehicle_color = vehicle_color;
            }

            public void setVehicle_image(String vehicle_image) {
                this.vehicle_image = vehicle_image;
            }

            public void setVehicle_make(String vehicle_make) {
                this.vehicle_make = vehicle_make;
            }

            public void setVehicle_model(String vehicle_model) {
                this.vehicle_model = vehicle_model;
            }

            public void setVehicle_number(String vehicle_number) {
                this.vehicle_number = vehicle_number;
            }
        }
    }
}
