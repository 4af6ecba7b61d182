/*
 * Holds one crash record, its click callback and two row TextViews; the binders fill the views,
 * setDataAccordingly writes the crash text and formatted time into them, and onRootClick passes
 * the record to the callback.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens;

import android.widget.TextView;

import com.ixromex.multiserviceoperator.db.CrashLogTable;
import com.ixromex.multiserviceoperator.utils.TimeUtils;

public class HolderCrashlog {

    public TextView date;

    public TextView errorDetails;

    public CrashLogTable mData;
    public OnCrashlog onCrashlog;

    public HolderCrashlog(CrashLogTable mData, OnCrashlog onCrashlog) {

        this.mData = mData;
        this.onCrashlog = onCrashlog;
    }

    public void onRootClick() {

        onCrashlog.OnLogClick(mData);
    }

    public void setDataAccordingly(){

        errorDetails.setText(mData.getCrashLog()+ "");

        // A failure while formatting or setting the date is caught and its stack trace printed,
        // leaving the error text that was already set.
        try {
            date.setText(TimeUtils.getString(mData.getTmestamp(), "E hh:mm: a") + "");

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public interface OnCrashlog{

        void OnLogClick(CrashLogTable crashLogTable);
    }
}
