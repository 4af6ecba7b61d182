/*
 * Binds the same row layout and holder fields as the other binders and adds tap-to-toggle
 * expansion. bindToggle attaches a click listener that flips the inherited expanded state through
 * collapse() or expand(). The expand, collapse, animation and position hooks are empty, and so is
 * unbind. Unlike the directional, swipe and plain binders, this one therefore never nulls the
 * holder's fields.
 */
package com.ixromex.multiserviceoperator.holders.douments;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.b;

@Keep
public class HolderVehicleTemporaryDocuments$ExpandableViewBinder extends b<HolderVehicleTemporaryDocuments, android.view.View>
{

    public HolderVehicleTemporaryDocuments$ExpandableViewBinder(HolderVehicleTemporaryDocuments resolver) {
        super(resolver, R.layout.vehicle_document_item_holder, false, false, false);
    }

    @Override
    public void bindClick(HolderVehicleTemporaryDocuments resolver, android.view.View view) {

    }

    @Override
    public void bindLongClick(HolderVehicleTemporaryDocuments resolver, android.view.View view) {

    }

    @Override
    public void bindViewPosition(HolderVehicleTemporaryDocuments resolver, int position) {

    }

    @Override
    public void bindToggle(HolderVehicleTemporaryDocuments resolver, android.view.View view) {
        // setOnClickListener replaces any listener already on this view, so binding twice still
        // leaves a single toggle.
        view.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // The state is read at tap time: a tap on an expanded item collapses it, and the
                // next tap expands it again.
                if (isExpanded()) {
                    collapse();
                } else {
                    expand();
                }
            }
        });
    }

    @Override
    public void bindExpand(HolderVehicleTemporaryDocuments resolver) {

    }

    @Override
    @Deprecated
    public void bindAnimation(int parentStartHeight, int parentEndHeight, android.view.View view) {

    }

    @Override
    public void bindCollapse(HolderVehicleTemporaryDocuments resolver) {

    }

    @Override
    public void bindParentPosition(int parentPosition) {

    }

    @Override
    public void bindChildPosition(int childPosition) {

    }

    @Override
    public void bindViews(HolderVehicleTemporaryDocuments ResourcesHolder, android.view.View view) {
        // These are the same four lookups as in the other binders, and resolveView must follow
        // them so that setdataAccoridngly finds the fields set.
        ResourcesHolder.listingLayout = (LinearLayout) view.findViewById(R.id.listing_layout);
        ResourcesHolder.vehicle_image = (ImageView) view.findViewById(R.id.vehicle_image);
        ResourcesHolder.vehicle_name = (TextView) view.findViewById(R.id.vehicle_name);
        ResourcesHolder.vehicle_number = (TextView) view.findViewById(R.id.vehicle_number);
    }

    @Override
    public void resolveView(HolderVehicleTemporaryDocuments ResourcesHolder) {
        ResourcesHolder.setdataAccoridngly();
    }

    @Override
    @Deprecated
    public void unbind() {
    }

    @Override
    public void recycleView() {
        HolderVehicleTemporaryDocuments ResourcesHolder = getResolver();
    }
}
