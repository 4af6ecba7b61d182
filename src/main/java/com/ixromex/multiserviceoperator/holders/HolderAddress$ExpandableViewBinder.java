/*
 * Binds a HolderAddress to the address_holder layout through an expandable binder built on b,
 * passing three false flags to its constructor. bindViews puts the layout's container into the
 * holder, and resolveView has the holder fill it with address rows. bindToggle makes a click on
 * the given view switch between expanded and collapsed. The click, position, expand and collapse
 * hooks add nothing, and unbind leaves the holder's references in place.
 */
package com.ixromex.multiserviceoperator.holders;

import android.view.View;
import android.widget.LinearLayout;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.b;

@Keep
public class HolderAddress$ExpandableViewBinder extends b<HolderAddress, View> {
    public HolderAddress$ExpandableViewBinder(HolderAddress address) {
        super(address, R.layout.address_holder, false, false, false);
    }

    @Override
    public void bindViews(HolderAddress address, View view) {
        // This must precede resolveView, which clears and writes into this container.
        address.container = (LinearLayout) view.findViewById(R.id.container);
    }

    @Override
    public void bindClick(HolderAddress address, View view) {
    }

    @Override
    public void bindLongClick(HolderAddress address, View view) {
    }

    @Override
    public void bindViewPosition(HolderAddress address, int position) {
    }

    @Override
    public void bindChildPosition(int position) {
    }

    @Override
    public void bindParentPosition(int position) {
    }

    @Override
    public void bindExpand(HolderAddress address) {
    }

    @Override
    public void bindCollapse(HolderAddress address) {
    }

    @Override
    @Deprecated
    public void bindAnimation(int animation, int duration, View view) {
    }

    @Override
    public void bindToggle(HolderAddress address, View view) {
        // Replaces any click listener already set on the view. Each click reads the current
        // expanded state and requests the opposite, so an expanded row collapses and a collapsed
        // row expands.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                if (HolderAddress$ExpandableViewBinder.this.isExpanded()) {
                    HolderAddress$ExpandableViewBinder.this.collapse();
                } else {
                    HolderAddress$ExpandableViewBinder.this.expand();
                }

            }
        });
    }

    @Override
    public void resolveView(HolderAddress address) {
        address.setDataAccordingly();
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
