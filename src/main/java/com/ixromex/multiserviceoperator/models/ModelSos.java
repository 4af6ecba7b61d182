/*
 * Holds a list of name and number pairs, both as text, so a number keeps any leading plus sign or
 * zeros exactly as sent.
 */
package com.ixromex.multiserviceoperator.models;

import java.util.List;

/**
 * The emergency numbers offered on the SOS screen.
 */
public class ModelSos {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        public String name;
        public String number;

        public String getName() {
            return name;
        }

        public String getNumber() {
            return number;
        }
    }
}
