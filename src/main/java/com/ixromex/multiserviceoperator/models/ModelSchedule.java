/*
 * Holds the scheduled orders as a flat list, unlike ModelPastOrders, which wraps its list one
 * level deeper and adds vehicles. Each entry pairs a details record with pick-up and drop-off
 * address holders. These nested types repeat those of ModelPastOrders field for field but are
 * distinct classes, so values cannot be passed between the two.
 */
package com.ixromex.multiserviceoperator.models;

import java.util.List;

/**
 * The driver's scheduled (later) orders.
 */
public class ModelSchedule {

    /**
     * May be null or empty; the getter returns this same list, so changes made through it show
     * here.
     */
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        public DetailsBean details;
        public PickDetailsBean pick_details;
        public DropDetailsBean drop_details;

        public DetailsBean getDetails() {
            return details;
        }

        public PickDetailsBean getPick_details() {
            return pick_details;
        }

        public DropDetailsBean getDrop_details() {
            return drop_details;
        }

        public static class DetailsBean {

            public String id;
            public String name;
            public String number;
            public String segment_image;
            public String segment_slug;
            /**
             * An int status that reads 0 when absent, next to its text forms; nothing here ties
             * the code to the words.
             */
            public int status;
            public String status_text;
            public String status_description;
            /**
             * Raw time text; parse it before comparing or ordering entries.
             */
            public String updated_timestamp;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getNumber() {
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

            public String getStatus_text() {
                return status_text;
            }

            public String getStatus_description() {
                return status_description;
            }

            public String getUpdated_timestamp() {
                return updated_timestamp;
            }
        }

        /**
         * Each address holder carries one text line and may itself be null.
         */
        public static class PickDetailsBean {

            public String pick_address;

            public String getPick_address() {
                return pick_address;
            }
        }

        public static class DropDetailsBean {

            public String drop_address;

            public String getDrop_address() {
                return drop_address;
            }
        }
    }
}
