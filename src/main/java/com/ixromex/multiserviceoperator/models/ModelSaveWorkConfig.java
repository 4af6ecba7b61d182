package com.ixromex.multiserviceoperator.models;

/**
 * The answer to saving the work configuration: the work set now in force.
 */
public class ModelSaveWorkConfig {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public WorkSetBean work_set;

        public WorkSetBean getWork_set() {
            return work_set;
        }

        public static class WorkSetBean {

            public String image;
            public String country_area_id;
            public String vehicle_detail;
            public String driver_vehicle_id;
            public String vehicle_type_id;
            public String segment_name;
            public String segment_slug;
            public String service_type;
            public String slider_type;

            public String getImage() {
                return image;
            }

            public String getCountry_area_id() {
                return country_area_id;
            }

            public String getVehicle_detail() {
                return vehicle_detail;
            }

            public String getDriver_vehicle_id() {
                return driver_vehicle_id;
            }

            public String getVehicle_type_id() {
                return vehicle_type_id;
            }

            public String getSegment_name() {
                return segment_name;
            }

            public String getSegment_slug() {
                return segment_slug;
            }

            public String getService_type() {
                return service_type;
            }

            public String getSlider_type() {
                return slider_type;
            }
        }
    }
}
