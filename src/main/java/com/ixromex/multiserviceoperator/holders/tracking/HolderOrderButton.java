/*
 * Shows one action button from ride-info data and forwards its action when tapped. setDataonView
 * puts the button text, an icon loaded with Glide and an optional text colour into the views the
 * binders stored. onRootClick passes the button's action string to the OnBottomSheetAction
 * callback given to the constructor.
 */
package com.ixromex.multiserviceoperator.holders.tracking;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.activity.tracking.OnBottomSheetAction;
import com.ixromex.multiserviceoperator.models.ModelFoodGroceryRideInfo;

import com.bumptech.glide.Glide;

public class HolderOrderButton {


    public ImageView icon;


    public TextView buttonText;


    public ModelFoodGroceryRideInfo.DataBean.ActionButtonsBean mData;
    public OnBottomSheetAction onBottomSheetAction;

    public HolderOrderButton(ModelFoodGroceryRideInfo.DataBean.ActionButtonsBean mData, OnBottomSheetAction onBottomSheetAction) {
        this.mData = mData;
        this.onBottomSheetAction = onBottomSheetAction;
    }

    public void setDataonView() {

        // Concatenating with an empty string turns the getter's value into a String; a null
        // becomes the text "null".
        buttonText.setText("" + mData.getButton_text());
        Glide.with(icon.getContext()).load("" + mData.getButton_icon()).into((ImageView) icon);

        try {
            // The colour is stored without the leading hash: "FF0000" becomes "#FF0000", which is
            // red. A value Color.parseColor rejects throws, and the empty catch leaves the text
            // colour as it was.
            buttonText.setTextColor(Color.parseColor("#" + mData.getButton_text_colour()));
        } catch (Exception e) {
        }

    }

    public void onRootClick() {
        // Needs mData and onBottomSheetAction non-null. The unbind of the plain, swipe and
        // directional binders sets both to null.
        onBottomSheetAction.onActionPerformClick("" + mData.getButton_action());
    }
}
