/*
 * Represents one selectable segment row that shows a model's icon and name and reports the choice
 * to a listener. Each constructor stores one of three model kinds along with the listener and the
 * dialog. setDataAccoridngly checks mDataBean first, then segmentBean, and falls back to
 * modelSegment. onRootClick sends the id, plus the name and icon for two of the kinds, to the
 * listener and then dismisses the dialog. The view fields are public because the binder classes
 * write them in bindViews and null them in unbind, so they must be set before setDataAccoridngly
 * runs.
 */
package com.ixromex.multiserviceoperator.holders.segment;

import android.app.Dialog;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.dialogs.SelectSegmentDialouge;
import com.ixromex.multiserviceoperator.models.ModelConfiguration;
import com.ixromex.multiserviceoperator.models.ModelSegmentList;
import com.ixromex.multiserviceoperator.models.ModelTimeSlotSegments;

import java.util.List;

import com.bumptech.glide.Glide;

public class HolderSegment {

    public ImageView segment_image;
    public TextView segment_name;
    public TextView segment_services;

    /**
     * Each constructor sets just one of modelSegment, mDataBean and segmentBean, and the other two
     * stay null; the branches below rely on that.
     */
    public ModelSegmentList.DataBean modelSegment = null;
    public Dialog dialog;

    public SelectSegmentDialouge.OnSelectSegmentListener onSelectSegmentListener;

    public ModelTimeSlotSegments.DataBean.ArrSegmentBean mDataBean = null;
    public ModelConfiguration.DataBean.SegmentGroupBean.SegmentBean segmentBean;

    public HolderSegment(ModelConfiguration.DataBean.SegmentGroupBean.SegmentBean segmentBean, SelectSegmentDialouge.OnSelectSegmentListener onSelectSegmentListener, Dialog dialog) {

        this.segmentBean = segmentBean;

        this.onSelectSegmentListener = onSelectSegmentListener;

        this.dialog = dialog;

    }

    public HolderSegment(ModelSegmentList.DataBean modelSegment, SelectSegmentDialouge.OnSelectSegmentListener onSelectSegmentListener, Dialog dialog) {
        this.modelSegment = modelSegment;
        this.onSelectSegmentListener = onSelectSegmentListener;

        this.dialog = dialog;

    }

    public HolderSegment(ModelTimeSlotSegments.DataBean.ArrSegmentBean arrSegmentBean, SelectSegmentDialouge.OnSelectSegmentListener onSelectSegmentListener, Dialog dialog) {

        this.mDataBean = arrSegmentBean;
        this.onSelectSegmentListener = onSelectSegmentListener;

        this.dialog = dialog;

    }

    /**
     * The order of checks differs from onRootClick, which tests modelSegment before segmentBean.
     * Because only one model is set, both methods still reach the same one.
     */
    public void setDataAccoridngly() {


        if(mDataBean==null){

            if(segmentBean==null){

                // load the segment icon into the image view
                Glide.with(segment_image.getContext())
                        .load("" + modelSegment.getIcon())
                        .into((segment_image));


                // The string concatenation turns a null name into the text null instead of passing
                // null to setText.
                segment_name.setText("" + modelSegment.getSegment_name());



            }
            else{

                Glide.with(segment_image.getContext())
                        .load("" + segmentBean.getIcon())
                        .into((segment_image));


                segment_name.setText("" + segmentBean.getSegment_name());

                // Only the configuration model writes segment_services; the other two branches
                // never touch it.
                segment_services.setText("" + getSegmentServices(segmentBean.getService_type()));
            }



        }
        else{

            Glide.with(segment_image.getContext())
                    .load("" + mDataBean.getIcon())
                    .into((segment_image));

            segment_name.setText("" + mDataBean.getSegment_name());

        }

    }

    // joins the service names with ", "
    private String getSegmentServices(List<ModelConfiguration.DataBean.SegmentGroupBean.SegmentBean.ServiceTypeBean> service_type) {

        String array = "";

        for(int i=0; i<service_type.size(); i++){

            // The last element gets no trailing separator. For the names A, B, C, i equals
            // maxIndex 2 only at C, which gives A, B, C. An empty list skips the loop and returns
            // the starting value, and a null list throws NullPointerException.
            int maxIndex = service_type.size()-1;

            if(i==maxIndex)
                array+=service_type.get(i).getServiceName();
            else{
                array+=service_type.get(i).getServiceName()+", ";
            }

        }

        return array;
    }

    public void onRootClick() {

        if (mDataBean == null) {
            if (modelSegment == null) {
                // With the configuration model only the id is reported; the name and icon
                // arguments are passed as empty strings.
                onSelectSegmentListener.onSegmentSelected("" + segmentBean.getId(), "", "");
            } else {
                onSelectSegmentListener.onSegmentSelected("" + modelSegment.getId(), "" + modelSegment.getSegment_name(), "" + modelSegment.getIcon());
            }
        } else {
            onSelectSegmentListener.onSegmentSelected("" + mDataBean.getId(), "" + mDataBean.getSegment_name(), "" + mDataBean.getIcon());
        }

        // The dialog is dismissed only after the listener returns, so the callback runs while the
        // dialog is still showing. Every constructor must receive a non-null dialog.
        dialog.dismiss();
    }
}
