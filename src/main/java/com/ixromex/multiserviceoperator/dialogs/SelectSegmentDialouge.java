/*
 * Bottom sheet that lists segments as rows for the user to pick, with every row reporting to one
 * listener. A caller builds it through a constructor or newInstance with one of three models.
 * onViewCreated then finds the list view and adds one HolderSegment per entry of that model,
 * handing each row the listener and the sheet's dialog. If the listener is missing, as after a
 * no-argument construction, the sheet closes before touching any model.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.holders.segment.HolderSegment;
import com.ixromex.multiserviceoperator.models.ModelConfiguration;
import com.ixromex.multiserviceoperator.models.ModelSegmentList;
import com.ixromex.multiserviceoperator.models.ModelTimeSlotSegments;
import com.mindorks.placeholderview.PlaceHolderView;

/**
 * Shows a list of segments from one of three sources. Each constructor with arguments sets one
 * source field and leaves the other two null.
 */
public class SelectSegmentDialouge extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {


    /**
     * Found in onViewCreated, where the rows are added to it.
     */
    public PlaceHolderView placeHolderView;
    /**
     * Receives the segment, category and sub-category ids; null when the no-argument constructor
     * was used.
     */
    public SelectSegmentDialouge.OnSelectSegmentListener onSelectSegmentListener;
    public ModelConfiguration.DataBean.SegmentGroupBean segment = null;
    public ModelSegmentList modelSegmentList = null;
    /**
     * Takes precedence over segment and modelSegmentList in onViewCreated; segment is checked
     * next, and modelSegmentList is used only when both are null.
     */
    public ModelTimeSlotSegments modelTimeSlotSegments = null;

    /**
     * Used when the system recreates the fragment; leaves every source and the listener null.
     */
    public SelectSegmentDialouge() {
    }

    public SelectSegmentDialouge(ModelConfiguration.DataBean.SegmentGroupBean segment, OnSelectSegmentListener onSelectSegmentListener) {
        this.segment = segment;
        this.onSelectSegmentListener = onSelectSegmentListener;
    }

    public SelectSegmentDialouge(ModelSegmentList modelSegmentList , OnSelectSegmentListener onSelectSegmentListener) {
        this.modelSegmentList = modelSegmentList;
        this.onSelectSegmentListener = onSelectSegmentListener;
    }

    public SelectSegmentDialouge(ModelTimeSlotSegments modelTimeSlotSegments , SelectSegmentDialouge.OnSelectSegmentListener onSelectSegmentListener) {
        this.modelTimeSlotSegments = modelTimeSlotSegments;
        this.onSelectSegmentListener = onSelectSegmentListener;
    }

    /**
     * The three factories mirror the three constructors and choose the source by the static type
     * of the first argument.
     */
    public static SelectSegmentDialouge newInstance(ModelConfiguration.DataBean.SegmentGroupBean segment, OnSelectSegmentListener onSelectSegmentListener){
        return new SelectSegmentDialouge(segment , onSelectSegmentListener);
    }

    public static SelectSegmentDialouge newInstance(ModelSegmentList modelSegmentList ,OnSelectSegmentListener onSelectSegmentListener){
        return new SelectSegmentDialouge(modelSegmentList , onSelectSegmentListener);
    }

    public static SelectSegmentDialouge newInstance(ModelTimeSlotSegments modelTimeSlotSegments ,OnSelectSegmentListener onSelectSegmentListener){
        return new SelectSegmentDialouge(modelTimeSlotSegments , onSelectSegmentListener);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.select_segment_dialouge, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        placeHolderView = view.findViewById(R.id.place_holder_view);
        // A sheet the system recreated (rotation, process restore) has lost its source and its
        // listener, so it closes.
        if (onSelectSegmentListener == null) {
            dismiss();
            return;
        }
        // Fill the list from whichever source this dialog was created with
        if (modelTimeSlotSegments == null){
            // With no time-slot model and no segment group, modelSegmentList is the source read
            // here.
            if (segment == null){
                for (int i = 0 ; i < modelSegmentList.getData().size(); ++i){
                    // Each row gets the same listener and the current dialog, so a list of three
                    // entries yields three HolderSegment rows in list order.
                    placeHolderView.a(new HolderSegment(modelSegmentList.getData().get(i), onSelectSegmentListener , getDialog()));
                }

            }else {

                for (int i = 0 ; i < segment.getSegment().size(); ++i){
                    placeHolderView.a(new HolderSegment(segment.getSegment().get(i), onSelectSegmentListener , getDialog()));
                }
            }

        }else {

            // Rows come from the arr_segment list inside the time-slot model's data.
            for (int i = 0 ; i < modelTimeSlotSegments.getData().getArr_segment().size(); ++i){
                placeHolderView.a(new HolderSegment(modelTimeSlotSegments.getData().getArr_segment().get(i), onSelectSegmentListener , getDialog()));
            }
        }
    }

    public interface OnSelectSegmentListener{
        /**
         * The listener is handed only to HolderSegment rows, so those rows decide when it fires
         * and with which ids.
         */
        void onSegmentSelected(String segment_id , String category_id , String sub_category_id);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
