/*
 * Binds a HolderHandyManDocuments item for directional swiping, using the
 * handyman_document_item_holder layout. bindViews copies four child views of the inflated layout
 * into the holder's public fields. resolveView then asks the holder to fill them with data through
 * setdataAccoridngly, and unbind clears the holder's fields and detaches it. Every swipe, click
 * and position callback here is empty, so any interaction comes only from the listeners that
 * setdataAccoridngly attaches.
 */
package com.ixromex.multiserviceoperator.holders.douments;

import android.widget.CheckBox;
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
public class HolderHandyManDocuments$DirectionalViewBinder extends h_2<HolderHandyManDocuments, i_2, g_2,e_2> {
    

    public HolderHandyManDocuments$DirectionalViewBinder(HolderHandyManDocuments resolver) {
        super(resolver, R.layout.handyman_document_item_holder, false);
    }

    @Override
    public void recycleView() {
        HolderHandyManDocuments resolver = getResolver();

    }

    @Override
    public void resolveView(HolderHandyManDocuments resolver) {
        // setdataAccoridngly uses listingLayout, segmentIcon, segment_name and check_box, so
        // bindViews must already have assigned them on this holder.
        resolver.setdataAccoridngly();
    }

    @Override
    public void bindViews(HolderHandyManDocuments resolver, i_2 view) {

        // Each lookup is cast straight to its widget type, so these ids must name views of exactly
        // these classes in the layout, or a ClassCastException is thrown.
        resolver.listingLayout = (LinearLayout) view.findViewById(R.id.listing_layout);
        resolver.segmentIcon = (ImageView) view.findViewById(R.id.segment_icon);
        resolver.segment_name = (TextView) view.findViewById(R.id.segment_name);
        resolver.check_box = (CheckBox) view.findViewById(R.id.check_box);


    }

    @Override
    public void bindSwipeOut(HolderHandyManDocuments resolver) {
    }

    @Override
    public void bindSwipeIn(HolderHandyManDocuments resolver) {
    }

    @Override
    public void bindSwipeCancelState() {
    }

    @Override
    public void bindSwipeOutState() {
    }

    @Override
    public void bindSwipeInState() {
    }

    @Override
    public void bindLongClick(HolderHandyManDocuments resolver, i_2 view) {
    }

    @Override
    public void bindClick(HolderHandyManDocuments resolver, i_2 view) {
    }

    @Override
    public void unbind() {
        HolderHandyManDocuments resolver = getResolver();
        boolean isNullable = isNullable();

        // Fields are cleared only when a holder is attached and isNullable() is true; in every
        // other case the holder keeps its views and data.
        if (resolver != null && isNullable) {
            resolver.listingLayout = null;
            resolver.segmentIcon = null;
            resolver.segment_name = null;
            resolver.check_box = null;
            resolver.context = null;
            resolver.layoutInflater = null;
            resolver.driver_id = null;
            resolver.mSegmentDocBean = null;

            // Detaching the holder after clearing it means a later getResolver() returns null, so
            // a second unbind skips the block.
            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    public void bindSwipeView(i_2 view) {
    }

    @Override
    public void bindSwipingDirection(f_2 direction) {
    }

    @Override
    public void bindSwipeTouch(float xStart, float yStart, float xCurrent, float yCurrent) {
    }

    @Override
    public void bindViewPosition(HolderHandyManDocuments resolver, int position) {
    }

    @Override
    public void bindSwipeHead(HolderHandyManDocuments resolver) {

    }

    @Override
    public void bindSwipeOutDirectional(f_2 direction) {

    }

    @Override
    public void bindSwipeInDirectional(f_2 direction) {

    }
}
