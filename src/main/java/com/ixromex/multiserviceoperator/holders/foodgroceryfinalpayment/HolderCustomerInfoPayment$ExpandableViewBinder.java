/*
 * Binds a HolderCustomerInfoPayment to holder_user_info_layout through the k.p.a.b base and adds
 * tap-to-toggle expansion. bindViews stores the image, name and phone views on the holder, and
 * resolveView fills them through setDataOnView. bindToggle puts a click listener on the whole item
 * that switches between expand and collapse. Unlike the other binders for this holder, unbind here
 * clears nothing, so the holder keeps its views, session manager and context.
 */
package com.ixromex.multiserviceoperator.holders.foodgroceryfinalpayment;

import android.view.View;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.b;

@Keep
public class HolderCustomerInfoPayment$ExpandableViewBinder extends b<HolderCustomerInfoPayment, View> {

    public HolderCustomerInfoPayment$ExpandableViewBinder(HolderCustomerInfoPayment parent) {
        super(parent, R.layout.holder_user_info_layout, false,false,false);
    }

    @Override
    @Deprecated
    public void bindAnimation(int animationStart, int animationEnd, View expandableView) {

    }

    @Override
    public void bindCollapse(HolderCustomerInfoPayment resolver) {
    }

    @Override
    public void bindExpand(HolderCustomerInfoPayment resolver) {
    }

    @Override
    public void bindViews(HolderCustomerInfoPayment resolver, View parentView) {
        // The casts are unchecked. A wrong view type throws ClassCastException, and a missing id
        // leaves a null field that setDataOnView later dereferences.
        resolver.userImage = (RoundedImageView) parentView.findViewById(R.id.user_image);
        resolver.userName = (TextView) parentView.findViewById(R.id.user_name);
        resolver.user_phone = (TextView) parentView.findViewById(R.id.user_phone);
    }

    @Override
    public void bindViewPosition(HolderCustomerInfoPayment resolver, int position) {
    }

    @Override
    public void bindClick(HolderCustomerInfoPayment resolver, View parentView) {
    }

    @Override
    public void bindLongClick(HolderCustomerInfoPayment resolver, View parentView) {
    }

    @Override
    public void bindToggle(HolderCustomerInfoPayment resolver, View parentView) {
        // The listener sits on the root item view, so a tap anywhere on the row toggles it.
        // Android keeps only one click listener per view, so binding again replaces the earlier
        // listener instead of adding a second one.
        parentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state is read at the moment of each click. Starting collapsed, the first tap
                // expands and the second tap collapses.
                if (HolderCustomerInfoPayment$ExpandableViewBinder.this.isExpanded()) {
                    HolderCustomerInfoPayment$ExpandableViewBinder.this.collapse();
                } else {
                    HolderCustomerInfoPayment$ExpandableViewBinder.this.expand();
                }
            }
        });
    }

    @Override
    public void bindChildPosition(int position) {

    }

    @Override
    public void bindParentPosition(int position) {
    }

    /**
     * This depends on bindViews having already stored the three views; otherwise setDataOnView
     * throws NullPointerException.
     */
    @Override
    public void resolveView(HolderCustomerInfoPayment resolver) {
        resolver.setDataOnView();
    }

    @Override
    public void recycleView() {
        HolderCustomerInfoPayment resolver = this.getResolver();
    }

    @Override
    @Deprecated
    public void unbind() {

    }
}
