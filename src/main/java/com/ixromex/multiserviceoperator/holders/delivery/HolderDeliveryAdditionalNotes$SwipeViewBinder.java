/*
 * Binds a HolderDeliveryAdditionalNotes item to the holder_additional_notes layout through the
 * swipe base k_2. It follows the same sequence as the other binders for this item: bindViews
 * stores the notes TextView on the item, resolveView has the item write its notes into it, and
 * unbind releases those references when its guard allows. The swipe, click and state callbacks are
 * all empty, so swipes trigger no item-specific work.
 */
package com.ixromex.multiserviceoperator.holders.delivery;

import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.i_2;
import k.p.a.j_2;
import k.p.a.k_2;

@Keep
public class HolderDeliveryAdditionalNotes$SwipeViewBinder extends k_2<HolderDeliveryAdditionalNotes,i_2,j_2,e_2> {


    public HolderDeliveryAdditionalNotes$SwipeViewBinder(HolderDeliveryAdditionalNotes holderDeliveryAdditionalNotes) {
        super(holderDeliveryAdditionalNotes,R.layout.holder_additional_notes,false);
    }

    @Override
    public void bindViewPosition(HolderDeliveryAdditionalNotes holderDeliveryAdditionalNotes, int i) {

    }

    @Override
    public void bindViews(HolderDeliveryAdditionalNotes holderDeliveryAdditionalNotes, i_2 view) {
        // The cast throws ClassCastException if the view under the notes id is not a TextView.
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
        HolderDeliveryAdditionalNotes resolver=getResolver();
    }

    @Override
    public void resolveView(HolderDeliveryAdditionalNotes holderDeliveryAdditionalNotes) {
        // setDataOnView reads notes and additional_notes, so both must be non-null here or it
        // throws NullPointerException.
        holderDeliveryAdditionalNotes.setDataOnView();
    }

    @Override
    public void unbind() {

        HolderDeliveryAdditionalNotes resovler=getResolver();

        // Both a non-null resolver and a true isNullable() are needed; if either fails, the item's
        // fields and both resolvers stay set.
        boolean isLoadingRootViewNull=isNullable();

        if(resovler!=null && isLoadingRootViewNull){
            // Once the TextView and list are cleared and the resolvers detached, the item must be
            // rebound and given a new list before setDataOnView can run again.
            resovler.notes=null;
            resovler.additional_notes=null;
            setResolver(null);
            setAnimationResolver(null);
        }

    }
}
