/*
 * Binds a HolderVehicleTemporaryDocuments to the vehicle_document_item_holder row through the
 * swipe binder base. bindViews stores four looked-up views in the holder, resolveView has the
 * holder fill them, and unbind may release them. The click, swipe-in, swipe-out, cancel, position
 * and head hooks are empty, so swiping changes no holder state. It mirrors the directional binder
 * without the direction hooks, so any edit to the view ids or to the cleared fields has to be made
 * in both.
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
public class HolderVehicleTemporaryDocuments$SwipeViewBinder extends k_2<HolderVehicleTemporaryDocuments, i_2, j_2, e_2>
{

    public HolderVehicleTemporaryDocuments$SwipeViewBinder(HolderVehicleTemporaryDocuments resolver) {
        super(resolver, R.layout.vehicle_document_item_holder, false);
    }

    @Override
    public void bindClick(HolderVehicleTemporaryDocuments resolver, i_2 view) {

    }

    @Override
    public void bindLongClick(HolderVehicleTemporaryDocuments resolver, i_2 view) {

    }

    @Override
    public void bindSwipeIn(HolderVehicleTemporaryDocuments resolver) {

    }

    @Override
    public void bindSwipeInState() {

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
        // These field assignments must come before resolveView, since setdataAccoridngly writes
        // into them.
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
        // Fields are cleared only when a holder is attached and isNullable() is true; a false flag
        // leaves everything in place for reuse.
        boolean fromRecycle = isNullable();
        if(ResourcesHolder != null && fromRecycle) {
            ResourcesHolder.listingLayout = null;
            ResourcesHolder.vehicle_image = null;
            ResourcesHolder.vehicle_name = null;
            ResourcesHolder.vehicle_number = null;
            // The context and data bean are dropped too, so the holder cannot be filled again
            // unless they are reassigned.
            ResourcesHolder.context = null;
            ResourcesHolder.layoutInflater = null;
            ResourcesHolder.driver_id = null;
            ResourcesHolder.mVehicleDocBean = null;
            // The holder and animation resolver are detached only after the fields are cleared,
            // because the fields are reached through the holder that getResolver() returned.
            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    public void recycleView() {
        HolderVehicleTemporaryDocuments ResourcesHolder = getResolver();
    }
}
