/*
 * One data object carries the balance, the link to the next page and one page of transactions, so
 * next_page_url is what tells a caller whether more pages follow. Every amount and date here is
 * text.
 */
package com.ixromex.multiserviceoperator.models;

import java.util.List;

/**
 * The wallet balance and one page of recent transactions. next_page_url is empty on the last page.
 */
public class ModelWalletTransactions {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public String wallet_money;
        public String next_page_url;
        public List<RecentTransactionsBean> recent_transactions;

        public String getWallet_money() {
            return wallet_money;
        }

        public String getNext_page_url() {
            return next_page_url;
        }

        public List<RecentTransactionsBean> getRecent_transactions() {
            return recent_transactions;
        }

        public static class RecentTransactionsBean {

            /**
             * Text, so the sign and decimals of the amount stay exactly as sent.
             */
            public String amount;
            /**
             * Text; TimeUtils.getString formats it when it holds Unix seconds and returns it
             * unchanged otherwise.
             */
            public String date_timestamp;
            public String icon;
            public String narration;
            public String transaction_type;
            /**
             * Stays text; nothing here parses it.
             */
            public String value_color;

            public String getAmount() {
                return amount;
            }

            public String getDate_timestamp() {
                return date_timestamp;
            }

            public String getIcon() {
                return icon;
            }

            public String getNarration() {
                return narration;
            }

            public String getTransaction_type() {
                return transaction_type;
            }

            public String getValue_color() {
                return value_color;
            }
        }
    }
}
