/*
 * Reuses the lead-details entry type for every element, so any change to that type changes this
 * list's shape too.
 */
package com.ixromex.multiserviceoperator.models;

import java.util.List;

/**
 * A list of handyman leads. Each entry has the shape of one lead's details (ModelLeadsDetails).
 */
public class ModelLeads {

    public List<ModelLeadsDetails.DataBean> data;

    public List<ModelLeadsDetails.DataBean> getData() {
        return data;
    }
}
