/*
 * Holds one customer's details, the callback for bottom-sheet actions and the four row views that
 * the binders assign. setDataonView shows the image, name and phone, and hides the call area when
 * the phone text is empty. onCallButtonClick reports "CALL_USER" to the callback.
 */
package com.ixromex.multiserviceoperator.holders.tracking;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.activity.tracking.OnBottomSheetAction;
import com.ixromex.multiserviceoperator.models.ModelFoodGroceryRideInfo;
import com.makeramen.roundedimageview.RoundedImageView;

import com.bumptech.glide.Glide;

public class HolderUserInfo {

    public RoundedImageView userImage;

    public TextView userName;

    public TextView userPhone;

    public LinearLayout callLayout;

    public Context context;

    public ModelFoodGroceryRideInfo.DataBean.CustomerDetailsBean mData;

    public OnBottomSheetAction onBottomSheetAction;

    public HolderUserInfo(Context context, ModelFoodGroceryRideInfo.DataBean.CustomerDetailsBean mData, OnBottomSheetAction onBottomSheetAction) {
        this.context = context;
        this.mData = mData;
        this.onBottomSheetAction = onBottomSheetAction;
    }

    public void onCallButtonClick() {
        onBottomSheetAction.onActionPerformClick("CALL_USER");
    }



    public void setDataonView() {

        Glide.with(context).
                load("" + mData.getCustomer_image()).
                into(userImage);

        userName.setText("" + mData.getCustomer_name());

        // Prefixing "" turns a null value into the text "null", so a null phone shows "null"
        // (length 4) and keeps the call area visible; only an empty phone string hides it.
        userPhone.setText("" + mData.getCustomer_phone());

        // No phone number to call: hide the call button
        if (userPhone.length() == 0) {
            callLayout.setVisibility(View.GONE);
        } else {
            callLayout.setVisibility(View.VISIBLE);
        }
    }
}
