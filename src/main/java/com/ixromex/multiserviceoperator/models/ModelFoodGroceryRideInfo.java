/*
 * Groups the live order reply under data: routing fields, one order_details holder, and lists for
 * customers, status rows and buttons. Status rows nest three deep: each OrderStatusHoldersBean
 * holds StatusDescriptionBean entries, and each of those holds DescriptiveTextBean lines. A
 * renderer therefore walks holder, then description, then text. Coordinates, prices and times are
 * strings, so a map caller parses lat and lng, for example "12.97" to a double, before use.
 * Getters return the stored references, and unset fields are null.
 */
package com.ixromex.multiserviceoperator.models;

import java.util.List;

/**
 * A food or grocery order in progress: the order, the route, the status rows and the buttons the
 * server wants shown. api_to_call and button_text drive the sliding button.
 */
public class ModelFoodGroceryRideInfo {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Both are plain text with nothing tying them together here, so a caller takes the call
         * name and its button label from the same reply.
         */
        public String api_to_call;
        public String button_text;
        public String path_type;
        /**
         * The route stays encoded text; decoding into points is left to the caller, and path_type
         * is passed on unparsed.
         */
        public String poly_line;
        public DestinationLocationBean destination_location;
        public OrderDetailsBean order_details;
        public List<CustomerDetailsBean> customer_details;
        public List<OrderStatusHoldersBean> order_status_holders;
        public List<ActionButtonsBean> action_buttons;

        public String getApi_to_call() {
            return api_to_call;
        }

        public String getButton_text() {
            return button_text;
        }

        public String getPath_type() {
            return path_type;
        }

        public String getPoly_line() {
            return poly_line;
        }

        public DestinationLocationBean getDestination_location() {
            return destination_location;
        }

        public OrderDetailsBean getOrder_details() {
            return order_details;
        }

        public List<CustomerDetailsBean> getCustomer_details() {
            return customer_details;
        }

        public List<OrderStatusHoldersBean> getOrder_status_holders() {
            return order_status_holders;
        }

        public List<ActionButtonsBean> getAction_buttons() {
            return action_buttons;
        }

        public static class DestinationLocationBean {

            /**
             * Coordinates are strings and must be parsed before they can place a marker or compute
             * a distance.
             */
            public String lat;
            public String lng;

            public String getLat() {
                return lat;
            }

            public String getLng() {
                return lng;
            }
        }

        public static class OrderDetailsBean {

            public String order_id;
            public String order_name;
            public String order_number;
            public String order_description;
            public String order_price;
            /**
             * Kept as text, so leading zeros survive: "0427" stays four characters, where an int
             * would turn it into 427.
             */
            public String otp_for_pickup;
            public String payment_mode;
            public String segment_id;
            public String widget_image;
            /**
             * Both flags are primitives, so an absent confirmation reads false, meaning not yet
             * confirmed, and an absent cancel_able reads not cancellable.
             */
            public boolean cancel_able;
            public boolean confirmed_otp_for_pickup;

            public String getOrder_id() {
                return order_id;
            }

            public String getOrder_name() {
                return order_name;
            }

            public String getOrder_number() {
                return order_number;
            }

            public String getOrder_description() {
                return order_description;
            }

            public String getOrder_price() {
                return order_price;
            }

            public String getOtp_for_pickup() {
                return otp_for_pickup;
            }

            public String getPayment_mode() {
                return payment_mode;
            }

            public String getSegment_id() {
                return segment_id;
            }

            public String getWidget_image() {
                return widget_image;
            }

            public boolean isCancel_able() {
                return cancel_able;
            }

            public boolean isConfirmed_otp_for_pickup() {
                return confirmed_otp_for_pickup;
            }
        }

        /**
         * customer_details is a list, so one order can carry several customers; the fields use a
         * customer_ prefix, unlike the allotment's name, phone and image.
         */
        public static class CustomerDetailsBean {

            public String customer_name;
            public String customer_phone;
            public String customer_image;

            public String getCustomer_name() {
                return customer_name;
            }

            public String getCustomer_phone() {
                return customer_phone;
            }

            public String getCustomer_image() {
                return customer_image;
            }
        }

        public static class OrderStatusHoldersBean {

            public String status_text;
            public String status_time;
            public String tick_icon;
            public List<StatusDescriptionBean> status_description;

            public String getStatus_text() {
                return status_text;
            }

            public String getStatus_time() {
                return status_time;
            }

            public String getTick_icon() {
                return tick_icon;
            }

            public List<StatusDescriptionBean> getStatus_description() {
                return status_description;
            }

            public static class StatusDescriptionBean {

                public String highlighted_text;
                /**
                 * A primitive boolean, so a description without it reads as navigation hidden.
                 */
                public boolean navigation_visibility;
                public List<DescriptiveTextBean> descriptive_text;

                public String getHighlighted_text() {
                    return highlighted_text;
                }

                public boolean isNavigation_visibility() {
                    return navigation_visibility;
                }

                public List<DescriptiveTextBean> getDescriptive_text() {
                    return descriptive_text;
                }

                public static class DescriptiveTextBean {

                    public String value;

                    public String getValue() {
                        return value;
                    }
                }
            }
        }

        public static class ActionButtonsBean {

            /**
             * button_action is the key a caller matches on, and button_text is the label. These
             * names differ from the receipt's action, action_name and color, so the two button
             * types cannot share handling code directly.
             */
            public String button_action;
            public String button_icon;
            public String button_text;
            public String button_text_colour;

            public String getButton_action() {
                return button_action;
            }

            public String getButton_icon() {
                return button_icon;
            }

            public String getButton_text() {
                return button_text;
            }

            public String getButton_text_colour() {
                return button_text_colour;
            }
        }
    }
}
