/*
 * Holds one cashout-history entry and the four TextViews it is shown in. A binder fills the public
 * view fields and then calls setDataOnView, which writes the entry's id, status, amount and
 * creation time into them.
 */
package com.ixromex.multiserviceoperator.holders.wallet;

import android.content.Context;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.models.ModelCheckoutHistory;
import com.ixromex.multiserviceoperator.utils.TimeUtils;

public class HolderCashoutHistoryItem {

    public TextView value;
    public TextView time;
    public TextView request_status;
    public TextView request_id;

    public ModelCheckoutHistory.DataBean mData;
    public Context context;


    public HolderCashoutHistoryItem(Context mContext, ModelCheckoutHistory.DataBean mData) {
        this.mData = mData;
        this.context = mContext;
    }

    public void setDataOnView() {
        // The localized label is followed directly by the value, with no separator added here. For
        // example, a label "ID " and id 42 give "ID 42".
        request_id.setText(new StringBuilder().append(context.getString(R.string.request_id)).append(mData.getId()).toString());
        request_status.setText(new StringBuilder().append(context.getString(R.string.status)).append(mData.getCashout_status()).toString());
        value.setText(new StringBuilder().append(mData.getAmount()).toString());
        try {
            // created_at is turned into a string and formatted by TimeUtils.getString with the
            // pattern "E hh:mm: a". Any exception leaves the time view with whatever text it had
            // before.
            time.setText(TimeUtils.getString("" + mData.getCreated_at(), "E hh:mm: a") + "");
        } catch (Exception e) {

        }
    }

}
