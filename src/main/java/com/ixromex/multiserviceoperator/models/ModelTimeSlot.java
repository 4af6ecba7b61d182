/*
 * Nests two lists: each day entry holds its day text and its slots, and each slot holds an id, a
 * display text and a selected flag.
 */
package com.ixromex.multiserviceoperator.models;

import java.util.List;

/**
 * Reply of the service time slots: one entry per week day, each with the slots a driver can offer
 * and whether the driver offers them now.
 */
public class ModelTimeSlot {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Plain text; nothing here orders the days or checks them.
         */
        public String day;
        public List<ServiceTimeSlotBean> service_time_slot;

        public String getDay() {
            return day;
        }

        public List<ServiceTimeSlotBean> getService_time_slot() {
            return service_time_slot;
        }

        public static class ServiceTimeSlotBean {

            public String id;
            public String slot_time_text;
            /**
             * False unless set, so a slot the reply leaves unmarked reads as not offered.
             */
            public boolean selected;

            public String getId() {
                return id;
            }

            public String getSlot_time_text() {
                return slot_time_text;
            }

            public boolean isSelected() {
                return selected;
            }
        }
    }
}
