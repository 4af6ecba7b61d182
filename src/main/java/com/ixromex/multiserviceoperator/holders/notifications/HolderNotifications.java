/*
 * Holds one notification item and the widgets of its row. The binders fill the five view fields,
 * setDataOnView copies mData's image, title, message and creation time into them, and onRootClick
 * opens the item's URL.
 */
package com.ixromex.multiserviceoperator.holders.notifications;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.URLLoaderActivity;
import com.ixromex.multiserviceoperator.models.ModelNotifications;
import com.ixromex.multiserviceoperator.utils.StatusUtil;
import com.bumptech.glide.Glide;

public class HolderNotifications {

    public ImageView image;
    public TextView title_text;
    public TextView body_text;
    public LinearLayout root;
    public TextView date_text;

    public ModelNotifications.DataBean mData;

    public HolderNotifications(ModelNotifications.DataBean mData) {
        this.mData = mData;
    }

    public void onRootClick(){
        // An empty URL makes the tap do nothing. Otherwise the URL goes to URLLoaderActivity as
        // the WEB_URL extra, started from image's context, so image must already be bound.
        if(mData.getUrl().length()>0)
            image.getContext().startActivity(new Intent(image.getContext(),URLLoaderActivity.class).putExtra("WEB_URL",""+mData.getUrl()));
    }

    public void setDataOnView()
    {
        // An empty image string hides the ImageView. Otherwise Glide shows ic_image_placeholder
        // until the image arrives.
        if(mData.getImage().length()==0)
        {
            image.setVisibility(android.view.View.GONE);
        }
        else {
            image.setVisibility(android.view.View.VISIBLE);
            Glide.with(image.getContext())
                    .load(""+mData.getImage())
                    .placeholder(R.drawable.ic_image_placeholder).into(image);
        }

        // Prefixing an empty string turns a null title or message into the text "null".
        title_text.setText(""+mData.getTitle());
        body_text.setText(""+mData.getMessage());
        try {
            date_text.setText(mData.getCreated_at()+"");
        }catch (Exception e){

        }


        root.setBackground(StatusUtil.getRoundCornerBackground("ffffff"));
    }
}
