/*
 * Holds one segment row's data and views and draws them. setdataAccordingly colours the row by
 * comparing mPosition with the shared WorkDataDifussor.POS_SELECTED_SEGMENT. It tints the tick by
 * whether the segment id is a key in WorkDataDifussor.SELECTED_SERVICE_IDS, then loads the icon
 * with Glide and sets the name. A binder must fill the view fields and mPosition first, and clicks
 * report only the position to the listener.
 */
package com.ixromex.multiserviceoperator.holders.mainscreen.botomdialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.dialogs.workConfiguration.WorkDataDifussor;
import com.ixromex.multiserviceoperator.models.ModelWorkConfiguration;
import com.mindorks.placeholderview.PlaceHolderView;

import com.bumptech.glide.Glide;

public class HolderSegmentCircular {

    public Context context;

    public TextView segment_name;

    public ImageView tick_image;

    public ImageView segment_image;

    public ImageView right_icon;

    public LinearLayout root;

    public PlaceHolderView placeHolderView;

    public ModelWorkConfiguration.DataBean.OnlineConfigBean.ArrSegmentBean mData;

    public OnSegmentSelectorListener onSegmentSelectorListener;

    public int mPosition;

    public HolderSegmentCircular(Context context, PlaceHolderView placeHolderView , ModelWorkConfiguration.DataBean.OnlineConfigBean.ArrSegmentBean mData , OnSegmentSelectorListener onSegmentSelectorListener) {
        this.context = context;
        this.mData = mData;
        this.placeHolderView = placeHolderView;
        this.onSegmentSelectorListener = onSegmentSelectorListener;
    }

    /**
     * Every step uses context and the bound views, so this must run after bindViews and before
     * unbind clears them.
     */
    public void setdataAccordingly() {
        selectSegment();
        setTickColour();
        // Appending to an empty StringBuilder turns a null icon or name into the text "null"
        // rather than passing null on.
        Glide.with(context).load(new StringBuilder("").append(mData.getIcon()).toString()).into(segment_image);
        segment_name.setText(new StringBuilder("").append(mData.getName()).toString());
    }

    public void onItemClick(){
        onSegmentSelectorListener.onSegmentelect(mPosition);
    }

    public void selectSegment(){

        // Only the row whose position equals the shared index gets a white background and a muted
        // black right icon; other rows tint the right icon the same light blue as their
        // background.
        if(WorkDataDifussor.POS_SELECTED_SEGMENT == mPosition){
            root.setBackgroundColor(context.getResources().getColor(R.color.white));
            right_icon.setColorFilter(context.getResources().getColor(R.color.muted_black));
        }else{
            root.setBackgroundColor(context.getResources().getColor(R.color.very_light_sky_blue));
            right_icon.setColorFilter(context.getResources().getColor(R.color.very_light_sky_blue));
        }
    }

    public void setTickColour(){

        if(WorkDataDifussor.SELECTED_SERVICE_IDS.containsKey(mData.getSegment_id())){
            tick_image.setColorFilter(context.getResources().getColor(R.color.muted_green));
        }else{
            tick_image.setColorFilter(context.getResources().getColor(R.color.muted_grey));
        }
    }

    public interface OnSegmentSelectorListener {
        void onSegmentelect(int pos);
    }
}
