package com.ixromex.multiserviceoperator.models;

import java.util.List;

/**
 * The home slider answer: online state, the work set, the live orders of drive mode and whether
 * the area allows downgrading.
 */
public class ModelSliderData {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public int driver_online_offline_status;
        public int driver_mode_count;
        public boolean driver_area_downgrade_config;
        public List<ModelLiveOrders.DataBean> driver_mode;
        public WorkSetBean work_set;

        public int getDriver_online_offline_status() {
            return driver_online_offline_status;
        }

        public int getDriver_mode_count() {
            return driver_mode_count;
        }

        public boolean isDriver_area_downgrade_config() {
            return driver_area_downgrade_config;
        }

        public List<ModelLiveOrders.DataBean> getDriver_mode() {
            return driver_mode;
        }

        public WorkSetBean getWork_set() {
            return work_set;
        }

        public static class WorkSetBean {

            public String image;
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
