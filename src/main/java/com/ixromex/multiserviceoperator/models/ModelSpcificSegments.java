/*
 * Holds one segment's settings as a plain data object. An outer envelope of result, message and
 * version strings wraps a DataBean, which carries price settings and three nested lists:
 * documents, price types and services. Every field is public and every accessor only reads or
 * writes its field, so nothing is validated, copied or derived. Until set, reference fields stay
 * null, ints stay 0 and booleans stay false, so a caller must null-check data and each list before
 * walking it.
 */
package com.ixromex.multiserviceoperator.models;

import java.util.List;

public class ModelSpcificSegments {


    /**
     * getData returns this without any check, so a reader must test it for null before reaching
     * any segment detail.
     */
    public DataBean data;


    /**
     * Nothing in this class reads or compares this string; whatever value is assigned is kept
     * exactly as given.
     */
    public String result;


    public DataBean getData() {
        return data;
    }

    public String getResult() {
        return result;
    }


    public void setData(DataBean data) {
        this.data = data;
    }


    public void setResult(String result) {
        this.result = result;
    }

    /**
     * These fields sit after the accessors for data and result. Java resolves field names across
     * the whole class body, so their position has no effect on behaviour.
     */
    public String message;


    public String version;

    public String getMessage() {
        return message;
    }

    public String getVersion() {
        return version;
    }


    public void setMessage(String message) {
        this.message = message;
    }


    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Segment details. The money amounts and the currency are held as strings rather than numbers,
     * so any arithmetic needs a parse first, and a blank or non-numeric value would make that
     * parse throw.
     */
    public static class DataBean {

        public int segment_id;

        public String name;

        public int segment_group_id;

        /**
         * This is a String here, while ArrServicesBean.price_type is an int, so comparing the two
         * means converting one side first.
         */
        public String price_type;

        public String price_type_config;

        public String hourly_amount;

        public String minimum_booking_amount;

        public String currency;

        /**
         * Defaults to false, so an object whose flag was never set reads the same as one
         * explicitly set to false.
         */
        public boolean mandatory_doc_pending;

        public int price_card_owner;

        public int getSegment_id() {
            return segment_id;
        }

        public String getName() {
            return name;
        }

        public int getSegment_group_id() {
            return segment_group_id;
        }

        public String getPrice_type() {
            return price_type;
        }

        public String getPrice_type_config() {
            return price_type_config;
        }

        public String getHourly_amount() {
            return hourly_amount;
        }

        public String getMinimum_booking_amount() {
            return minimum_booking_amount;
        }

        public String getCurrency() {
            return currency;
        }

        public boolean isMandatory_doc_pending() {
            return mandatory_doc_pending;
        }

        public int getPrice_card_owner() {
            return price_card_owner;
        }

        /**
         * These getters return fields declared further down, which compiles because field scope
         * covers the whole class body. Each getter returns the stored list itself, not a copy.
         */
        public List<SegmentDocListBean> getSegment_doc_list() {
            return segment_doc_list;
        }

        public List<ArrPriceTypeBean> getArr_price_type() {
            return arr_price_type;
        }

        public List<ArrServicesBean> getArr_services() {
            return arr_services;
        }

