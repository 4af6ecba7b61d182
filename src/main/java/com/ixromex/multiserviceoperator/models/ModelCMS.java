/*
 * Wraps one page in a data object; the page text is a single string, with no parsing done here.
 */
package com.ixromex.multiserviceoperator.models;

/**
 * A content page; description holds its HTML.
 */
public class ModelCMS {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public String description;

        public String getDescription() {
            return description;
        }
    }
}
