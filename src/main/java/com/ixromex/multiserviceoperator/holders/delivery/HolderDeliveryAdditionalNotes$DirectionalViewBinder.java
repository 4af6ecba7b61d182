/*
 * Binds a HolderDeliveryAdditionalNotes item to the holder_additional_notes layout through the h_2
 * base. bindViews stores the notes TextView on the item, resolveView has the item write its note
 * list into that TextView, and unbind drops the item's view and list references and detaches the
 * resolvers. Every click, swipe, touch and direction callback here is empty, so those events cause
 * no item-specific work.
 */
package com.ixromex.multiserviceoperator.holders.delivery;

import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.f_2;
import k.p.a.g_2;
import k.p.a.h_2;
import k.p.a.i_2;

@Keep
public class HolderDeliveryAdditionalNotes$DirectionalViewBinder extends h_2<HolderDeliveryAdditionalNotes,i_2,g_2,e_2> {


    public HolderDeliveryAdditionalNotes$DirectionalViewBinder(HolderDeliveryAdditionalNotes holderDeliveryAdditionalNotes) {
        // Each binder for this item in the package passes the same holder_additional_notes layout,
        // so every variant shows the same view.
        super(holderDeliveryAdditionalNotes,R.layout.holder_additional_notes,false);
    }

    @Override
    public void bindViewPosition(HolderDeliveryAdditionalNotes holderDeliveryAdditionalNotes, int i) {

    }

    @Override
    public void bindViews(HolderDeliveryAdditionalNotes holderDeliveryAdditionalNotes, i_2 view) {
        // If the view found under the notes id is not a TextView, this cast throws
        // ClassCastException.
        holderDeliveryAdditionalNotes.notes=(TextView) view.findViewById(R.id.notes);
    }

    @Override
    public void bindClick(HolderDeliveryAdditionalNotes holderDeliveryAdditionalNotes, i_2 view) {

    }

    @Override
    public void bindLongClick(HolderDeliveryAdditionalNotes holderDeliveryAdditionalNotes, i_2 view) {

    }


    @Override
    public void bindSwipeIn(HolderDeliveryAdditionalNotes holderDeliveryAdditionalNotes) {

    }

    @Override
    public void bindSwipeOut(HolderDeliveryAdditionalNotes holderDeliveryAdditionalNotes) {
        
    }

    @Override
    public void bindSwipeHead(HolderDeliveryAdditionalNotes holderDeliveryAdditionalNotes) {
        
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
        HolderDeliveryAdditionalNotes resolver=getResolver();
    }

    @Override
    public void resolveView(HolderDeliveryAdditionalNotes holderDeliveryAdditionalNotes) {
        // Rendering is done by the item itself, so this depends on bindViews having set notes; if
        // notes is still null, setDataOnView throws NullPointerException.
        holderDeliveryAdditionalNotes.setDataOnView();
    }

    @Override
    public void unbind() {

        HolderDeliveryAdditionalNotes resovler=getResolver();

        // Cleanup needs both a non-null resolver and a true isNullable(); if either check fails,
        // the item keeps its TextView, its list and both resolvers.
        boolean isLoadingRootViewNull=isNullable();

        if(resovler!=null && isLoadingRootViewNull){

            // After notes and additional_notes are cleared, this item cannot be rendered again
            // until bindViews sets notes and a new list is assigned, because setDataOnView would
            // otherwise throw NullPointerException.
            resovler.notes=null;
            resovler.additional_notes=null;
            setResolver(null);
            setAnimationResolver(null);
        }

    }
}
