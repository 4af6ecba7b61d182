/*
 * Binds HolderVehicleListItem through the generic base type k_2. It uses the same layout, widget
 * lookups, menu-icon click, data fill and reference clearing as the directional binder. Every
 * swipe hook is empty, so swipe events change nothing in the holder. unbind drops widgets,
 * context, popup, data and session together, but only when a resolver is attached and isNullable
 * is true.
 */
package com.ixromex.multiserviceoperator.holders.vehiclelist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.i_2;
import k.p.a.j_2;
import k.p.a.k_2;

@Keep
public class HolderVehicleListItem$SwipeViewBinder extends k_2<HolderVehicleListItem, i_2, j_2, e_2> {

    public HolderVehicleListItem$SwipeViewBinder(final HolderVehicleListItem resolver) {
        super(resolver, R.layout.holder_vehicle_list_item, false);
    }

    /**
     * The swipe hooks through bindSwipeCancelState are empty, so the holder is neither read nor
     * changed when the row is swiped.
     */
    @Override
    public void bindSwipeIn(final HolderVehicleListItem resolver) {
    }

    @Override
    public void bindSwipeOut(final HolderVehicleListItem resolver) {
        
    }

    @Override
    public void bindSwipeInState() {
        
    }

    @Override
    public void bindSwipeOutState() {
        
    }

    @Override
    public void bindSwipeView(i_2 views) {
        
    }
    
    @Override
    public void bindSwipeHead(HolderVehicleListItem resolver) {
        
    }
    
    @Override
    public void bindSwipeCancelState() {
        
    }

    @Override
    public void bindViews(final HolderVehicleListItem resolver, i_2 views) {
        // These assignments must come before resolveView, since setdataAccordinly writes into all
        // seven widgets without null checks.
        resolver.menu = (ImageView) views.findViewById(R.id.menu);
        resolver.vehicleImage = (ImageView) views.findViewById(R.id.image);
        resolver.vehicleDetails = (TextView) views.findViewById(R.id.vehicle_details);
        resolver.vehicleNumber = (TextView) views.findViewById(R.id.vehicle_number);
        resolver.vehicleColour = (TextView) views.findViewById(R.id.vehicle_colour);
        resolver.shareCode = (TextView) views.findViewById(R.id.share_code);
        resolver.status = (TextView) views.findViewById(R.id.status);
    }

    @Override
    public void bindClick(final HolderVehicleListItem resolver, i_2 views) {
        // Only the menu icon reacts to a tap, and it shows the popup built during the last fill.
        views.findViewById(R.id.menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resolver.onMenuClick();
            }
        });
    }

    @Override
    public void bindLongClick(HolderVehicleListItem resolver, i_2 views) {

    }

    @Override
    public void bindViewPosition(HolderVehicleListItem resolver, int pos) {

    }

    @Override
    public void resolveView(HolderVehicleListItem resolver) {
        // The holder fills its own widgets from mData, context and its string resources.
        resolver.setdataAccordinly();
    }

    @Override
    public void recycleView() {
        HolderVehicleListItem resolver = getResolver();
    }

    @Override
    public void unbind() {
        HolderVehicleListItem resolver = getResolver();
        boolean nullable = isNullable();
        // Nothing is cleared unless a resolver is attached and isNullable is true.
        if(resolver != null && nullable){
            // bindViews restores only the widgets. Context, mData and sessionManager are not set
            // again by any binder, so a cleared holder has nothing left to fill from.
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

}
