/*
 * Connects a HolderVehicleTemporaryDocuments to the vehicle_document_item_holder row layout.
 * bindViews looks up four views in the inflated wrapper and stores them in the holder's public
 * fields, resolveView then asks the holder to fill them, and unbind can clear them. Every click,
 * swipe, position and head hook is an empty override, so these events run no holder code.
 * resolveView depends on bindViews having run first for the same holder, because
 * setdataAccoridngly writes into exactly the fields bindViews assigns.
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
import k.p.a.h_2;
import k.p.a.i_2;

@Keep
public class HolderVehicleTemporaryDocuments$DirectionalViewBinder extends h_2<HolderVehicleTemporaryDocuments, i_2, g_2, e_2>
{

    public HolderVehicleTemporaryDocuments$DirectionalViewBinder(HolderVehicleTemporaryDocuments resolver) {
        // Uses the same row layout id as the other binders for this holder, so all of them look up
        // the same view ids.
        super(resolver, R.layout.vehicle_document_item_holder, false);
    }

    @Override
    public void bindClick(HolderVehicleTemporaryDocuments resolver, i_2 view) {

    }

    @Override
    public void bindLongClick(HolderVehicleTemporaryDocuments resolver, i_2 view) {

    }

    @Override
    public void bindSwipeTouch(float viewX, float viewY, float touchX, float touchY) {

    }

    @Override
    public void bindSwipingDirection(f_2 swipeDirection) {

    }

    @Override
    public void bindSwipeInDirectional(f_2 swipeDirection) {

    }

    @Override
    public void bindSwipeIn(HolderVehicleTemporaryDocuments resolver) {

    }

    @Override
    public void bindSwipeInState() {

    }

    @Override
    public void bindSwipeOutDirectional(f_2 swipeDirection) {

    }

    @Override
    public void bindSwipeOut(HolderVehicleTemporaryDocuments resolver) {

    }

    @Override
    public void bindSwipeOutState() {

    }

    @Override
    public void bindSwipeCancelState() {

    }

    @Override
    public void bindViewPosition(HolderVehicleTemporaryDocuments resolver, int position) {

    }

    @Override
    public void bindSwipeView(i_2 viewWrapper) {

    }

    @Override
    public void bindSwipeHead(HolderVehicleTemporaryDocuments resolver) {

    }

    @Override
    public void bindViews(HolderVehicleTemporaryDocuments ResourcesHolder, i_2 viewWrapper) {
        // An id absent from the layout gives null here, and setdataAccoridngly would later
        // dereference that null field.
        ResourcesHolder.listingLayout = (LinearLayout) viewWrapper.findViewById(R.id.listing_layout);
        ResourcesHolder.vehicle_image = (ImageView) viewWrapper.findViewById(R.id.vehicle_image);
        ResourcesHolder.vehicle_name = (TextView) viewWrapper.findViewById(R.id.vehicle_name);
        ResourcesHolder.vehicle_number = (TextView) viewWrapper.findViewById(R.id.vehicle_number);
    }

    @Override
    public void resolveView(HolderVehicleTemporaryDocuments ResourcesHolder) {
        ResourcesHolder.setdataAccoridngly();
    }

    @Override
    public void unbind() {
        HolderVehicleTemporaryDocuments ResourcesHolder = getResolver();
        // Clearing happens only when a holder is still attached and the inherited isNullable()
        // flag is true; otherwise the holder keeps its views and data.
        boolean fromRecycle = isNullable();
        if(ResourcesHolder != null && fromRecycle) {
            ResourcesHolder.listingLayout = null;
            ResourcesHolder.vehicle_image = null;
            ResourcesHolder.vehicle_name = null;
            ResourcesHolder.vehicle_number = null;
            // Besides the views, the context, inflater, driver id and bean are dropped, so
            // setdataAccoridngly cannot run on this holder again until they are reassigned.
            ResourcesHolder.context = null;
            ResourcesHolder.layoutInflater = null;
            ResourcesHolder.driver_id = null;
            ResourcesHolder.mVehicleDocBean = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    public void recycleView() {
        HolderVehicleTemporaryDocuments ResourcesHolder = getResolver();
    }
}
