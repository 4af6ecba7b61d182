/*
 * data is a bare list of text entries, with no wrapper bean for each item.
 */
package com.ixromex.multiserviceoperator.models;

import java.util.List;

/**
 * The URLs of the photos uploaded for a lead.
 */
public class ModelUploadedLeadsImage {

    public List<String> data;

    public List<String> getData() {
        return data;
    }
}
