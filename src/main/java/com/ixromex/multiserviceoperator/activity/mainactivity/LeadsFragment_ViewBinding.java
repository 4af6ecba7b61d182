/*
 * Binds the leads list view for LeadsFragment and nulls it on unbind; the ButterKnife.bind call in
 * LeadsFragment.onCreateView creates it.
 */
package com.ixromex.multiserviceoperator.activity.mainactivity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.PlaceHolderView;

public class LeadsFragment_ViewBinding implements Unbinder {
    public LeadsFragment target;

    public LeadsFragment_ViewBinding(LeadsFragment target, View source) {
        this.target = target;

        // Throws if placeholder_leads is missing or is not a PlaceHolderView.
        target.placeholder = Utils.findRequiredViewAsType(source, R.id.placeholder_leads, "field 'placeholder'", PlaceHolderView.class);
    }

    @Override
    public void unbind() {
        LeadsFragment target = this.target;
        // Clearing target first makes any later unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.placeholder = null;
    }
}
