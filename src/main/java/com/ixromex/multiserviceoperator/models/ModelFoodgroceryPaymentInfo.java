/*
 * Holds one payment-screen answer as a tree of plain holders: the outer object keeps a single
 * DataBean, which groups the customer, address, order and payment parts. Every field is public and
 * every getter returns that field itself, so reading the field or calling the getter gives the
 * same value. Nothing is copied, checked or converted on the way out.
 */
package com.ixromex.multiserviceoperator.models;

import java.util.List;

/**
 * The payment screen of a finished food or grocery order: customer, address and order rows, and the
 * payment state.
 */
public class ModelFoodgroceryPaymentInfo {

    /**
     * Null until filled; every other part is reached through it, so a missing data block leaves
     * nothing to read.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * A primitive, so an answer without this value reads as false, the same as an explicit
         * false.
         */
        public boolean rating_mandatory;
        /**
         * A list rather than a single holder; check it for null and size before taking an element.
         */
        public List<CustomerDetailsBean> customer_details;
        /**
         * Each row carries only one text value, so an address is read as a list of lines.
         */
        public List<AddressDetailsBean> address_details;
        public OrderDetailsBean order_details;
        public PaymentDetailsBean payment_details;

        public boolean isRating_mandatory() {
            return rating_mandatory;
        }

        public List<CustomerDetailsBean> getCustomer_details() {
            return customer_details;
        }

        public List<AddressDetailsBean> getAddress_details() {
            return address_details;
        }

        public OrderDetailsBean getOrder_details() {
            return order_details;
        }

        public PaymentDetailsBean getPayment_details() {
            return payment_details;
        }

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

        public static class AddressDetailsBean {

            public String value;

            public String getValue() {
                return value;
            }
        }

        public static class OrderDetailsBean {

            public String order_number;
            public List<OrderItemsBean> order_items;

            public String getOrder_number() {
                return order_number;
            }

            public List<OrderItemsBean> getOrder_items() {
                return order_items;
            }

            public static class OrderItemsBean {

                public String value;

                public String getValue() {
                    return value;
                }
            }
        }

        public static class PaymentDetailsBean {

            /**
             * Kept as the text received, so no number parsing or rounding happens here.
             */
            public String order_price;
            /**
             * Defaults to false when absent, so a missing status cannot be told from a false one.
             */
            public boolean payment_status;

            public String getOrder_price() {
                return order_price;
            }

            public boolean isPayment_status() {
                return payment_status;
            }
        }
    }
}
