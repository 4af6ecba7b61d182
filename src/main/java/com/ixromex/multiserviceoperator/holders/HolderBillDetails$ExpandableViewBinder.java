/*
 * Binds a HolderBillDetails to the holder_bill_details layout through an expandable binder built
 * on b, passing three false flags to its constructor. bindViews hands the container to the holder,
 * and resolveView has the holder fill it with bill rows. bindToggle turns a click on the view into
 * an expand or a collapse. The other hooks, including the deprecated unbind, do nothing, so the
 * holder keeps its references.
 */
package com.ixromex.multiserviceoperator.holders;

import android.view.View;
import android.widget.LinearLayout;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.b;

@Keep
public class HolderBillDetails$ExpandableViewBinder extends b<HolderBillDetails, View> {
    public HolderBillDetails$ExpandableViewBinder(HolderBillDetails details) {
        super(details, R.layout.holder_bill_details, false, false, false);
    }

    @Override
    public void bindViews(HolderBillDetails details, View view) {
        // This must run before resolveView, which clears and writes into this container.
        details.container = (LinearLayout) view.findViewById(R.id.container);
    }

    @Override
    public void bindClick(HolderBillDetails details, View view) {
    }

    @Override
    public void bindLongClick(HolderBillDetails details, View view) {
    }

    @Override
    public void bindViewPosition(HolderBillDetails details, int position) {
    }

    @Override
    public void bindChildPosition(int position) {
    }

    @Override
    public void bindParentPosition(int position) {
    }

    @Override
    public void bindExpand(HolderBillDetails details) {
    }

    @Override
    public void bindCollapse(HolderBillDetails details) {
    }

    @Override
    @Deprecated
    public void bindAnimation(int animation, int duration, View view) {
    }

    @Override
    public void bindToggle(HolderBillDetails details, View view) {
        // Replaces any click listener already on the view. Each click checks the current state: if
        // the row is expanded it collapses, otherwise it expands.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                if (HolderBillDetails$ExpandableViewBinder.this.isExpanded()) {
                    HolderBillDetails$ExpandableViewBinder.this.collapse();
                } else {
                    HolderBillDetails$ExpandableViewBinder.this.expand();
                }

            }
        });
    }

    @Override
    public void resolveView(HolderBillDetails details) {
        details.setData();
    }

    @Override
    public void recycleView() {
        this.getResolver();
    }

    @Override
    @Deprecated
    public void unbind() {
    }
}
