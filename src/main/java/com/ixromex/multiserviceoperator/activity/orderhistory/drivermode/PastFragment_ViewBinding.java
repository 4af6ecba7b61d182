/*
 * Finds the past-orders fragment's placeholder list, swipe refresh layout and horizontal segment
 * selector by id in the inflated view, assigns them to the fragment, and nulls all three on
 * unbind. It leaves rootView alone, since the fragment gets that through its constructor. A
 * missing or wrongly typed view throws with the field's name.
 */
package com.ixromex.multiserviceoperator.activity.orderhistory.drivermode;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.customviews.HorizontalSelectorView;
import com.mindorks.placeholderview.PlaceHolderView;

public class PastFragment_ViewBinding implements Unbinder {
    public PastFragment target;

    public PastFragment_ViewBinding(PastFragment target, View source) {
        this.target = target;

        target.placeholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'placeholder'", PlaceHolderView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.horizontalSelectorView = Utils.findRequiredViewAsType(source, R.id.horizontal_selector_view, "field 'horizontalSelectorView'", HorizontalSelectorView.class);
    }

    @Override
    public void unbind() {
        PastFragment target = this.target;
        // Unbinding twice throws, because the first call clears target before the fields are
        // nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.placeholder = null;
        target.swipeRefreshLayout = null;
        target.horizontalSelectorView = null;
    }
}
