/*
 * Holds one Intent aimed at AllotmentService and refills its extras on each request. Callers start
 * or stop the service with the returned Intent.
 */
package com.ixromex.multiserviceoperator.managers;

import android.content.Context;
import android.content.Intent;

import com.ixromex.multiserviceoperator.di.ActivityContext;
import com.ixromex.multiserviceoperator.service.AllotmentService;

public class ServiceInstanceManager {

    public Context mContext;
    /**
     * This Intent is built once and reused. Every call to getAllotmentServiceintent changes and
     * returns this same object.
     */
    public Intent allotmentServiceintent;


    public ServiceInstanceManager(@ActivityContext Context ctx) {
        this.mContext = ctx;
        this.allotmentServiceintent = new Intent(mContext,AllotmentService.class);
    }

    /**
     * An Intent obtained earlier is the same object and sees the new extras. A null id or slug is
     * stored as the text "null".
     */
    public Intent getAllotmentServiceintent(String id,String segment_slug) {
        allotmentServiceintent.putExtra("SCRIPT",""+id);
        allotmentServiceintent.putExtra("SEGMENT_SLUG",""+segment_slug);
        return allotmentServiceintent;
    }


}
