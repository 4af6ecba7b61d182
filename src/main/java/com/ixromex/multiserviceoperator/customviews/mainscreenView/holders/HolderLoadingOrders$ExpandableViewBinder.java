/*
 * Binds a HolderLoadingOrders item to the holder_loading_orders layout for an expandable list.
 * bindViews stores the label, image and spinner on the holder, and resolveView has the holder
 * render them. bindToggle makes a view switch this item between expanded and collapsed. Unlike the
 * other binders, unbind here clears nothing, so the holder keeps its view references.
 */
package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.b;

@Keep
public class HolderLoadingOrders$ExpandableViewBinder extends b<HolderLoadingOrders, View> {

    public HolderLoadingOrders$ExpandableViewBinder(final HolderLoadingOrders resolver) {
        super(resolver, R.layout.holder_loading_orders, false, false, false);
    }

    /**
     * These are the same three lookups as in the other binders, and resolveView depends on them
     * having run first.
     */
    public void bindViews(final HolderLoadingOrders resolver, final View expandableView) {
        resolver.loadingText = (TextView) expandableView.findViewById(R.id.loading_text);
        resolver.image = (ImageView) expandableView.findViewById(R.id.image);
        resolver.spinKit = (SpinKitView) expandableView.findViewById(R.id.spin_kit);
    }

    public void bindViewPosition(final HolderLoadingOrders holderLoadingOrders, final int n) {
    }

    public void bindParentPosition(final int n) {
    }

    public void bindChildPosition(final int n) {
    }

    @Deprecated
    public void bindAnimation(final int n, final int n2, final View view) {
    }

    public void bindExpand(final HolderLoadingOrders holderLoadingOrders) {
    }

    public void bindCollapse(final HolderLoadingOrders holderLoadingOrders) {
    }

    /**
     * Setting the listener replaces any earlier click listener on that view.
     */
    public void bindToggle(final HolderLoadingOrders holderLoadingOrders, final View view) {
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                // Each click reads the current state and calls the opposite action: a click while
                // expanded collapses the item, and a click while collapsed expands it.
                if (HolderLoadingOrders$ExpandableViewBinder.this.isExpanded()) {
                    HolderLoadingOrders$ExpandableViewBinder.this.collapse();
                } else {
                    HolderLoadingOrders$ExpandableViewBinder.this.expand();
                }
            }
        });
    }

    public void bindClick(HolderLoadingOrders resolver, View expandableView) {
    }

    public void bindLongClick(HolderLoadingOrders resolver, View expandableView) {
    }

    public void resolveView(HolderLoadingOrders resolver) {
        resolver.setDataOnView();
    }

    public void recycleView() {
        final HolderLoadingOrders resolver = this.getResolver();
    }

    @Deprecated
    public void unbind() {
    }
}
