/*
 * Holds the state of a loading placeholder row and renders it onto views that a binder has stored
 * in its public fields. setDataOnView picks spinner visibility, image visibility and label text
 * from loaderType.
 */
package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.github.ybq.android.spinkit.SpinKitView;

public class HolderLoadingOrders {

    /**
     * 1: For loading of the live orders
     * 2: Shows the given loading text
     * 3: No Order is there
     */

    public int loaderType ;
    /**
     * This custom text is shown only when loaderType is 2. The binders' unbind sets it to null.
     */
    public String loading_Text;

    public HolderLoadingOrders(int loaderType, String loading_Text) {
        this.loaderType = loaderType;
        this.loading_Text = loading_Text;
    }

    public TextView loadingText;

    public ImageView image;

    public SpinKitView spinKit;

    /**
     * The three checks are independent, so a loaderType outside 1 to 3 leaves the views exactly as
     * they were.
     */
    public void setDataOnView(){

        if(loaderType == 1){

            spinKit.setVisibility(View.VISIBLE);
            // The string is reached through the image's context, so image must be bound even
            // though type 1 hides it.
            loadingText.setText(image.getContext().getResources().getString(R.string.loading_you_live_orders));
            image.setVisibility(View.GONE);

        }

        if(loaderType == 2){

            spinKit.setVisibility(View.GONE);
            // Concatenation turns a null loading_Text into the visible text "null".
            loadingText.setText(""+loading_Text);
            image.setVisibility(View.VISIBLE);

        }

        if(loaderType == 3){

            spinKit.setVisibility(View.GONE);
            loadingText.setText(image.getContext().getResources().getString(R.string.no_live_order));
            image.setVisibility(View.VISIBLE);

        }


    }


}
