/*
 * data is one object whose profile_image text is returned unchanged by its getter, or null when
 * the answer has none.
 */
package com.ixromex.multiserviceoperator.models;

/**
 * The answer to a new profile picture: its URL.
 */
public class ModelUpdateProfilePic {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public String profile_image;

        public String getProfile_image() {
            return profile_image;
        }
    }
}
