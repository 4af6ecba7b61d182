/*
 * Nests three levels. Each online config is one vehicle with a selected flag and its segments;
 * each segment has an int id, a name, an icon and its services; each service has an Integer id, a
 * name, a selected flag and an uncheck_enable flag. The getters return the fields unchanged, so
 * the lists are shared with callers.
 */
package com.ixromex.multiserviceoperator.models;

import java.util.List;

/**
 * The work configuration offered to the driver: per vehicle, the segments and the services that can
 * be switched on. Segment and service ids are numbers, as the selection maps keep them.
 */
public class ModelWorkConfiguration {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public List<OnlineConfigBean> online_config;

        public List<OnlineConfigBean> getOnline_config() {
            return online_config;
        }

        public static class OnlineConfigBean {

            public String driver_vehicle_id;
            public String vehicle_type;
            public String vehicle_model;
            public String vehicle_number;
            /**
             * Marks the vehicle itself, separately from the selected flags of its services.
             */
            public boolean selected;
            public List<ArrSegmentBean> arr_segment;

            public String getDriver_vehicle_id() {
                return driver_vehicle_id;
            }

            public String getVehicle_type() {
                return vehicle_type;
            }

            public String getVehicle_model() {
                return vehicle_model;
            }

            public String getVehicle_number() {
                return vehicle_number;
            }

            public boolean isSelected() {
                return selected;
            }

            public List<ArrSegmentBean> getArr_segment() {
                return arr_segment;
            }

            public static class ArrSegmentBean {

                /**
                 * An int, so an unset id reads as 0 rather than null, and cannot then be told
                 * apart from a segment whose id really is 0.
                 */
                public int segment_id;
                public String name;
                public String icon;
                public List<ArrServiceBean> arr_service;

                public int getSegment_id() {
                    return segment_id;
                }

                public String getName() {
                    return name;
                }

                public String getIcon() {
                    return icon;
                }

                public List<ArrServiceBean> getArr_service() {
                    return arr_service;
                }

                public static class ArrServiceBean {

                    /**
                     * Integer, unlike segment_id, so it stays null when unset; unboxing a null id
                     * throws NullPointerException.
                     */
                    public Integer id;
                    public String serviceName;
                    public boolean selected;
                    /**
                     * A second flag beside selected, and the two are independent here, so a
                     * service can be selected while uncheck_enable is false.
                     */
                    public boolean uncheck_enable;

                    public Integer getId() {
                        return id;
                    }

                    public String getServiceName() {
                        return serviceName;
                    }

                    public boolean isSelected() {
                        return selected;
                    }

                    public boolean isUncheck_enable() {
                        return uncheck_enable;
                    }
                }
            }
        }
    }
}
