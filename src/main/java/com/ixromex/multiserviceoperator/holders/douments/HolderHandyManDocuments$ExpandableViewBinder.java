/*
 * Binds a HolderHandyManDocuments item inside an expandable list, inflating the same
 * handyman_document_item_holder layout as the other binders in this package. bindViews fills the
 * holder's view fields, resolveView loads data into them through setdataAccoridngly, and
 * bindToggle makes a tap on the item switch it between expanded and collapsed. Unlike the other
 * binders here, unbind does nothing, so the holder keeps its views and data after unbinding.
 */
package com.ixromex.multiserviceoperator.holders.douments;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.b;

@Keep
public class HolderHandyManDocuments$ExpandableViewBinder extends b<HolderHandyManDocuments, android.view.View> {


    public HolderHandyManDocuments$ExpandableViewBinder(HolderHandyManDocuments resolver) {
        super(resolver, R.layout.handyman_document_item_holder, false, false, false);
    }

    @Override
    public void recycleView() {
        HolderHandyManDocuments resolver = getResolver();

    }

    @Override
    public void resolveView(HolderHandyManDocuments resolver) {
        // Relies on bindViews having assigned the four view fields first, since setdataAccoridngly
        // dereferences each of them.
        resolver.setdataAccoridngly();
    }

    @Override
    public void bindViews(HolderHandyManDocuments resolver, android.view.View view) {

        // The same four ids are looked up in every binder of this package, so a change to the
        // layout's ids has to be mirrored in each of them.
        resolver.listingLayout = (LinearLayout) view.findViewById(R.id.listing_layout);
        resolver.segmentIcon = (ImageView) view.findViewById(R.id.segment_icon);
        resolver.segment_name = (TextView) view.findViewById(R.id.segment_name);
        resolver.check_box = (CheckBox) view.findViewById(R.id.check_box);



    }

    @Override
    public void bindToggle(HolderHandyManDocuments resolver, android.view.View view) {
        // Tapping the view switches between expanded and collapsed
        view.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // The state is read at tap time, so each tap reverses whatever state the item is
                // in at that moment.
                if (isExpanded()) {
                    collapse();
                } else {
                    expand();
                }
            }
        });
    }

    @Override
    public void bindCollapse(HolderHandyManDocuments resolver) {

    }

    @Override
    public void bindLongClick(HolderHandyManDocuments resolver, android.view.View view) {
    }

    @Override
    public void bindExpand(HolderHandyManDocuments resolver) {

    }

    @Override
    public void bindClick(HolderHandyManDocuments resolver, android.view.View view) {

    }

    @Override
    public void bindChildPosition(final int position) {

    }

    @Override
    public void bindParentPosition(int position) {

    }

    @Override
    public void bindViewPosition(HolderHandyManDocuments resolver, int position) {

    }

    @Deprecated
    @Override
    public void bindAnimation(int cornderRadiusDp, int parallaxRatio, android.view.View view) {
    }

    @Deprecated
    @Override
    public void unbind() {

    }



}
