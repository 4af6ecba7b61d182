/*
 * A flat pair of optional strings; either may be null, so a reader uses whichever one is present.
 */
package com.ixromex.multiserviceoperator.models;

/**
 * The segment data of a promotional push: an image to show or a URL to open.
 */
public class ModelNotificationSegmentData {

    public String image;
    public String url;

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }
}
