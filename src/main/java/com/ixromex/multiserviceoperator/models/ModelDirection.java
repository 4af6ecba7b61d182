/*
 * Wraps one encoded polyline string under data; the caller decodes it, and data may be null.
 */
package com.ixromex.multiserviceoperator.models;

/**
 * A route between points, as an encoded polyline.
 */
public class ModelDirection {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public String poly_point;

        public String getPoly_point() {
            return poly_point;
        }
    }
}
