/*
 * Holds the online/offline answer: the new state as text, the vehicle type id, and a list of
 * segment entries, each holding its id and a list of service ids. Reading one service id goes
 * data, socket_data, one segment, arr_service, one service, with a null or empty check at each
 * list.
 */
package com.ixromex.multiserviceoperator.models;

import java.util.List;

/**
 * The answer to going online or offline: the new state, the vehicle type and, per segment, the
 * services the driver now works, as the socket expects them.
 */
public class ModelOnlineOffline {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Text, not a boolean, so callers compare its string value.
         */
        public String online_offline;
        public String vehicle_type_id;
        public List<SocketDataBean> socket_data;

        public String getOnline_offline() {
            return online_offline;
        }

        public String getVehicle_type_id() {
            return vehicle_type_id;
        }

        public List<SocketDataBean> getSocket_data() {
            return socket_data;
        }

        public static class SocketDataBean {

            public String id;
            /**
             * Each element carries only an id, so the two lists together map a segment id to its
             * service ids.
             */
            public List<ArrServiceBean> arr_service;

            public String getId() {
                return id;
            }

            public List<ArrServiceBean> getArr_service() {
                return arr_service;
            }

            public static class ArrServiceBean {

                public String id;

                public String getId() {
                    return id;
                }
            }
        }
    }
}
