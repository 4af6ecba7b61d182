/*
 * Binds a HolderVehicleDocuments to a plain list item built from the vehicle_document_item_holder
 * layout. bindViews stores the four widgets on the holder, and resolveView fills them through
 * setdataAccoridngly. unbind clears the holder's references when allowed.
 */
package com.ixromex.multiserviceoperator.holders.douments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.m_2;

@Keep
public class HolderVehicleDocuments$ViewBinder extends m_2<HolderVehicleDocuments, View> {

    public HolderVehicleDocuments$ViewBinder(HolderVehicleDocuments resolver) {
        super(resolver, R.layout.vehicle_document_item_holder, false);
    }

    @Override
    public void resolveView(com.ixromex.multiserviceoperator.holders.douments.HolderVehicleDocuments resolver) {
        // Needs the widget fields set by bindViews first, because setdataAccoridngly reads every
        // one of them.
        resolver.setdataAccoridngly();
    }

    @Override
    public void recycleView() {
        HolderVehicleDocuments resolver = getResolver();
    }

    @Override
    public void bindViews(com.ixromex.multiserviceoperator.holders.douments.HolderVehicleDocuments resolver, View view) {
        // Each cast must match the layout's widget type. A missing id leaves a null field that
        // setdataAccoridngly later dereferences.
        resolver.listingLayout = (LinearLayout) view.findViewById(R.id.listing_layout);
        resolver.vehicle_image = (ImageView) view.findViewById(R.id.vehicle_image);
        resolver.vehicle_name = (TextView) view.findViewById(R.id.vehicle_name);
        resolver.vehicle_number = (TextView) view.findViewById(R.id.vehicle_number);
    }

    @Override
    public void bindViewPosition(com.ixromex.multiserviceoperator.holders.douments.HolderVehicleDocuments resolver, int position) {

    }

    @Override
    public void bindClick(com.ixromex.multiserviceoperator.holders.douments.HolderVehicleDocuments resolver, View view) {

    }

    @Override
    public void bindLongClick(com.ixromex.multiserviceoperator.holders.douments.HolderVehicleDocuments resolver, View view) {

    }

    @Override
    public void unbind() {
        HolderVehicleDocuments resolver = getResolver();
        boolean isNullable =isNullable();
        // Nothing is cleared unless a holder is attached and isNullable() is true.
        if(resolver != null && isNullable){
            resolver.listingLayout = null;
            resolver.vehicle_image =null;
            resolver.vehicle_name =null;
            resolver.vehicle_number =null;
            resolver.context =null;
            resolver.layoutInflater =null;
            resolver.driver_id =null;
            resolver.mVehicleDocBean =null;

            // Once the fields are nulled and the resolver is cleared, this holder cannot be filled
            // again until its fields are set anew.
            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
