/*
 * Wraps the OTP answer in one DataBean holding the code as text and the fill flag.
 */
package com.ixromex.multiserviceoperator.models;

/**
 * The answer to an OTP request. auto_fill lets the screen fill the OTP in for the driver.
 */
public class ModelOTPVerifier {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public String otp;
        /**
         * Defaults to false, so an answer without it reads the same as an explicit false.
         */
        public boolean auto_fill;

        public String getOtp() {
            return otp;
        }

        public boolean isAuto_fill() {
            return auto_fill;
        }
    }
}
