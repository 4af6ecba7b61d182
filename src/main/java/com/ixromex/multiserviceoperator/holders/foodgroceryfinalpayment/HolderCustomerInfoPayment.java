/*
 * Holds one customer's name, phone and image, taken from a payment-info customer bean. It renders
 * them into views that a binder stores in its public fields. The constructor only copies the three
 * values. setDataOnView must run after the views are assigned. It loads the image with Glide and
 * places the phone's plus sign according to the session locale.
 */
package com.ixromex.multiserviceoperator.holders.foodgroceryfinalpayment;

import android.content.Context;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.managers.SessionManager;
import com.ixromex.multiserviceoperator.models.ModelFoodgroceryPaymentInfo;
import com.makeramen.roundedimageview.RoundedImageView;

import com.bumptech.glide.Glide;

public class HolderCustomerInfoPayment {

    public RoundedImageView userImage;
    public TextView userName;
    public TextView user_phone;

    public String name,phone,image;
    public Context context;
    public SessionManager sessionManager;

    public HolderCustomerInfoPayment(Context context, ModelFoodgroceryPaymentInfo.DataBean.CustomerDetailsBean data){
        this.context = context;
        this.name = data.getCustomer_name();
        this.phone = data.getCustomer_phone();
        this.image = data.getCustomer_image();
    }

    public void setDataOnView(){
        // A new SessionManager is built from context on every call, so context must still be set.
        // The binders' unbind clears it.
        sessionManager = new SessionManager(context);
        // Concatenating with the empty string turns a null image into the text "null" instead of
        // passing null to Glide.
        Glide.with(userImage.getContext())
                .load("" + image)
                .into(userImage);
        // In Arabic the plus sign is shown after the number
        if (sessionManager.getLocale().equals("ar")) {
            // replace removes every '+' and then one '+' is appended, so "+20123" becomes
            // "20123+". A null phone throws NullPointerException here, while the other branch
            // shows the text "null".
            String nn = phone.replace("+", "");
            user_phone.setText(nn + "+");
        } else {
            user_phone.setText("" + phone);
        }
        userName.setText("" + name);
    }
}
