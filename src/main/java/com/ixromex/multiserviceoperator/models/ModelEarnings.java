/*
 * DataBean holds the period bounds, three totals as text, the summary rows and a trips holder.
 * Trips are grouped by day: each TripsDataBean has one timestamp and its own list of TripsBean.
 * Amounts and timestamps stay strings, so nothing here adds trips up; total_earnings is read as
 * given rather than derived from the trip amounts. Getters return stored references, and unset
 * lists are null.
 */
package com.ixromex.multiserviceoperator.models;

import java.util.List;

/**
 * The driver's earnings over a period: totals, summary rows and the trips per day.
 */
public class ModelEarnings {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Both bounds are text in whatever form the reply uses, and nothing here checks that from
         * comes before to.
         */
        public String from_timestamp;
        public String to_timestamp;
        /**
         * The three totals are independent strings, with no check that cash plus wallet equals the
         * total.
         */
        public String total_earnings;
        public String received_cash;
        public String received_in_wallet;
        public List<HolderDataBean> holder_data;
        public TripsDetailsBean trips_details;

        public String getFrom_timestamp() {
            return from_timestamp;
        }

        public String getTo_timestamp() {
            return to_timestamp;
        }

        public String getTotal_earnings() {
            return total_earnings;
        }

        public String getReceived_cash() {
            return received_cash;
        }

        public String getReceived_in_wallet() {
            return received_in_wallet;
        }

        public List<HolderDataBean> getHolder_data() {
            return holder_data;
        }

        public TripsDetailsBean getTrips_details() {
            return trips_details;
        }

        public static class HolderDataBean {

            public String name;
            public String value;
            /**
             * A primitive boolean, so a row without it reads as not bold.
             */
            public boolean bold;

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }

            public boolean isBold() {
                return bold;
            }
        }

        public static class TripsDetailsBean {

            /**
             * One entry per day, in the order received; each entry's trips list may itself be null
             * or empty.
             */
            public List<TripsDataBean> trips_data;

            public List<TripsDataBean> getTrips_data() {
                return trips_data;
            }

            public static class TripsDataBean {

                public String timestamp;
                public List<TripsBean> trips;

                public String getTimestamp() {
                    return timestamp;
                }

                public List<TripsBean> getTrips() {
                    return trips;
                }

                public static class TripsBean {

                    public String order_id;
                    public String order_no;
                    public String order_name;
                    public String amount;
                    public String segment_image;
                    public String segment_slug;
                    /**
                     * An int, unlike the string sub-group elsewhere, so it reads 0 when absent and
                     * needs no parsing.
                     */
                    public int sub_group_for_app;
                    public String time_of_booking;

                    public String getOrder_id() {
                        return order_id;
                    }

                    public String getOrder_no() {
                        return order_no;
                    }

                    public String getOrder_name() {
                        return order_name;
                    }

                    public String getAmount() {
                        return amount;
                    }

                    public String getSegment_image() {
                        return segment_image;
                    }

                    public String getSegment_slug() {
                        return segment_slug;
                    }

                    public int getSub_group_for_app() {
                        return sub_group_for_app;
                    }

                    public String getTime_of_booking() {
                        return time_of_booking;
                    }
                }
            }
        }
    }
}
