/*
 * Holds the profile card's text and image views, which the binders assign, and fills them from the
 * driver details kept by the SessionManager. The image is loaded with Glide from the driver's
 * profile image value, and the text becomes the hello string followed by the first and last names.
 */
package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.managers.SessionManager;

import com.bumptech.glide.Glide;

public class HolderBasicProfile {

    public TextView user_name;

    public ImageView image;

    public SessionManager sessionManager;
    public Context context;

    public HolderBasicProfile(Context con, SessionManager sessionManager) {
        this.sessionManager = sessionManager;
        this.context = con;
    }

    public void setdataAccoridngly() {


        // The session chain has no null checks, so driver details must be present before any
        // binder resolves. Concatenating with an empty string makes a null image value load the
        // text null.
        Glide.with(image.getContext()).load("" + sessionManager.getDriverDetails().getData().getDriver().getProfile_image()).into(image);
        // For first name A and last name B, the text is the hello string, a space, A, a space, B.
        user_name.setText(context.getString(R.string.hello) + " " + sessionManager.getDriverDetails().getData().getDriver().getFirst_name() + " " + sessionManager.getDriverDetails().getData().getDriver().getLast_name());
    }


}
