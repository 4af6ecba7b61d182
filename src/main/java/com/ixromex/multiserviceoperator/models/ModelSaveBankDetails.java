/*
 * Holds the saved bank details three levels deep: data, then driver, then bank_details with holder
 * name, account number, account type, bank name and online code. This BankDetailsBean is a
 * separate class from the one in ModelLogin, which carries only a label, so the two cannot be
 * swapped. A reader must null-check data and driver before reaching the fields.
 */
package com.ixromex.multiserviceoperator.models;

/**
 * The answer to saving bank details: the driver's bank details as now stored.
 */
public class ModelSaveBankDetails {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public DriverBean driver;

        public DriverBean getDriver() {
            return driver;
        }

        public static class DriverBean {

            public BankDetailsBean bank_details;

            public BankDetailsBean getBank_details() {
                return bank_details;
            }

            public static class BankDetailsBean {

                public String account_holder_name;
                /**
                 * Text rather than a number, so leading zeros and long account numbers are kept
                 * whole.
                 */
                public String account_number;
                /**
                 * Free text; no fixed set of account types is enforced here.
                 */
                public String account_type;
                public String bank_name;
                public String online_code;

                public String getAccount_holder_name() {
                    return account_holder_name;
                }

                public String getAccount_number() {
                    return account_number;
                }

                public String getAccount_type() {
                    return account_type;
                }

                public String getBank_name() {
                    return bank_name;
                }

                public String getOnline_code() {
                    return online_code;
                }
            }
        }
    }
}
