/*
 * Binds a HolderHandyManDocuments item with no swipe or expand behavior, and is the base that
 * HolderHandyManDocuments$LoadMoreViewBinder extends. bindViews copies four child views of the
 * handyman_document_item_holder layout into the holder's fields, and resolveView then fills them
 * through setdataAccoridngly. unbind clears the holder's views and data and detaches it.
 */
package com.ixromex.multiserviceoperator.holders.douments;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.m_2;

@Keep
public class HolderHandyManDocuments$ViewBinder extends m_2<HolderHandyManDocuments, View> {


    public HolderHandyManDocuments$ViewBinder(HolderHandyManDocuments resolver) {
        super(resolver, R.layout.handyman_document_item_holder, false);
    }

    @Override
    public void recycleView() {
        HolderHandyManDocuments resolver = getResolver();
    }

    @Override
    public void resolveView(HolderHandyManDocuments resolver) {
        // The view fields that bindViews assigns must already be set, since setdataAccoridngly
        // dereferences each of them.
        resolver.setdataAccoridngly();
    }

    @Override
    public void bindViews(HolderHandyManDocuments resolver, View view) {

        // These casts require the layout's ids to name exactly these widget classes, or a
        // ClassCastException is thrown.
        resolver.listingLayout = (LinearLayout) view.findViewById(R.id.listing_layout);
        resolver.segmentIcon = (ImageView) view.findViewById(R.id.segment_icon);
        resolver.segment_name = (TextView) view.findViewById(R.id.segment_name);
        resolver.check_box = (CheckBox) view.findViewById(R.id.check_box);

    }

    @Override
    public void bindLongClick(HolderHandyManDocuments resolver, android.view.View view) {
    }

    @Override
    public void bindClick(HolderHandyManDocuments resolver, View view) {

    }

    @Override
    public void bindViewPosition(HolderHandyManDocuments resolver, int position) {
    }

    @Override
    public void unbind() {
        HolderHandyManDocuments resolver = getResolver();
        boolean isNullable = isNullable();

        // Only an attached holder with isNullable() true is cleared; clearing sets the holder's
        // context, inflater, driver id and data bean to null as well as its views.
        if (resolver != null && isNullable) {
            resolver.listingLayout = null;
            resolver.segmentIcon = null;
            resolver.segment_name = null;
            resolver.check_box = null;
            resolver.context = null;
            resolver.layoutInflater = null;
            resolver.driver_id = null;
            resolver.mSegmentDocBean = null;

            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
