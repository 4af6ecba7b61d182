/*
 * Looks up each view of the list screen by resource id under a root view and stores it, cast to
 * its declared type, in the matching public field of DocumentListActivity. unbind later clears
 * those same fields. Construction must come after the activity's layout is set, because every
 * lookup is required and fails when an id is absent or the view has another type.
 */
package com.ixromex.multiserviceoperator.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.ixromex.multiserviceoperator.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.mindorks.placeholderview.PlaceHolderView;

import butterknife.internal.Utils;

public class DocumentListActivity_ViewBinding implements Unbinder {
    public DocumentListActivity target;

    public DocumentListActivity_ViewBinding(DocumentListActivity target) {
        // Uses the window's decor view as the search root, so any view inflated into the activity
        // window can be found.
        this(target, target.getWindow().getDecorView());
    }

    public DocumentListActivity_ViewBinding(DocumentListActivity target, View source) {
        this.target = target;

        target.llBackSignup = Utils.findRequiredViewAsType(source, R.id.ll_back_signup, "field 'llBackSignup'", LinearLayout.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
        target.tv_temporary = Utils.findRequiredViewAsType(source, R.id.tv_temporary, "field 'tv_temporary'", TextView.class);
        target.placeHolderView = Utils.findRequiredViewAsType(source, R.id.palce_holder_view, "field 'placeHolderView'", PlaceHolderView.class);
        target.placeHolderViewTemporary = Utils.findRequiredViewAsType(source, R.id.palce_holder_view_temporary, "field 'placeHolderViewTemporary'", PlaceHolderView.class);
        target.spinKit = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'spinKit'", SpinKitView.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LinearLayout.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // Reads and clears target before touching the fields, so a second unbind call sees null
        // and throws instead of running again.
        DocumentListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llBackSignup = null;
        target.rootView = null;
        target.tv_temporary = null;
        target.placeHolderView = null;
        target.placeHolderViewTemporary = null;
        target.spinKit = null;
        target.loadingLayout = null;
        target.swipeRefreshLayout = null;
    }
}
