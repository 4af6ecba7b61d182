/*
 * Nests everything under data: highlights and payment as single holders, and lists for addresses,
 * bill rows and action buttons, each kept in the order received. Amount and currency are separate
 * strings, so a caller joins them for display, for example "12.50" followed by its currency text.
 * Getters return the stored references. Unset lists are null, so both a missing list and an empty
 * one need a check.
 */
package com.ixromex.multiserviceoperator.models;

import java.util.List;

/**
 * The receipt of a finished taxi or delivery ride: highlights, payment, addresses, bill rows and
 * the buttons the server wants shown.
 */
public class ModelFinalTaxiReceipt {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public HighlightsBean highlights;
        public PaymentInfoBean payment_info;
        public List<AddressDetailsBean> address_details;
        public List<BillDetailsBean> bill_details;
        public List<ActionButtonsBean> action_buttons;

        public HighlightsBean getHighlights() {
            return highlights;
        }

        public PaymentInfoBean getPayment_info() {
            return payment_info;
        }

        public List<AddressDetailsBean> getAddress_details() {
            return address_details;
        }

        public List<BillDetailsBean> getBill_details() {
            return bill_details;
        }

        public List<ActionButtonsBean> getAction_buttons() {
            return action_buttons;
        }

        public static class HighlightsBean {

            public String id;
            public String number;
            public String segment_slug;

            public String getId() {
                return id;
            }

            public String getNumber() {
                return number;
            }

            public String getSegment_slug() {
                return segment_slug;
            }
        }

        public static class PaymentInfoBean {

            public String amount;
            public String currency;
            public String payment_method;
            public String payment_text;

            public String getAmount() {
                return amount;
            }

            public String getCurrency() {
                return currency;
            }

            public String getPayment_method() {
                return payment_method;
            }

            public String getPayment_text() {
                return payment_text;
            }
        }

        public static class AddressDetailsBean {

            public String address;
            /**
             * Colour is kept as text; any parsing of it happens in the caller, and no format is
             * checked here.
             */
            public String color;

            public String getAddress() {
                return address;
            }

            public String getColor() {
                return color;
            }
        }

        /**
         * Same name/value/bold shape as the earnings summary row, but a separate type, so lists of
         * the two cannot be exchanged.
         */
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

        public static class ActionButtonsBean {

            /**
             * action is the key a caller matches on, kept apart from action_name, the label text;
             * color is unparsed text.
             */
            public String action;
            public String action_name;
            public String color;

            public String getAction() {
                return action;
            }

            public String getAction_name() {
                return action_name;
            }

            public String getColor() {
                return color;
            }
        }
    }
}
