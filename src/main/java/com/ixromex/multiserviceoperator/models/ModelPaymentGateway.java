/*
 * Holds a list of gateway entries, each with id, name, slug and redirect URL as text, read through
 * getters that return the fields unchanged.
 */
package com.ixromex.multiserviceoperator.models;

import java.util.List;

/**
 * Reply of the payment gateway list: the gateways a driver can top up the wallet with.
 */
public class ModelPaymentGateway {

    /**
     * Null or empty means there is no gateway to offer; check before indexing.
     */
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One gateway. slug decides which payment screen opens; redirect_url is handed to the card
     * screen for gateways that pay through a web page.
     */
    public static class DataBean {

        public String id;
        public String name;
        /**
         * Plain text, so matching it to a screen needs an exact, case-sensitive equals.
         */
        public String slug;
        public String redirect_url;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSlug() {
            return slug;
        }

        public String getRedirect_url() {
            return redirect_url;
        }
    }
}
