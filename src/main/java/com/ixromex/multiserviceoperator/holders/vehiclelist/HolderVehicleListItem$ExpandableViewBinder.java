/*
 * Binds HolderVehicleListItem as an expandable row of base type b. It uses the same layout, widget
 * lookups, menu-icon click and data fill as the other binders in this package. In addition, a tap
 * anywhere on the row toggles between expanded and collapsed. Its expand, collapse, position and
 * animation hooks do nothing. Its unbind is empty, so the holder's references are never cleared by
 * this binder.
 */
package com.ixromex.multiserviceoperator.holders.vehiclelist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.b;

@Keep
public class HolderVehicleListItem$ExpandableViewBinder extends b<HolderVehicleListItem, View> {

    public HolderVehicleListItem$ExpandableViewBinder(final HolderVehicleListItem resolver) {
        super(resolver, R.layout.holder_vehicle_list_item, false, false, false);
    }

    @Override
    public void bindParentPosition(int position) {
        
    }

    @Override
    public void bindViews(final HolderVehicleListItem resolver, final View views) {
        // Same seven lookups as the other binders; the later fill writes into these fields without
        // checking them.
        resolver.menu = (ImageView) views.findViewById(R.id.menu);
        resolver.vehicleImage = (ImageView) views.findViewById(R.id.image);
        resolver.vehicleDetails = (TextView) views.findViewById(R.id.vehicle_details);
        resolver.vehicleNumber = (TextView) views.findViewById(R.id.vehicle_number);
        resolver.vehicleColour = (TextView) views.findViewById(R.id.vehicle_colour);
        resolver.shareCode = (TextView) views.findViewById(R.id.share_code);
        resolver.status = (TextView) views.findViewById(R.id.status);
    }

    @Override
    public void bindToggle(final HolderVehicleListItem resolver, final View views) {
        // The toggle listener sits on the row's root view, while bindClick gives the menu icon its
        // own listener. A tap on the icon therefore opens the popup instead of toggling the row.
        views.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state is read at each tap, so repeated taps alternate: a collapsed row
                // expands, and the next tap collapses it.
                if(HolderVehicleListItem$ExpandableViewBinder.this.isExpanded()) {
                    HolderVehicleListItem$ExpandableViewBinder.this.collapse();
                } else {
                    HolderVehicleListItem$ExpandableViewBinder.this.expand();
                }
            }
        });
    }

    @Override
    public void bindExpand(HolderVehicleListItem resolver) {
    }

    @Override
    public void bindCollapse(HolderVehicleListItem resolver) {
    }

    @Override
    public void bindClick(final HolderVehicleListItem resolver, View views) {
        views.findViewById(R.id.menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the popup that setdataAccordinly built for this vehicle.
                resolver.onMenuClick();
            }
        });
    }

    @Override
    public void bindLongClick(HolderVehicleListItem resolver, View views) {

    }

    @Override
    public void bindViewPosition(HolderVehicleListItem resolver, int pos) {

    }

    @Override
    public void resolveView(HolderVehicleListItem resolver) {
        // Fills the widgets from the holder's data through the holder's own method.
        resolver.setdataAccordinly();
    }

    @Override
    public void recycleView() {
        HolderVehicleListItem resolver = getResolver();
    }

    @Override
    public void bindChildPosition(int position) {

    }

    @Override @Deprecated
    public void bindAnimation(int height, int position, View iViews) {

    }

    /**
     * Unlike the plain, swipe and directional binders, this unbind clears nothing, so the holder
     * keeps its widgets, context, popup and data.
     */
    @Override @Deprecated
    public void unbind() {

    }


}
