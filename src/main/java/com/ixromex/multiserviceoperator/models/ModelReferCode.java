/*
 * Wraps the referral code and its explaining text in one DataBean; both are plain strings with
 * getters that return them unchanged.
 */
package com.ixromex.multiserviceoperator.models;

/**
 * Reply of the referral request: the driver's own code and the text that explains the reward.
 */
public class ModelReferCode {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public String refer_code;
        public String refer_text;

        public String getRefer_code() {
            return refer_code;
        }

        public String getRefer_text() {
            return refer_text;
        }
    }
}
