/*
 * A single public string with a getter; the id stays text and may be null.
 */
package com.ixromex.multiserviceoperator.models;

/**
 * The order id carried by a push.
 */
public class ModelOrderid {

    public String order_id;

    public String getOrder_id() {
        return order_id;
    }
}
