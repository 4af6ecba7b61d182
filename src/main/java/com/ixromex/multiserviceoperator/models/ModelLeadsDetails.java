/*
 * Holds a lead's detail response as a tree of plain mutable objects. A top-level wrapper carries
 * message, result and version strings plus one DataBean, and that DataBean groups the address,
 * order, timing, user, action and service sections. Each class exposes public fields alongside
 * getter and setter pairs that read and write the very same field with no checks, so either path
 * may be used and values pass through unchanged. Nothing is computed or validated here. Object
 * fields start as null and primitive fields as 0 or false until something assigns them, so readers
 * must handle missing sections.
 */
package com.ixromex.multiserviceoperator.models;

import java.util.List;

/**
 * Top-level wrapper. It does not override equals or hashCode, so two instances holding identical
 * values are still unequal under equals.
 */
public class ModelLeadsDetails {

    /**
     * Null until assigned. Callers reading nested sections, such as getData().order_detail.status,
     * must check each level for null first or risk a NullPointerException.
     */
    public DataBean data;
    public String message;
    /**
     * Kept as raw text; nothing here interprets or restricts its value, and it is stored
     * independently of message.
     */
    public String result;
    public String version;

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getResult() {
        return result;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Replaces the whole section by reference. Passing null clears it, after which every nested
     * read needs a null guard.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Static nested, so it can be built without an outer ModelLeadsDetails instance. It only
     * groups the sections and holds no logic tying them together.
     */
    public static class DataBean {

        public AddressDetailBean address_detail;
        public OrderDetailBean order_detail;
        public TimingBean timing;
        public UserDetailBean user_detail;
        /**
         * The getters return this same List reference rather than a copy, so changes made through
         * a returned list show up in this object too. A null list and an empty list are distinct
         * states here.
         */
        public List<ActionBean> action;
        /**
         * Same sharing rule as the action list: getService_data hands back the stored list itself,
         * not a snapshot.
         */
        public List<ServiceDataBean> service_data;

        public List<ActionBean> getAction() {
            return action;
        }

        public AddressDetailBean getAddress_detail() {
            return address_detail;
        }

        public OrderDetailBean getOrder_detail() {
            return order_detail;
        }

        public List<ServiceDataBean> getService_data() {
            return service_data;
        }

        public TimingBean getTiming() {
            return timing;
        }

        public UserDetailBean getUser_detail() {
            return user_detail;
        }

        public void setAction(List<ActionBean> action) {
            this.action = action;
        }

        public void setAddress_detail(AddressDetailBean address_detail) {
            this.address_detail = address_detail;
        }

        public void setOrder_detail(OrderDetailBean order_detail) {
            this.order_detail = order_detail;
        }

        public void setService_data(List<ServiceDataBean> service_data) {
            this.service_data = service_data;
        }

        public void setTiming(TimingBean timing) {
            this.timing = timing;
        }

        public void setUser_detail(UserDetailBean user_detail) {
            this.user_detail = user_detail;
        }

        /**
         * One entry of the action list. All three values are plain strings, including the colour,
         * which is neither parsed nor checked here.
         */
        public static class ActionBean {

            public String action;
            public String action_color;
            public String action_name;

            public String getAction() {
                return action;
            }

            public String getAction_color() {
                return action_color;
            }

            public String getAction_name() {
                return action_name;
            }

            public void setAction(String action) {
                this.action = action;
            }

            public void setAction_color(String action_color) {
                this.action_color = action_color;
            }

            public void setAction_name(String action_name) {
                this.action_name = action_name;
            }
        }

        /**
         * Coordinates are held as strings, so any arithmetic or map use needs the caller to parse
         * them. For example, Double.parseDouble("51.5") works, and an unparseable value is only
         * discovered at that point.
         */
        public static class AddressDetailBean {

            public String drop_latitude;
            public String drop_location;
            public String drop_longitude;

            public String getDrop_latitude() {
                return drop_latitude;
            }

            public String getDrop_location() {
                return drop_location;
            }

            public String getDrop_longitude() {
                return drop_longitude;
            }

            public void setDrop_latitude(String drop_latitude) {
                this.drop_latitude = drop_latitude;
            }

            public void setDrop_location(String drop_location) {
                this.drop_location = drop_location;
            }

            public void setDrop_longitude(String drop_longitude) {
                this.drop_longitude = drop_longitude;
            }
        }

        /**
         * Order section mixing int, boolean, String and Object fields. Unset ints read as 0 and
         * unset booleans as false, which cannot be told apart from a real 0 or false.
         */
        public static class OrderDetailBean {

            public String additional_notes;
            /**
             * The amount is text, not a number, so it keeps whatever formatting was stored, such
             * as "12.50", and must be parsed before any sum or comparison; otherwise "9" sorts
             * after "10".
             */
            public String amount;
            public String currency;
            public String expiring_text;
            /**
             * Defaults to 0 when never set, so a 0 here does not prove an id was supplied.
             */
            public int id;
            public int number;
            /**
             * Typed as Object, so any value kind can be stored. A caller must check its runtime
             * type before casting, since a wrong cast throws ClassCastException.
             */
            public Object order_otp;
            public int payment_method_id;
            public String payment_mode;
            public String segment_id;
            public String segment_image;
            public String segment_name;
            /**
             * A numeric status with a separate status_text. The two are stored independently and
             * nothing here keeps them consistent.
             */
            public int status;
            public String status_text;
            /**
             * A primitive, so a missing value reads as false, the same as an explicit false.
             */
            public boolean paid_status;
            public boolean rating_mandatory;
            /**
             * Returned by reference through getPayment_details, like the other lists in this file.
             */
            public List<PaymentDetailsBean> payment_details;

            public String getAdditional_notes() {
                return additional_notes;
            }

            public String getAmount() {
                return amount;
            }

            public String getCurrency() {
                return currency;
            }

            public String getExpiring_text() {
                return expiring_text;
            }

            public int getId() {
                return id;
            }

            public int getNumber() {
                return number;
            }

            public Object getOrder_otp() {
                return order_otp;
            }

            public List<PaymentDetailsBean> getPayment_details() {
                return payment_details;
            }

            public int getPayment_method_id() {
                return payment_method_id;
            }

            public String getPayment_mode() {
                return payment_mode;
            }

            public String getSegment_id() {
                return segment_id;
            }

            public String getSegment_image() {
                return segment_image;
            }

            public String getSegment_name() {
                return segment_name;
            }

            public int getStatus() {
                return status;
            }

            public String getStatus_text() {
                return status_text;
            }

            /**
             * Boolean getters use the JavaBean is-prefix form, so bean-style tools see these
             * properties as paid_status and rating_mandatory.
             */
            public boolean isPaid_status() {
                return paid_status;
            }

            public boolean isRating_mandatory() {
                return rating_mandatory;
            }

            public void setAdditional_notes(String additional_notes) {
                this.additional_notes = additional_notes;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public void setCurrency(String currency) {
                this.currency = currency;
            }

            public void setExpiring_text(String expiring_text) {
                this.expiring_text = expiring_text;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            /**
             * Accepts any object, including null, and stores it without conversion.
             */
            public void setOrder_otp(Object order_otp) {
                this.order_otp = order_otp;
            }

            public void setPaid_status(boolean paid_status) {
                this.paid_status = paid_status;
            }

            public void setPayment_details(List<PaymentDetailsBean> payment_details) {
                this.payment_details = payment_details;
            }

            public void setPayment_method_id(int payment_method_id) {
                this.payment_method_id = payment_method_id;
            }

            public void setPayment_mode(String payment_mode) {
                this.payment_mode = payment_mode;
            }

            public void setRating_mandatory(boolean rating_mandatory) {
                this.rating_mandatory = rating_mandatory;
            }

            public void setSegment_id(String segment_id) {
                this.segment_id = segment_id;
            }

            public void setSegment_image(String segment_image) {
                this.segment_image = segment_image;
            }

            public void setSegment_name(String segment_name) {
                this.segment_name = segment_name;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setStatus_text(String status_text) {
                this.status_text = status_text;
            }

            /**
             * A row of payment details. The bold and display flags sit beside the key, value,
             * color and status strings, and no rule here links a flag to the text it accompanies.
             */
            public static class PaymentDetailsBean {

                public boolean bold;
                public String color;
                public boolean display;
                public String key;
                public String status;
                public String value;

                public boolean isBold() {
                    return bold;
                }

                public boolean isDisplay() {
                    return display;
                }

                public void setBold(boolean bold) {
                    this.bold = bold;
                }

                public void setDisplay(boolean display) {
                    this.display = display;
                }

                public String getColor() {
                    return color;
                }

                public String getKey() {
                    return key;
                }

                public String getStatus() {
                    return status;
                }

                public String getValue() {
                    return value;
                }

                public void setColor(String color) {
                    this.color = color;
                }

                public void setKey(String key) {
                    this.key = key;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }

        /**
         * A minimal id and name pair; the id defaults to 0 when absent.
         */
        public static class ServiceDataBean {

            public int id;
            public String service_name;

            public int getId() {
                return id;
            }

            public String getService_name() {
                return service_name;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setService_name(String service_name) {
                this.service_name = service_name;
            }
        }

        /**
         * Date and time are kept as separate, unparsed strings, so comparing or sorting them works
         * only as text. For example, "9:00" sorts after "10:00".
         */
        public static class TimingBean {

            public String date;
            public String time;

            public String getDate() {
                return date;
            }

            public String getTime() {
                return time;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }

        /**
         * User section. The display flag defaults to false if never set, and user_phone is a
         * string, so leading zeros or a plus sign are kept.
         */
        public static class UserDetailBean {

            public int id;
            public String user_image;
            public String user_name;
            public String user_phone;
            public boolean display;

            public int getId() {
                return id;
            }

            public String getUser_image() {
                return user_image;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getUser_phone() {
                return user_phone;
            }

            public boolean isDisplay() {
                return display;
            }

            public void setDisplay(boolean display) {
                this.display = display;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setUser_image(String user_image) {
                this.user_image = user_image;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public void setUser_phone(String user_phone) {
                this.user_phone = user_phone;
            }
        }
    }
}
