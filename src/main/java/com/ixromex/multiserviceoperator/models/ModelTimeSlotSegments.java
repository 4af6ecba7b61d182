/*
 * Holds a segment list in an envelope of result, message and version strings. The DataBean carries
 * arr_segment entries, each with an id, icon, name and selected flag, plus a vehicle list whose
 * element type is left open. Accessors only read or write their fields, so unset references read
 * as null.
 */
package com.ixromex.multiserviceoperator.models;

import java.util.List;

public class ModelTimeSlotSegments {


    public DataBean data;

    public String result;

    public String message;


    public String version;

    public DataBean getData() {
        return data;
    }

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public String getVersion() {
        return version;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public static class DataBean {
        /**
         * Because of the wildcard, any list can be assigned here, but its elements read back only
         * as Object, and nothing except null can be added through this reference.
         */
        public List<?> vehicle;

        public List<?> getVehicle() {
            return vehicle;
        }

        public void setVehicle(List<?> vehicle) {
            this.vehicle = vehicle;
        }

        public List<ArrSegmentBean> getArr_segment() {
            return arr_segment;
        }

        public void setArr_segment(List<ArrSegmentBean> arr_segment) {
            this.arr_segment = arr_segment;
        }

        /**
         * This field is declared after the accessors that use it; field scope covers the whole
         * class, so the order has no effect.
         */
        public List<ArrSegmentBean> arr_segment;


        public static class ArrSegmentBean {

            public int id;

            public String icon;

            public String segment_name;

            /**
             * Defaults to false. setSelected changes only this entry, so nothing here keeps a
             * single selection across the list.
             */
            public boolean selected;

            public int getId() {
                return id;
            }

            public String getIcon() {
                return icon;
            }

            public String getSegment_name() {
                return segment_name;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setSegment_name(String segment_name) {
                this.segment_name = segment_name;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
