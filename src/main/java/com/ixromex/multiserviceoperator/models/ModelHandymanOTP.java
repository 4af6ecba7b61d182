/*
 * Wraps a single OTP string in a DataBean; the OTP stays text, so leading zeros are kept.
 */
package com.ixromex.multiserviceoperator.models;

/**
 * The OTP of a handyman order.
 */
public class ModelHandymanOTP {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public String order_otp;

        public String getOrder_otp() {
            return order_otp;
        }
    }
}
