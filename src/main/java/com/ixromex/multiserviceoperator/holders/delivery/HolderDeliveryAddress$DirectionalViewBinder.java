/*
 * Binds a HolderDeliveryAddress item to the holder_delivery_address layout through the h_2 base.
 * bindViews stores the container LinearLayout on the item, resolveView has the item rebuild that
 * container's rows from its address list, and unbind clears the container, context and list before
 * detaching the resolvers. Every click, swipe, touch and direction callback is empty, so those
 * events cause no item-specific work.
 */
package com.ixromex.multiserviceoperator.holders.delivery;

import android.widget.LinearLayout;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.f_2;
import k.p.a.g_2;
import k.p.a.h_2;
import k.p.a.i_2;

@Keep
public class HolderDeliveryAddress$DirectionalViewBinder extends h_2<HolderDeliveryAddress,i_2,g_2,e_2> {

    public HolderDeliveryAddress$DirectionalViewBinder(HolderDeliveryAddress holderDeliveryAddress) {
        // Each binder for this item in the package passes holder_delivery_address, so every
        // variant shares one layout.
        super(holderDeliveryAddress,R.layout.holder_delivery_address,false);
    }

    @Override
    public void bindViewPosition(HolderDeliveryAddress holderDeliveryAddress, int i) {

    }

    @Override
    public void bindViews(HolderDeliveryAddress holderDeliveryAddress, i_2 view) {
        // If the view under the container id is not a LinearLayout, this cast throws
        // ClassCastException.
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
    public void bindSwipeTouch(float v, float v2, float v3, float v4) {
        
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
    public void bindSwipingDirection(f_2 direction) {
        
    }

    @Override
    public void bindSwipeInDirectional(f_2 direction) {
        
    }

    @Override
    public void bindSwipeOutDirectional(f_2 direction) {
        
    }

    @Override
    public void recycleView() {
        HolderDeliveryAddress resolver=getResolver();
    }

    @Override
    public void resolveView(HolderDeliveryAddress holderDeliveryAddress) {
        // setDataAccordingly needs container, context and addresses all non-null; after unbind has
        // cleared them, it throws NullPointerException until they are set again.
        holderDeliveryAddress.setDataAccordingly();
    }

    @Override
    public void unbind() {

        HolderDeliveryAddress resovler=getResolver();

        // Cleanup runs only when a resolver is attached and isNullable() returns true; otherwise
        // every field stays set.
        boolean isLoadingRootViewNull=isNullable();

        if(resovler!=null && isLoadingRootViewNull){
            // The Context is dropped along with the views and list, so the item cannot build rows
            // again until a new Context is assigned.
            resovler.container=null;
            resovler.context=null;
            resovler.addresses=null;
            setResolver(null);
            setAnimationResolver(null);
        }

    }
}
