/*
 * Binds HolderVehicleListItem to the row layout through base type m_2. bindViews looks up the
 * seven row widgets into the holder's fields, and bindClick sends menu-icon taps to onMenuClick.
 * resolveView fills the widgets from the holder's data, and unbind clears the holder's references
 * when isNullable allows it. HolderVehicleListItem$LoadMoreViewBinder extends this class and
 * inherits all of this behaviour.
 */
package com.ixromex.multiserviceoperator.holders.vehiclelist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.m_2;

/**
 * View binding class for HolderVehicleListItem
 */

@Keep
public class HolderVehicleListItem$ViewBinder extends m_2<HolderVehicleListItem, View> {

    public HolderVehicleListItem$ViewBinder(HolderVehicleListItem resolver) {
        super(resolver, R.layout.holder_vehicle_list_item, false);
    }

    @Override
    public void unbind() {
        HolderVehicleListItem resolver = getResolver();
        boolean nullable = isNullable();
        // Clearing is skipped when no resolver is attached or isNullable is false.
        if(resolver != null && nullable){
            // Drops every reference the holder keeps; bindViews later restores only the seven
            // widgets, not context, mData or sessionManager.
            resolver.context = null;
            resolver.menu = null;
            resolver.vehicleImage = null;
            resolver.vehicleDetails = null;
            resolver.vehicleNumber = null;
            resolver.vehicleColour = null;
            resolver.shareCode = null;
            resolver.status = null;
            resolver.popup = null;
            resolver.mData = null;
            resolver.sessionManager = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }
    @Override
    public void bindViews(HolderVehicleListItem resolver, View views) {
        // Casts match the holder's field types; the vehicle picture is found under the id image.
        resolver.menu = (ImageView) views.findViewById(R.id.menu);
        resolver.vehicleImage = (ImageView) views.findViewById(R.id.image);
        resolver.vehicleDetails = (TextView) views.findViewById(R.id.vehicle_details);
        resolver.vehicleNumber = (TextView) views.findViewById(R.id.vehicle_number);
        resolver.vehicleColour = (TextView) views.findViewById(R.id.vehicle_colour);
        resolver.shareCode = (TextView) views.findViewById(R.id.share_code);
        resolver.status = (TextView) views.findViewById(R.id.status);
    }

    @Override
    public void bindClick(final HolderVehicleListItem resolver, View views) {
        // The row itself gets no listener, only the menu icon does, and a tap on it shows the
        // current popup.
        views.findViewById(R.id.menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resolver.onMenuClick();
            }
        });
    }

    /**
     * Long presses and position updates are ignored.
     */
    @Override
    public void bindLongClick(HolderVehicleListItem resolver, View views) {
    }

    @Override
    public void bindViewPosition(HolderVehicleListItem resolver, int pos) {
    }

    @Override
    public void resolveView(HolderVehicleListItem resolver) {
        // Fill order is fixed: bindViews must already have set the widgets this call writes into.
        resolver.setdataAccordinly();
    }

    @Override
    public void recycleView() {
        HolderVehicleListItem resolver = getResolver();
    }

}
