/*
 * Holds one customer's details and fills a row showing their photo, name and phone number. The
 * view fields are public so that the binders can set them in bindViews and null them in unbind,
 * and setDataOnView works only while they are set.
 */
package com.ixromex.multiserviceoperator.holders.delivery;

import android.content.Context;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.managers.SessionManager;
import com.ixromex.multiserviceoperator.models.ModelDeliveryAllotment;
import com.makeramen.roundedimageview.RoundedImageView;

import com.bumptech.glide.Glide;

public class HolderDeliveryCustomerDetails {

    public RoundedImageView roundedImageView;

    public TextView userName;

    public TextView userPhoneNulmber;


    public SessionManager sessionManager;
    public Context context;
    public ModelDeliveryAllotment.CustomerDetailsBean mData;

    public HolderDeliveryCustomerDetails(Context context, ModelDeliveryAllotment.CustomerDetailsBean data) {
        this.context = context;
        this.mData = data;
    }

    public void setDataOnView() {
        sessionManager = new SessionManager(context);
        // The image loader takes its context from the view rather than from the stored context
        // field, and shows the logo until the image has loaded.
        Glide.with(roundedImageView.getContext())
                .load("" + mData.getImage())
                .placeholder(R.drawable.logo)
                .into(roundedImageView);
        userName.setText("" + mData.getName());
        if (sessionManager.getLocale().equals("ar")) {
            // Arabic layout: strip the plus sign and append it at the end
            String[] array = mData.getPhone().split("\\+");
            String string = "";
            // The split uses an escaped plus because a bare + is a regex quantifier. Joining the
            // pieces removes every plus sign: +123456 splits into an empty string and 123456,
            // joins to 123456 and is shown as 123456+.
            for (String data : array) {
                string = string + data;
            }
            userPhoneNulmber.setText(string + "+");
        } else {
            userPhoneNulmber.setText("" + mData.getPhone());
        }
    }




}
