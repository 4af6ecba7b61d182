/*
 * Binds the same layout as an expandable item through the base b, passing three false flags to it.
 * A click on the toggle view checks isExpanded and then collapses or expands the item. bindViews
 * and resolveView fill the holder as the other binders do. Unlike them, unbind clears nothing, so
 * the holder keeps its views and data.
 */
package com.ixromex.multiserviceoperator.holders.delivery;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.b;

@Keep
public class HolderDeliveryPackageDetails$ExpandableViewBinder extends b<HolderDeliveryPackageDetails, View> {

    public HolderDeliveryPackageDetails$ExpandableViewBinder(HolderDeliveryPackageDetails resolver) {
        super(resolver, R.layout.holder_delivery_package_details, false, false, false);
    }

    @Deprecated
    @Override
    public void unbind() {
    }

    @Override
    public void bindChildPosition(int childPosition) {

    }

    @Override
    public void bindExpand(HolderDeliveryPackageDetails resolver) {
    }

    @Override
    public void bindCollapse(HolderDeliveryPackageDetails resolver) {

    }

    @Override
    public void bindParentPosition(int parentPosition) {

    }

    @Override
    public void bindToggle(HolderDeliveryPackageDetails resolver, View view) {
        // Setting the listener replaces any click listener the view had before. Because each click
        // reads the current state first, repeated clicks alternate between collapse and expand.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The qualified this is needed because, inside the anonymous listener, a plain
                // this would refer to the listener and not to the binder.
                if (HolderDeliveryPackageDetails$ExpandableViewBinder.this.isExpanded()) {
                    HolderDeliveryPackageDetails$ExpandableViewBinder.this.collapse();
                } else {
                    HolderDeliveryPackageDetails$ExpandableViewBinder.this.expand();
                }
            }
        });
    }

    @Override
    public void bindViews(HolderDeliveryPackageDetails resolver, View view) {
        // The explicit casts throw ClassCastException at bind time if either id names a view of
        // another type.
        resolver.container = (LinearLayout) view.findViewById(R.id.container);
        resolver.itemsText = (TextView) view.findViewById(R.id.items_text);

    }

    @Override
    public void bindClick(HolderDeliveryPackageDetails resolver, View view) {

    }

    @Override
    public void bindLongClick(HolderDeliveryPackageDetails resolver, View view) {

    }

    @Override
    public void resolveView(HolderDeliveryPackageDetails resolver) {
        // Fills itemsText from the package items, so bindViews must have set itemsText first.
        resolver.setDataOnView();
    }

    @Override
    public void recycleView() {
        HolderDeliveryPackageDetails resolver = this.getResolver();
    }

    @Override
    public void bindViewPosition(HolderDeliveryPackageDetails resolver, int position) {

    }

    @Deprecated
    @Override
    public void bindAnimation(int duration, int start, View childView) {

    }
}
