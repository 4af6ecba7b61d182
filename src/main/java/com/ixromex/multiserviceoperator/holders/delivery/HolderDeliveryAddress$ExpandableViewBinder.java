/*
 * Binds a HolderDeliveryAddress item to the holder_delivery_address layout through the expandable
 * base b, and makes the view passed to bindToggle switch between expanded and collapsed on click.
 * bindViews stores the container and resolveView has the item rebuild its address rows. The expand
 * and collapse hooks add no work, and unbind clears nothing, so the item keeps its container,
 * context and list.
 */
package com.ixromex.multiserviceoperator.holders.delivery;

import android.view.View;
import android.widget.LinearLayout;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.b;

@Keep
public class HolderDeliveryAddress$ExpandableViewBinder extends b<HolderDeliveryAddress, View> {



    public HolderDeliveryAddress$ExpandableViewBinder(HolderDeliveryAddress holderDeliveryAddress) {
        super(holderDeliveryAddress,R.layout.holder_delivery_address,false,false,false);
    }

    @Override
    public void bindViewPosition(HolderDeliveryAddress holderDeliveryAddress, int i) {

    }

    @Override
    public void bindViews(HolderDeliveryAddress holderDeliveryAddress, View view) {
        holderDeliveryAddress.container=(LinearLayout) view.findViewById(R.id.container);
    }

    @Override
    public void bindParentPosition(int i) {

    }

    @Override
    public void bindChildPosition(int i) {

    }

    @Override
    public void bindClick(HolderDeliveryAddress holderDeliveryAddress, View view) {

    }

    @Override
    public void bindLongClick(HolderDeliveryAddress holderDeliveryAddress, View view) {

    }

    @Override
    public void bindToggle(HolderDeliveryAddress holderDeliveryAddress, View view) {
        // Each click checks isExpanded() at that moment and calls the opposite action; setting
        // another click listener on this view replaces this one.
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                if (isExpanded()) {
                    collapse();
                } else {
                    expand();
                }
            }
        });
    }

    @Override
    public void bindExpand(HolderDeliveryAddress holderDeliveryAddress) {

    }

    @Override
    public void bindCollapse(HolderDeliveryAddress holderDeliveryAddress) {

    }

    @Deprecated
    @Override
    public void bindAnimation(int i, int i2, View view) {

    }

    @Override
    public void recycleView() {
        HolderDeliveryAddress resolver=getResolver();
    }

    @Override
    public void resolveView(HolderDeliveryAddress holderDeliveryAddress) {
        // container must already be set by bindViews, or setDataAccordingly throws
        // NullPointerException.
        holderDeliveryAddress.setDataAccordingly();
    }

    @Deprecated
    @Override
    public void unbind() {

    }
}
