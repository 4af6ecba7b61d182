/*
 * Holds seven ride values for the floating widget as public strings with getters that return them
 * unchanged. There are no setters, so writers assign the fields directly, and a value never
 * written stays null. SEGMENT_SUB_GROUP is text here, so comparing it with an int sub-group needs
 * a conversion first.
 */
package com.ixromex.multiserviceoperator.models;

/**
 * The ride details kept in the session for the floating widget. The keys are the upper-case names
 * the tracking screens write.
 */
public class ModelFloatingWidget {

    public String ORDER_ID;
    public String ORDER_NAME;
    public String ORDER_NUM;
    public String ORDER_STATUS_TEXT;
    public String SEGMENT_SLUG;
    public String SEGMENT_SUB_GROUP;
    public String WIDGET_IMAGE;

    public String getORDER_ID() {
        return ORDER_ID;
    }

    public String getORDER_NAME() {
        return ORDER_NAME;
    }

    public String getORDER_NUM() {
        return ORDER_NUM;
    }

    public String getORDER_STATUS_TEXT() {
        return ORDER_STATUS_TEXT;
    }

    public String getSEGMENT_SLUG() {
        return SEGMENT_SLUG;
    }

    public String getSEGMENT_SUB_GROUP() {
        return SEGMENT_SUB_GROUP;
    }

    public String getWIDGET_IMAGE() {
        return WIDGET_IMAGE;
    }
}
