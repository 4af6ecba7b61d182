/*
 * Holds a list of notification entries, each a flat record of title, message, image, link and
 * creation time, read through getters that return the fields as they are.
 */
package com.ixromex.multiserviceoperator.models;

import java.util.List;

/**
 * The driver's notifications.
 */
public class ModelNotifications {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        public String title;
        public String message;
        public String image;
        public String url;
        /**
         * Creation time as raw text; sorting or showing it needs parsing, which fails on null.
         */
        public String created_at;

        public String getTitle() {
            return title;
        }

        public String getMessage() {
            return message;
        }

        public String getImage() {
            return image;
        }

        public String getUrl() {
            return url;
        }

        public String getCreated_at() {
            return created_at;
        }
    }
}
