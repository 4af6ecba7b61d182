/*
 * Keeps the slider answer in one data object that mixes an int state, a count, a flag, a list of
 * live orders and a work set. The last two reuse nested types of ModelLiveOrders and ModelLogin,
 * so a change to either of those shapes changes this answer too.
 */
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

        /**
         * Kept as an int rather than a boolean, and 0 when unset.
         */
        public int driver_online_offline_status;
        public int driver_mode_count;
        public boolean driver_area_downgrade_config;
        public List<ModelLiveOrders.DataBean> driver_mode;
        public ModelLogin.DataBean.DriverBean.WorkSetBean work_set;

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

        public ModelLogin.DataBean.DriverBean.WorkSetBean getWork_set() {
            return work_set;
        }
    }
}
