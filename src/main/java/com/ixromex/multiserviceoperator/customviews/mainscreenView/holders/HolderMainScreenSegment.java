/*
 * Holds one segment's data bean, an action listener and three row views that the binders fill in.
 * setdataAccordingly copies into those views the segment's name, a comma-joined list of its
 * service names and its icon.
 */
package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

import android.widget.TextView;

import com.ixromex.multiserviceoperator.customviews.mainscreenView.MainScreenActionbar;
import com.ixromex.multiserviceoperator.models.ModelSegmentConfiguration;
import com.makeramen.roundedimageview.RoundedImageView;

import com.bumptech.glide.Glide;

public class HolderMainScreenSegment {
    public TextView segment_name;

    public TextView segment_services;

    public RoundedImageView image;

    public ModelSegmentConfiguration.DataBean dataBean;

    public MainScreenActionbar.OnMainScreenActionListeners onMainScreenActionListeners;

    public HolderMainScreenSegment(ModelSegmentConfiguration.DataBean dataBean, MainScreenActionbar.OnMainScreenActionListeners onMainScreenActionListeners){
        this.dataBean=dataBean;
        this.onMainScreenActionListeners=onMainScreenActionListeners;
    }

    public void setdataAccordingly() {
        // Concatenating with an empty string turns a null name into the text "null" instead of
        // throwing.
        segment_name.setText("" + dataBean.getName());
        String servicesName = "";
        // comma-separated list of service names, no trailing comma
        for(int i = 0; i < dataBean.getArr_services().size(); i++){
            // Example: with services A, B and C the last index is 2, so A and B each get a comma
            // and C does not, giving "A,B,C"; an empty list leaves the text empty.
            int lastIndexOfServices = dataBean.getArr_services().size() - 1;
            servicesName += i == lastIndexOfServices ? dataBean.getArr_services().get(i).getServiceName() : dataBean.getArr_services().get(i).getServiceName() + ",";
        }
        segment_services.setText("" + servicesName);
        // Glide is tied to the image's context and loads the icon value converted to a string, so
        // a null icon becomes the string "null".
        Glide.with(image.getContext()).load(dataBean.getSegment_icon() + "").into(image);
    }
}
