/*
 * Holds one configuration segment group and draws it into a work-mode row. The row shows the group
 * name, a tick tinted by whether the group is the currently selected work mode, and one sub-row
 * per segment with its name and icon. The binders assign the view fields before calling
 * setDataOnView. On taps they call performClick, which passes the group to the OnClick callback.
 */
package com.ixromex.multiserviceoperator.holders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.RegisterActivityPhaseThree;
import com.ixromex.multiserviceoperator.models.ModelConfiguration;
import com.mindorks.placeholderview.PlaceHolderView;

import com.bumptech.glide.Glide;
import androidx.core.content.ContextCompat;

public class HolderWorkMode {

    /**
     * The callback runs first with the current group, and placeHolderView.I() is called after it;
     * both fields must be non-null, so this fails once unbind has cleared them.
     */
    public void performClick() {
        onClick.onClick(mData);
        placeHolderView.I();
    }

    public LinearLayout list;

  public TextView modeText;

  public ImageView tickImage;
    public Context context;
    public ModelConfiguration.DataBean.SegmentGroupBean mData;
    public OnClick onClick;
    public LayoutInflater layoutInflater;
    public PlaceHolderView placeHolderView;

    public HolderWorkMode(Context context, PlaceHolderView placeHolderView, ModelConfiguration.DataBean.SegmentGroupBean data, OnClick onClick){
        this.mData = data;
        this.context = context;
        this.onClick = onClick;
        this.placeHolderView = placeHolderView;
        // The inflater is taken from the given context, so context must be non-null here.
        layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

  public void setDataOnView() {
    // StringBuilder turns a null group name into the text "null" rather than throwing.
    modeText.setText(new StringBuilder("").append(mData.getGroup_name()).toString());

    // The selection is a static field on the registration activity, so every row compares against
    // the same value; the row whose id matches it is tinted green and the rest grey.
    if(RegisterActivityPhaseThree.selected_work_mode == mData.getId()){
      tickImage.setColorFilter(ContextCompat.getColor(context, R.color.muted_green), android.graphics.PorterDuff.Mode.SRC_IN);
    } else {
      tickImage.setColorFilter(ContextCompat.getColor(context, R.color.muted_grey), android.graphics.PorterDuff.Mode.SRC_IN);
    }


    // Clearing first keeps rebinding from stacking rows: a group with 3 segments shows exactly 3
    // rows however often it is bound.
    list.removeAllViews();

    for(int i=0; i<mData.getSegment().size(); i++) {
      // With a null parent, the layout attributes on the item's root in XML are ignored, and
      // addView then gives the row the list's default layout params.
      View worklistLayout = layoutInflater.inflate(R.layout.layout_service_mode_item, null);
      TextView item = (TextView) worklistLayout.findViewById(R.id.item);
      ImageView dotImg = (ImageView) worklistLayout.findViewById(R.id.dotImg);

      item.setText(new StringBuilder("").append(mData.getSegment().get(i).getSegment_name()).toString());

      // Glide loads the icon from its string form into dotImg, and a null icon becomes the string
      // "null".
      Glide.with(context).load(new StringBuilder("").append(mData.getSegment().get(i).getIcon()).toString()).into(dotImg);

      list.addView(worklistLayout);
    }
  }

    public interface OnClick {

        /**
         * Receives the tapped segment group.
         */
        void onClick(ModelConfiguration.DataBean.SegmentGroupBean data);
    }
}
