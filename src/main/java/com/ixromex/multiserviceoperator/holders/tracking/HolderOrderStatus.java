/*
 * Holds one order-status step and draws it into a row. The constructor stores the status bean, the
 * bottom-sheet callback and whether the connector line shows, and the binders fill the public view
 * fields before setDataOnView runs. setDataOnView toggles the line and the description block,
 * writes the status text and time, and loads the tick icon with Glide. Navigate-button taps routed
 * by the binders reach navigationClick, which reports the NAVIGATE action to the callback.
 */
package com.ixromex.multiserviceoperator.holders.tracking;

import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.activity.tracking.OnBottomSheetAction;
import com.ixromex.multiserviceoperator.models.ModelFoodGroceryRideInfo;
import com.mindorks.placeholderview.PlaceHolderView;

import java.util.Calendar;
import java.util.Locale;

import com.bumptech.glide.Glide;

public class HolderOrderStatus {

    public TextView time;

    public ImageView tickImage;

    public TextView statusText;

    public TextView highlightedText;

    public ImageView navigateButton;

    public TextView descriptiveText;

    public LinearLayout descriptiveLayout;

    public RelativeLayout line;


    public ModelFoodGroceryRideInfo.DataBean.OrderStatusHoldersBean mData ;
    public OnBottomSheetAction onBottomSheetAction ;
    public PlaceHolderView placeHolderView ;
    public Boolean lineVisibility ;

    public HolderOrderStatus(ModelFoodGroceryRideInfo.DataBean.OrderStatusHoldersBean mData , OnBottomSheetAction onBottomSheetAction , boolean mLineVisibility) {
        this.mData = mData;
        this.onBottomSheetAction = onBottomSheetAction ;
        this.lineVisibility = mLineVisibility ;
    }

    public void navigationClick(){
        onBottomSheetAction.onActionPerformClick("NAVIGATE");
    }

    public void setDataOnView(){

        // The connector line follows lineVisibility.
        if (!lineVisibility){
            line.setVisibility(View.GONE);
        }else{
            line.setVisibility(View.VISIBLE);
        }

        // Only the first status_description entry is shown; an empty list hides the whole
        // description block and skips its texts.
        if (mData.getStatus_description().size() == 0){
            descriptiveLayout.setVisibility(View.GONE);
        }else{
            descriptiveLayout.setVisibility(View.VISIBLE);

            // Concatenating with an empty string turns a null value into the text null instead of
            // throwing.
            highlightedText.setText(""+mData.getStatus_description().get(0).getHighlighted_text());

            // A true flag shows the button.
            if (mData.getStatus_description().get(0).isNavigation_visibility()){
                navigateButton.setVisibility(View.VISIBLE);

            }else{
                navigateButton.setVisibility(View.GONE);
            }

            String descrpitiveString = "" ;

            // The values are joined with a newline between them and none after the last, e.g. A,
            // B, C gives A\nB\nC; an empty list leaves the text blank.
            for (int i = 0 ; i < mData.getStatus_description().get(0).getDescriptive_text().size() ; i++){
                if (i == mData.getStatus_description().get(0).getDescriptive_text().size() - 1){
                    descrpitiveString = descrpitiveString + mData.getStatus_description().get(0).getDescriptive_text().get(i).getValue() ;
                }else{
                    descrpitiveString = descrpitiveString + mData.getStatus_description().get(0).getDescriptive_text().get(i).getValue() + "\n" ;
                }
            }

            descriptiveText.setText(""+descrpitiveString);

        }

        setTime();

        statusText.setText(""+mData.getStatus_text());

        Glide.with(tickImage.getContext())
                .load(""+mData.getTick_icon())
                .into(tickImage);

    }

    public void setTime() {
        try {
            // An empty status_time leaves the time text as it was; a value that fails to parse, or
            // any other exception, is swallowed the same way.
            if (mData.getStatus_time().length() != 0) {
                long dv = Long.parseLong("" + mData.getStatus_time());// status time is given in seconds
                time.setText("" + getDate(dv));
            }
        } catch (Exception e) {

        }
    }

    private String getDate(long milliSeconds) {
        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        // Multiplying by 1000 gives milliseconds, e.g. 90 becomes 90000; the calendar uses the
        // device's default time zone.
        calendar.setTimeInMillis(milliSeconds * 1000);
        // The pattern prints a 12-hour hour and minute, a colon, a space, then the AM/PM marker.
        String dateString = DateFormat.format("hh:mm: a", calendar).toString();
        return dateString;
    }

}
