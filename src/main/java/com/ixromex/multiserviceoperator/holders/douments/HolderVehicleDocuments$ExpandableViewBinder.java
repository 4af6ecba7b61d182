/*
 * Binds a HolderVehicleDocuments to an expandable item that uses the vehicle_document_item_holder
 * layout. bindViews stores the four widgets on the holder. resolveView then fills them through
 * setdataAccoridngly. bindToggle turns a click on the toggle view into an expand or a collapse.
 * The position, expand and collapse callbacks add no behaviour.
 */
package com.ixromex.multiserviceoperator.holders.douments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.b;

@Keep
public class HolderVehicleDocuments$ExpandableViewBinder extends b<HolderVehicleDocuments, View> {

    public HolderVehicleDocuments$ExpandableViewBinder(HolderVehicleDocuments resolver) {
       super(resolver, R.layout.vehicle_document_item_holder, false, false, false);
    }

    @Deprecated
    @Override
    public void bindAnimation(int parentPosition, int childPosition, View animation) {

    }

    @Override
    public void resolveView(com.ixromex.multiserviceoperator.holders.douments.HolderVehicleDocuments resolver) {
        // Must run after bindViews, because setdataAccoridngly dereferences listingLayout and the
        // image and text fields it stores.
        resolver.setdataAccoridngly();
    }

    @Override
    public void recycleView() {
        HolderVehicleDocuments resolver = getResolver();
    }

    @Override
    public void bindViews(com.ixromex.multiserviceoperator.holders.douments.HolderVehicleDocuments resolver, View viewRoot) {
        // The lookups run directly on the item's root View. Each id must exist in the layout, or
        // the matching holder field stays null.
        resolver.listingLayout = (LinearLayout) viewRoot.findViewById(R.id.listing_layout);
        resolver.vehicle_image = (ImageView) viewRoot.findViewById(R.id.vehicle_image);
        resolver.vehicle_name = (TextView) viewRoot.findViewById(R.id.vehicle_name);
        resolver.vehicle_number = (TextView) viewRoot.findViewById(R.id.vehicle_number);
    }

    @Override
    public void bindViewPosition(com.ixromex.multiserviceoperator.holders.douments.HolderVehicleDocuments resolver, int position) {
    }

    @Override
    public void bindClick(com.ixromex.multiserviceoperator.holders.douments.HolderVehicleDocuments resolver, View viewRoot) {
    }

    @Override
    public void bindLongClick(com.ixromex.multiserviceoperator.holders.douments.HolderVehicleDocuments resolver, View viewRoot) {
    }

    @Override
    public void bindParentPosition(int parentPosition) {
    }

    @Override
    public void bindChildPosition(int childPosition) {
    }

    @Override
    public void bindToggle(com.ixromex.multiserviceoperator.holders.douments.HolderVehicleDocuments resolver, View toggleView) {
        // setOnClickListener replaces any earlier listener on toggleView, so repeated bindToggle
        // calls still leave a single toggle handler.
        toggleView.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                // The state is checked at click time, not at bind time. An expanded item collapses
                // and a collapsed one expands, so two clicks bring it back to where it started.
                if (isExpanded()) {
                    collapse();
                } else {
                    expand();
                }
            }
        });
    }

    @Override
    public void bindExpand(com.ixromex.multiserviceoperator.holders.douments.HolderVehicleDocuments resolver) {
    }

    @Override
    public void bindCollapse(com.ixromex.multiserviceoperator.holders.douments.HolderVehicleDocuments resolver) {
    }

    @Deprecated
    @Override
    public void unbind() {
    }
}
