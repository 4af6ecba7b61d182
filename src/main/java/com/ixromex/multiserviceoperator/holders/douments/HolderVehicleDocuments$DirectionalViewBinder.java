/*
 * Connects a HolderVehicleDocuments to a directional-swipe item built from the
 * vehicle_document_item_holder layout. bindViews finds the four widgets in the item and stores
 * them on the holder. resolveView then has the holder fill them through setdataAccoridngly. The
 * binder attaches no click or swipe handlers of its own. unbind clears the holder's views,
 * context, inflater, driver id and bean, then detaches the holder.
 */
package com.ixromex.multiserviceoperator.holders.douments;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.f_2;
import k.p.a.g_2;
import k.p.a.i_2;

@Keep
public class HolderVehicleDocuments$DirectionalViewBinder extends k.p.a.h_2<HolderVehicleDocuments, i_2, g_2, e_2> {

    public HolderVehicleDocuments$DirectionalViewBinder(HolderVehicleDocuments resolver) {
        // Uses the same layout resource as the other vehicle-document binders, so bindViews finds
        // the same widget ids in every variant.
        super(resolver, R.layout.vehicle_document_item_holder, false);
    }

    @Override
    public void resolveView(com.ixromex.multiserviceoperator.holders.douments.HolderVehicleDocuments resolver) {
        // setdataAccoridngly reads listingLayout and the image and text fields, so it needs
        // bindViews to have stored them first.
        resolver.setdataAccoridngly();
    }

    @Override
    public void recycleView() {
        HolderVehicleDocuments resolver = getResolver();
    }

    @Override
    public void bindViews(com.ixromex.multiserviceoperator.holders.douments.HolderVehicleDocuments resolver, i_2 view) {
        // Each cast must match the widget type in the layout, or it throws ClassCastException. An
        // id missing from the layout leaves the field null, and setdataAccoridngly later
        // dereferences it.
        resolver.listingLayout = (LinearLayout) view.findViewById(R.id.listing_layout);
        resolver.vehicle_image = (ImageView) view.findViewById(R.id.vehicle_image);
        resolver.vehicle_name = (TextView) view.findViewById(R.id.vehicle_name);
        resolver.vehicle_number = (TextView) view.findViewById(R.id.vehicle_number);
    }

    @Override
    public void bindViewPosition(com.ixromex.multiserviceoperator.holders.douments.HolderVehicleDocuments resolver, int position) {

    }

    @Override
    public void bindClick(com.ixromex.multiserviceoperator.holders.douments.HolderVehicleDocuments resolver, i_2 view) {

    }

    @Override
    public void bindLongClick(com.ixromex.multiserviceoperator.holders.douments.HolderVehicleDocuments resolver, i_2 view) {

    }

    @Override
    public void bindSwipeView(i_2 view) {

    }

    @Override
    public void bindSwipeHead(com.ixromex.multiserviceoperator.holders.douments.HolderVehicleDocuments resolver) {

    }

    @Override
    public void bindSwipeIn(com.ixromex.multiserviceoperator.holders.douments.HolderVehicleDocuments resolver) {

    }

    @Override
    public void bindSwipeOut(com.ixromex.multiserviceoperator.holders.douments.HolderVehicleDocuments resolver) {

    }

    @Override
    public void bindSwipeInDirectional(f_2 swipeInDirection) {

    }

    @Override
    public void bindSwipeOutDirectional(f_2 swipeOutDirection) {

    }

    @Override
    public void bindSwipingDirection(f_2 swipingDirection) {

    }

    @Override
    public void bindSwipeTouch(float xStart, float yStart, float xOffset, float yOffset) {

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
        // Fields are cleared only while a holder is attached and isNullable() is true. Otherwise
        // the holder keeps every reference.
        if(resolver != null && isNullable){
            resolver.listingLayout = null;
            resolver.vehicle_image =null;
            resolver.vehicle_name =null;
            resolver.vehicle_number =null;
            resolver.context =null;
            resolver.layoutInflater =null;
            resolver.driver_id =null;
            resolver.mVehicleDocBean =null;

            // After this, calling setdataAccoridngly on the same holder would hit null views and a
            // null context. The holder must be given values and rebound before it is reused.
            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
