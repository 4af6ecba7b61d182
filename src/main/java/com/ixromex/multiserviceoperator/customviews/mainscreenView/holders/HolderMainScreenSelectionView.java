/*
 * Holds one segment configuration, its action listeners and a context. It builds one
 * HolderMainScreenSegment per item of the configuration's data list and passes each one to
 * placeHolderView.a. The binders set placeHolderView before calling setDataAccordingly, and the
 * directional, swipe and plain binders null all four public fields on unbind.
 */
package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

import android.content.Context;

import com.ixromex.multiserviceoperator.customviews.mainscreenView.MainScreenActionbar;
import com.ixromex.multiserviceoperator.models.ModelSegmentConfiguration;
import com.mindorks.placeholderview.PlaceHolderView;

public class HolderMainScreenSelectionView {
    public PlaceHolderView placeHolderView;
    public Context context;
    public ModelSegmentConfiguration modelSegmentConfiguration;
    public MainScreenActionbar.OnMainScreenActionListeners onMainScreenActionListeners;

    public HolderMainScreenSelectionView(Context mContext, ModelSegmentConfiguration modelSegmentConfiguration,
                                         MainScreenActionbar.OnMainScreenActionListeners onMainScreenActionListeners) {
        this.context = mContext;
        this.modelSegmentConfiguration = modelSegmentConfiguration;
        this.onMainScreenActionListeners = onMainScreenActionListeners;
    }

    public void setDataAccordingly() {
        // Removing all views first means rows from an earlier call do not remain when this runs
        // again; an empty data list leaves the view empty.
        placeHolderView.removeAllViews();
        for (int i = 0; i < modelSegmentConfiguration.getData().size(); i++) {
            placeHolderView.a(new HolderMainScreenSegment(
                    modelSegmentConfiguration.getData().get(i),
                    onMainScreenActionListeners
            ));
        }
    }
}