        public void setSegment_id(int segment_id) {
            this.segment_id = segment_id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSegment_group_id(int segment_group_id) {
            this.segment_group_id = segment_group_id;
        }

        public void setPrice_type(String price_type) {
            this.price_type = price_type;
        }

        public void setPrice_type_config(String price_type_config) {
            this.price_type_config = price_type_config;
        }

        public void setHourly_amount(String hourly_amount) {
            this.hourly_amount = hourly_amount;
        }

        public void setMinimum_booking_amount(String minimum_booking_amount) {
            this.minimum_booking_amount = minimum_booking_amount;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setMandatory_doc_pending(boolean mandatory_doc_pending) {
            this.mandatory_doc_pending = mandatory_doc_pending;
        }

        public void setPrice_card_owner(int price_card_owner) {
            this.price_card_owner = price_card_owner;
        }

        /**
         * The caller's list reference is stored as is, so later changes the caller makes to that
         * list are visible through the getter, and changes made through the getter are visible to
         * the caller.
         */
        public void setSegment_doc_list(List<SegmentDocListBean> segment_doc_list) {
            this.segment_doc_list = segment_doc_list;
        }

        public void setArr_price_type(List<ArrPriceTypeBean> arr_price_type) {
            this.arr_price_type = arr_price_type;
        }

        public void setArr_services(List<ArrServicesBean> arr_services) {
            this.arr_services = arr_services;
        }

        public List<SegmentDocListBean> segment_doc_list;

        public List<ArrPriceTypeBean> arr_price_type;

        public List<ArrServicesBean> arr_services;


        /**
         * An id/value pair. An unset id reads as 0, so this class alone cannot tell a real id of 0
         * from a missing one.
         */
        public static class ArrPriceTypeBean {

            public int id;

            public String value;


            public int getId() {
                return id;
            }

            public String getValue() {
                return value;
            }


            public void setId(int id) {
                this.id = id;
            }


            public void setValue(String value) {
                this.value = value;
            }
        }

        /**
         * One service entry. Its amount is an int, unlike the string amounts in the enclosing
         * DataBean, so totals mixing the two need a conversion.
         */
        public static class ArrServicesBean {

            public int id;

            public String name;

            public int amount;

            public int min_hours_to_be_charged;

            public int price_type;

            public String price_type_text;

            /**
             * Typed as Object, so any value can be stored here. A reader must check the runtime
             * type, for example with instanceof, before casting, or the cast throws
             * ClassCastException.
             */
            public Object segment_price_card_id;

            /**
             * setSelected changes only this entry, and nothing in these classes keeps the other
             * entries in the list in step with it.
             */
            public boolean selected;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getAmount() {
                return amount;
            }

            public int getMin_hours_to_be_charged() {
                return min_hours_to_be_charged;
            }

            public int getPrice_type() {
                return price_type;
            }

            public String getPrice_type_text() {
                return price_type_text;
            }

            public Object getSegment_price_card_id() {
                return segment_price_card_id;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public void setMin_hours_to_be_charged(int min_hours_to_be_charged) {
                this.min_hours_to_be_charged = min_hours_to_be_charged;
            }

            public void setPrice_type(int price_type) {
                this.price_type = price_type;
            }

            public void setPrice_type_text(String price_type_text) {
                this.price_type_text = price_type_text;
            }

            public void setSegment_price_card_id(Object segment_price_card_id) {
                this.segment_price_card_id = segment_price_card_id;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }

        /**
         * One document entry. Its status and requirement fields are plain ints and strings, and
         * this class defines no meaning for their values.
         */
        public static class SegmentDocListBean {

            public int id;

            public String documentname;

            /**
             * The status is kept in two fields, an int and a string. Nothing links them, so
             * setting one leaves the other unchanged.
             */
            public int document_status_int;

            public String document_verification_status;

            public String document_file;

            public int expire_status;

            public int document_number_required;

            /**
             * An int rather than a boolean; it reads 0 when unset.
             */
            public int document_mandatory;

            public int getId() {
                return id;
            }

            public String getDocumentname() {
                return documentname;
            }

            public int getDocument_status_int() {
                return document_status_int;
            }

            public String getDocument_verification_status() {
                return document_verification_status;
            }

            public String getDocument_file() {
                return document_file;
            }

            public int getExpire_status() {
                return expire_status;
            }

            public int getDocument_number_required() {
                return document_number_required;
            }

            public int getDocument_mandatory() {
                return document_mandatory;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setDocumentname(String documentname) {
                this.documentname = documentname;
            }

            public void setDocument_status_int(int document_status_int) {
                this.document_status_int = document_status_int;
            }

            public void setDocument_verification_status(String document_verification_status) {
                this.document_verification_status = document_verification_status;
            }

            public void setDocument_file(String document_file) {
                this.document_file = document_file;
            }

            public void setExpire_status(int expire_status) {
                this.expire_status = expire_status;
            }

            public void setDocument_number_required(int document_number_required) {
                this.document_number_required = document_number_required;
            }

            public void setDocument_mandatory(int document_mandatory) {
                this.document_mandatory = document_mandatory;
            }
        }
    }

}
