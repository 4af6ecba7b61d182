/*
 * Connects a HolderVehicleDocuments to a swipeable item built from the
 * vehicle_document_item_holder layout. bindViews stores the item's four widgets on the holder.
 * resolveView then fills them through setdataAccoridngly. The click, swipe and swipe-state
 * callbacks add no behaviour, so row interaction comes from the listeners the holder sets. unbind
 * drops the holder's references and detaches it.
 */
package com.ixromex.multiserviceoperator.holders.douments;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.i_2;
import k.p.a.j_2;
import k.p.a.k_2;

@Keep
public class HolderVehicleDocuments$SwipeViewBinder extends k_2<HolderVehicleDocuments, i_2, j_2, e_2> {

    public HolderVehicleDocuments$SwipeViewBinder(HolderVehicleDocuments resolver) {
       // The layout id matches the other binders, so the widget ids looked up in bindViews are the
       // same across variants.
       super(resolver, R.layout.vehicle_document_item_holder, false);
    }

    @Override
    public void resolveView(com.ixromex.multiserviceoperator.holders.douments.HolderVehicleDocuments resolver) {
        // Depends on bindViews having assigned the view fields, since setdataAccoridngly
        // dereferences each of them.
        resolver.setdataAccoridngly();
    }

    @Override
    public void recycleView() {
        HolderVehicleDocuments resolver = getResolver();
    }

    @Override
    public void bindViews(com.ixromex.multiserviceoperator.holders.douments.HolderVehicleDocuments resolver, i_2 view) {
        // A mismatched widget type throws ClassCastException here. A missing id leaves a null
        // field that fails later, when the holder is filled.
        resolver.listingLayout = (LinearLayout) view.findViewById(R.id.listing_layout);
        resolver.vehicle_image = (ImageView) view.findViewById(R.id.vehicle_image);
        resolver.vehicle_name = (TextView) view.findViewById(R.id.vehicle_name);
        resolver.vehicle_number = (TextView) view.findViewById(R.id.vehicle_number);
    }

    @Override
    public void bindViewPosition(com.ixromex.multiserviceoperator.holders.douments.HolderVehicleDocuments resolver, int position) {

    }

    @Override
    public void bindClick(com.ixromex.multiserviceoperator.holders.douments.HolderVehicleDocuments resolver, i_2 viewHolder) {

    }

    @Override
    public void bindLongClick(com.ixromex.multiserviceoperator.holders.douments.HolderVehicleDocuments resolver, i_2 viewHolder) {

    }

    @Override
    public void bindSwipeView(i_2 swipeView) {

    }

    @Override
    public void bindSwipeHead(com.ixromex.multiserviceoperator.holders.douments.HolderVehicleDocuments resolver) {

    }

    @Override
    public void bindSwipeOut(com.ixromex.multiserviceoperator.holders.douments.HolderVehicleDocuments resolver) {

    }

    @Override
    public void bindSwipeIn(com.ixromex.multiserviceoperator.holders.douments.HolderVehicleDocuments resolver) {

    }

    @Override
    public void bindSwipeInState() {

    }

    @Override
    public void bindSwipeOutState() {

    }

    @Override
    public void bindSwipeCancelState() {

    }

    @Override
    public void unbind() {
        HolderVehicleDocuments resolver = getResolver();
        boolean isNullable =isNullable();
        // Clearing happens only when a holder is attached and isNullable() is true. In every other
        // case the holder's fields stay as they are.
        if(resolver != null && isNullable){
            resolver.listingLayout = null;
            resolver.vehicle_image =null;
            resolver.vehicle_name =null;
            resolver.vehicle_number =null;
            resolver.context =null;
            resolver.layoutInflater =null;
            resolver.driver_id =null;
            resolver.mVehicleDocBean =null;

            // A holder cleared this way has a null context and null views, so setdataAccoridngly
            // cannot run on it again until it is repopulated.
            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
