/*
 * Holds a list answer whose entries each carry an id, an icon, a display name and a slug, all as
 * text, read through plain getters.
 */
package com.ixromex.multiserviceoperator.models;

import java.util.List;

/**
 * The segments the driver works in, for the segment filters of history and earnings.
 */
public class ModelSegmentList {

    /**
     * Stays null when nothing sets it; getData returns this same list, not a copy, so changes made
     * through it reach this object.
     */
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        public String id;
        public String icon;
        public String segment_name;
        public String segment_slug;

        public String getId() {
            return id;
        }

        public String getIcon() {
            return icon;
        }

        public String getSegment_name() {
            return segment_name;
        }

        public String getSegment_slug() {
            return segment_slug;
        }
    }
}
