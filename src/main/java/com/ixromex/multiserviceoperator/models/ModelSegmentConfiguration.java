/*
 * Holds a list of segments, each with a name, an icon and a list of service entries that carry
 * only a service name. The lists can be null or empty, and getters return them unchanged.
 */
package com.ixromex.multiserviceoperator.models;

import java.util.List;

/**
 * The segments and their services, as the home screen's segment selector lists them.
 */
public class ModelSegmentConfiguration {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        public String name;
        public String segment_icon;
        public List<ArrServicesBean> arr_services;

        public String getName() {
            return name;
        }

        public String getSegment_icon() {
            return segment_icon;
        }

        public List<ArrServicesBean> getArr_services() {
            return arr_services;
        }

        public static class ArrServicesBean {

            /**
             * Camel case, unlike the snake-case fields around it; since the field is public, other
             * code reads it by this exact name.
             */
            public String serviceName;

            public String getServiceName() {
                return serviceName;
            }
        }
    }
}
