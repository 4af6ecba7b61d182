/*
 * Binds a HolderDeliveryAddress item to the holder_delivery_address layout through the swipe base
 * k_2. bindViews stores the container LinearLayout on the item, resolveView has the item rebuild
 * its address rows in it, and unbind clears the item's container, context and list and detaches
 * the resolvers when its guard passes. The swipe, click and state callbacks are all empty.
 */
package com.ixromex.multiserviceoperator.holders.delivery;

import android.widget.LinearLayout;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.i_2;
import k.p.a.j_2;
import k.p.a.k_2;

@Keep
public class HolderDeliveryAddress$SwipeViewBinder extends k_2<HolderDeliveryAddress,i_2,j_2,e_2> {


    public HolderDeliveryAddress$SwipeViewBinder(HolderDeliveryAddress holderDeliveryAddress) {
        super(holderDeliveryAddress,R.layout.holder_delivery_address,false);
    }

    @Override
    public void bindViewPosition(HolderDeliveryAddress holderDeliveryAddress, int i) {

    }

    @Override
    public void bindViews(HolderDeliveryAddress holderDeliveryAddress, i_2 view) {
        // The cast throws ClassCastException if the view under the container id is not a
        // LinearLayout.
        holderDeliveryAddress.container=(LinearLayout) view.findViewById(R.id.container);
    }

    @Override
    public void bindClick(HolderDeliveryAddress holderDeliveryAddress, i_2 view) {

    }

    @Override
    public void bindLongClick(HolderDeliveryAddress holderDeliveryAddress, i_2 view) {

    }

    @Override
    public void bindSwipeIn(HolderDeliveryAddress holderDeliveryAddress) {

    }

    @Override
    public void bindSwipeOut(HolderDeliveryAddress holderDeliveryAddress) {

    }

    @Override
    public void bindSwipeHead(HolderDeliveryAddress holderDeliveryAddress) {

    }

    @Override
    public void bindSwipeCancelState() {

    }

    @Override
    public void bindSwipeInState() {

    }

    @Override
    public void bindSwipeOutState() {

    }

    @Override
    public void bindSwipeView(i_2 view) {

    }

    @Override
    public void recycleView() {
        HolderDeliveryAddress resolver=getResolver();
    }

    @Override
    public void resolveView(HolderDeliveryAddress holderDeliveryAddress) {
        // Needs container, context and addresses all non-null, or setDataAccordingly throws
        // NullPointerException.
        holderDeliveryAddress.setDataAccordingly();
    }

    @Override
    public void unbind() {

        HolderDeliveryAddress resovler=getResolver();

        // Both a non-null resolver and a true isNullable() are required before any field is
        // cleared.
        boolean isLoadingRootViewNull=isNullable();

        if(resovler!=null && isLoadingRootViewNull){
            // With the Context gone as well, the item must be given a new container, Context and
            // list before it can render again.
            resovler.container=null;
            resovler.context=null;
            resovler.addresses=null;
            setResolver(null);
            setAnimationResolver(null);
        }

    }
}
