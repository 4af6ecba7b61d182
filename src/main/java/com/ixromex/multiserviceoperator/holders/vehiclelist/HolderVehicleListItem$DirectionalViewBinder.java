/*
 * Connects HolderVehicleListItem to the row layout holder_vehicle_list_item through the generic
 * base type h_2. bindViews stores the layout's seven widgets in the holder's public fields.
 * bindClick sends taps on the menu icon to onMenuClick, and resolveView fills the widgets from the
 * holder's data through setdataAccordinly. setdataAccordinly writes into those fields with no null
 * checks, so bindViews must run before resolveView. Every swipe and direction hook is empty, and
 * unbind clears the holder's references.
 */
package com.ixromex.multiserviceoperator.holders.vehiclelist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.f_2;
import k.p.a.g_2;
import k.p.a.h_2;
import k.p.a.i_2;

/**
 * View binding class for HolderVehicleListItem
 */

@Keep
public class HolderVehicleListItem$DirectionalViewBinder extends h_2<HolderVehicleListItem, i_2, g_2, e_2> {

    /**
     * Uses the same row layout id as every other binder in this package.
     */
    public HolderVehicleListItem$DirectionalViewBinder(HolderVehicleListItem resolver) {
        super(resolver, R.layout.holder_vehicle_list_item, false);
    }

    @Override
    public void unbind() {
        HolderVehicleListItem resolver = getResolver();
        boolean nullable = isNullable();
        // Clearing happens only when a resolver is still attached and isNullable reports true;
        // otherwise the holder keeps its widgets, context and data.
        if(resolver != null && nullable){
            // bindViews reassigns only the seven widget fields. No binder sets context, mData or
            // sessionManager again, and setdataAccordinly and the popup listeners read all three.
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
    public void bindViews(HolderVehicleListItem resolver, i_2 views) {
        // Each lookup is cast to the type of the holder field it fills; the vehicle picture's id
        // is image. These are exactly the widgets that setdataAccordinly writes.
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
        // Only the menu icon gets a listener, and a tap on it shows whichever popup
        // setdataAccordinly built last.
        views.findViewById(R.id.menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resolver.onMenuClick();
            }
        });
    }

    /**
     * Long presses and position changes are ignored.
     */
    @Override
    public void bindLongClick(HolderVehicleListItem resolver, i_2 views) {
    }

    @Override
    public void bindViewPosition(HolderVehicleListItem resolver, int pos) {
    }
    
    /**
     * The swipe, direction and touch hooks from here through bindSwipeCancelState are all empty,
     * so swiping neither reads nor changes the holder.
     */
    @Override
    public void bindSwipeIn(HolderVehicleListItem resolver) {
    }
    
    @Override
    public void bindSwipeOut(HolderVehicleListItem resolver) {
        
    }

    @Override
    public void bindSwipeInState() {
        
    }

    @Override
    public void bindSwipeOutState() {
        
    }

    @Override
    public void bindSwipingDirection(f_2 direction) {
        
    }

    @Override
    public void bindSwipeInDirectional(f_2 direction) {
        
    }

    @Override
    public void bindSwipeOutDirectional(f_2 direction) {
        
    }

    @Override
    public void bindSwipeTouch(float xStart, float yStart, float xCurrent, float yCurrent) {
        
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
    public void resolveView(HolderVehicleListItem resolver) {
        // Delegates the whole fill to the holder, which reads mData and context, so it needs the
        // values given to the holder's constructor.
        resolver.setdataAccordinly();
    }

    @Override
    public void recycleView() {
        HolderVehicleListItem resolver = getResolver();
    }
}
