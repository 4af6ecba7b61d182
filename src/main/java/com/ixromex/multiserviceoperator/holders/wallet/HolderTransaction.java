/*
 * Holds one wallet transaction record and the four views of its row. The binders assign the view
 * fields, then call setData, which writes the narration, loads the icon with Glide, tints the
 * image, formats the timestamp and prefixes the amount with a sign. mData must be set and the
 * views bound before setData runs.
 */
package com.ixromex.multiserviceoperator.holders.wallet;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.models.ModelWalletTransactions;
import com.ixromex.multiserviceoperator.utils.TimeUtils;

import com.bumptech.glide.Glide;

public class HolderTransaction {

    public ImageView image;

    public TextView narrationText;

    public TextView amountText;

    public TextView timeText;

    @SuppressLint("ResourceType")
    public void setData() {
        // Concatenating with "" means a null narration is shown as the text "null" instead of
        // throwing.
        narrationText.setText("" + mData.getNarration());
        // Load the transaction icon into the image view
        Glide.with(image.getContext())
                .load("" + mData.getIcon())
                .into(image);
        // value_color must be hex digits without '#', for example "4CAF50" becomes "#4CAF50". An
        // invalid value makes parseColor throw IllegalArgumentException, and that exception is not
        // caught here.
        image.setColorFilter(Color.parseColor("#" + mData.getValue_color()));
        // Any formatting failure is swallowed, leaving timeText with whatever text it already had.
        try {
            timeText.setText("" +TimeUtils.getString("" + mData.getDate_timestamp(),
                    "dd MMMM, E  hh:mm: a"));
        }catch (Exception e){}
        // The match is exact and case-sensitive: type "Credit" with amount 50 shows "+ 50", and
        // "credit" or "Debit" shows "- 50". A null type throws NullPointerException.
        amountText.setText(mData.getTransaction_type().equals("Credit") ?
                "+ " + mData.getAmount() : "- "  + mData.getAmount());
    }

    public ModelWalletTransactions.DataBean.RecentTransactionsBean mData;
    public Context context;

    public HolderTransaction(ModelWalletTransactions.DataBean.RecentTransactionsBean profile, Context context) {
        mData = profile;
        this.context = context;
    }
}
