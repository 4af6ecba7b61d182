/*
 * Plain binder over android.view.View. bindViews puts four views from the row into the holder's
 * fields, resolveView calls setdataAccoridngly to fill them, and unbind clears the holder when
 * isNullable() allows it. The click, long-click and position hooks are empty. LoadMoreViewBinder
 * extends this class, so any change here also changes that binder.
 */
package com.ixromex.multiserviceoperator.holders.douments;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.m_2;

@Keep
public class HolderVehicleTemporaryDocuments$ViewBinder extends m_2<HolderVehicleTemporaryDocuments, android.view.View>
{

    public HolderVehicleTemporaryDocuments$ViewBinder(HolderVehicleTemporaryDocuments resolver) {
        super(resolver, R.layout.vehicle_document_item_holder, false);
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
    public void bindViews(HolderVehicleTemporaryDocuments ResourcesHolder, android.view.View view) {
        // The lookups must match ids in vehicle_document_item_holder; a missing id leaves a null
        // field that setdataAccoridngly would dereference.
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
    public void unbind() {
        HolderVehicleTemporaryDocuments ResourcesHolder = getResolver();
        // Nothing is cleared unless the holder is non-null and isNullable() returns true.
        boolean fromRecycle = isNullable();
        if(ResourcesHolder != null && fromRecycle) {
            ResourcesHolder.listingLayout = null;
            ResourcesHolder.vehicle_image = null;
            ResourcesHolder.vehicle_name = null;
            ResourcesHolder.vehicle_number = null;
            // The context, inflater, driver id and bean are nulled along with the views, so a
            // later resolveView on this holder would find no data.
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
