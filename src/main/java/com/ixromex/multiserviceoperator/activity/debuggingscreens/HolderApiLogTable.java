/*
 * Holds one API log record, its click callback and the five TextViews of its row; the binders fill
 * the view fields, setdataonBiew copies the record's name, time, body, response and URL into them,
 * and onRootClick hands the record to the callback.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens;

import android.widget.TextView;

import com.ixromex.multiserviceoperator.db.ApiLogTable;
import com.ixromex.multiserviceoperator.utils.TimeUtils;

public class HolderApiLogTable {

    public TextView apiname;

    public TextView date;

    public TextView postinf_params;

    public TextView response;

    public TextView url;


    public ApiLogTable mData;
    public HolderApiLogTable.OnApilog onApilog;



    public HolderApiLogTable(ApiLogTable mData, HolderApiLogTable.OnApilog onApilog) {

        this.mData = mData;
        this.onApilog = onApilog;
    }

    public void onRootClick() {

        onApilog.OnLogClick(mData);
    }

    public void setdataonBiew(){

        apiname.setText(mData.getApiname() + "");

        // Formatting is guarded so that a failure leaves the date text unchanged while the body,
        // response and URL are still set.
        try {
            date.setText(TimeUtils.getString(mData.getTmestamp(), "E hh:mm: a") + "");
        } catch (Exception e) {
        }

        postinf_params.setText("BODY: " + mData.getPostingparams());

        response.setText("RESPONSE: " + mData.getResponse());

        url.setText(mData.getUrl()+ "");

    }
    public interface OnApilog{
        void OnLogClick(ApiLogTable apiLogTable);
    }
}
