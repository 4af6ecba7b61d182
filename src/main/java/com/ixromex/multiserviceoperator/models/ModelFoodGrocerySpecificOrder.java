/*
 * Groups under data single holders for details, pick-up, drop, customer and payment, plus lists
 * for middle stops, trip steps, bill and meter rows, vehicles and buttons. Pick-up and drop hold
 * one address each, and extra stops live in middle_drop in list order, so a full route reads
 * pick-up, each middle stop, then drop. Bill and meter rows share the name/value/bold shape but
 * are separate types, so one list cannot be assigned to the other. Getters return stored
 * references, and anything unset is null.
 */
package com.ixromex.multiserviceoperator.models;

import java.util.List;

/**
 * One order of the history, with everything its detail screen shows: details, places, stops, trip
 * steps, bill and meter rows, vehicle, customer, payment and action buttons.
 */
public class ModelFoodGrocerySpecificOrder {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public DetailsBean details;
        public PickupDetailsBean pickup_details;
        public DropDetailsBean drop_details;
        public List<MiddleDropBean> middle_drop;
        public List<TripDetailsBean> trip_details;
        public List<BillDetailsBean> bill_details;
        public List<MeterDetailsBean> meter_details;
        public List<VehicleDetailsBean> vehicle_details;
        public CustomerDetailsBean customer_details;
        public PaymentDetailsBean payment_details;
        public List<ActionButtonsBean> action_buttons;

        public DetailsBean getDetails() {
            return details;
        }

        public PickupDetailsBean getPickup_details() {
            return pickup_details;
        }

        public DropDetailsBean getDrop_details() {
            return drop_details;
        }

        public List<MiddleDropBean> getMiddle_drop() {
            return middle_drop;
        }

        public List<TripDetailsBean> getTrip_details() {
            return trip_details;
        }

        public List<BillDetailsBean> getBill_details() {
            return bill_details;
        }

        public List<MeterDetailsBean> getMeter_details() {
            return meter_details;
        }

        public List<VehicleDetailsBean> getVehicle_details() {
            return vehicle_details;
        }

        public CustomerDetailsBean getCustomer_details() {
            return customer_details;
        }

        public PaymentDetailsBean getPayment_details() {
            return payment_details;
        }

        public List<ActionButtonsBean> getAction_buttons() {
            return action_buttons;
        }

        public static class DetailsBean {

            public String id;
            public String number;
            public String segment_slug;
            /**
             * A string here, while earnings trips carry the sub-group as an int, so comparing the
             * two needs a parse.
             */
            public String segment_sub_group;
            /**
             * status is an int that reads 0 when absent; status_text is its display form, and
             * nothing here keeps the two in step.
             */
            public int status;
            public String status_text;
            public String timestamp;
            public String date_day;
            /**
             * Map image, distance and price estimates are text, neither parsed nor checked here;
             * an estimate_price of "150.00" is passed on as given.
             */
            public String map_image;
            public String estimate_distance;
            public String estimate_price;

            public String getId() {
                return id;
            }

            public String getNumber() {
                return number;
            }

            public String getSegment_slug() {
                return segment_slug;
            }

            public String getSegment_sub_group() {
                return segment_sub_group;
            }

            public int getStatus() {
                return status;
            }

            public String getStatus_text() {
                return status_text;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public String getDate_day() {
                return date_day;
            }

            public String getMap_image() {
                return map_image;
            }

            public String getEstimate_distance() {
                return estimate_distance;
            }

            public String getEstimate_price() {
                return estimate_price;
            }
        }

        public static class PickupDetailsBean {

            public String address;

            public String getAddress() {
                return address;
            }
        }

        public static class DropDetailsBean {

            public String address;

            public String getAddress() {
                return address;
            }
        }

        public static class MiddleDropBean {

            /**
             * stop is text, not an index, so sorting by it would put "10" before "2"; the list
             * position is the order received.
             */
            public String stop;
            public String drop_location;

            public String getStop() {
                return stop;
            }

            public String getDrop_location() {
                return drop_location;
            }
        }

        /**
         * One step of the trip, with its location, time and status value all kept as unparsed
         * text.
         */
        public static class TripDetailsBean {

            public String location;
            public String status_time;
            public String status_value;

            public String getLocation() {
                return location;
            }

            public String getStatus_time() {
                return status_time;
            }

            public String getStatus_value() {
                return status_value;
            }
        }

        public static class BillDetailsBean {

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

        public static class MeterDetailsBean {

            public String name;
            public String value;
            /**
             * Meter rows read false for bold when it is absent, just as bill rows do.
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

        /**
         * A list even within one order, so a caller picks the entry to show; type, model and
         * number are text.
         */
        public static class VehicleDetailsBean {

            public String vehicle_type;
            public String vehicle_model;
            public String vehicle_number;

            public String getVehicle_type() {
                return vehicle_type;
            }

            public String getVehicle_model() {
                return vehicle_model;
            }

            public String getVehicle_number() {
                return vehicle_number;
            }
        }

        public static class CustomerDetailsBean {

            public String customer_name;
            public String customer_phone;
            /**
             * The rating is a string and needs parsing, for example "4.5" to a float, before any
             * numeric use.
             */
            public String rating;

            public String getCustomer_name() {
                return customer_name;
            }

            public String getCustomer_phone() {
                return customer_phone;
            }

            public String getRating() {
                return rating;
            }
        }

        public static class PaymentDetailsBean {

            /**
             * Only the payment mode text is carried; no amount sits in this holder.
             */
            public String payment_mode;

            public String getPayment_mode() {
                return payment_mode;
            }
        }

        public static class ActionButtonsBean {

            /**
             * This is a third naming of an action button: action is the key, text the label and
             * color unparsed text, differing again from the receipt and ride-info buttons.
             */
            public String action;
            public String text;
            public String color;

            public String getAction() {
                return action;
            }

            public String getText() {
                return text;
            }

            public String getColor() {
                return color;
            }
        }
    }
}
