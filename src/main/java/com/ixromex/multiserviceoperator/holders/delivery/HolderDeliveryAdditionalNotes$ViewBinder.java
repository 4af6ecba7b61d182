/*
 * Binds a HolderDeliveryAdditionalNotes item to the holder_additional_notes layout through the m_2
 * base, and is the class HolderDeliveryAdditionalNotes$LoadMoreViewBinder extends. bindViews
 * stores the notes TextView on the item, resolveView has the item render its notes into it, and
 * unbind drops the view and list and detaches the resolvers.
 */
package com.ixromex.multiserviceoperator.holders.delivery;

import android.view.View;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.m_2;

@Keep
public class HolderDeliveryAdditionalNotes$ViewBinder extends m_2<HolderDeliveryAdditionalNotes, View> {



    public HolderDeliveryAdditionalNotes$ViewBinder(HolderDeliveryAdditionalNotes holderDeliveryAdditionalNotes) {
       super(holderDeliveryAdditionalNotes,R.layout.holder_additional_notes,false);
    }




    @Override
    public void bindViewPosition(HolderDeliveryAdditionalNotes holderDeliveryAdditionalNotes, int i) {

    }


    @Override
    public void bindViews(HolderDeliveryAdditionalNotes holderDeliveryAdditionalNotes, View view) {
       // A view under the notes id that is not a TextView makes this cast throw
       // ClassCastException.
       holderDeliveryAdditionalNotes.notes=(TextView) view.findViewById(R.id.notes);
    }

    @Override
    public void bindClick(HolderDeliveryAdditionalNotes holderDeliveryAdditionalNotes, View view) {

    }

    @Override
    public void bindLongClick(HolderDeliveryAdditionalNotes holderDeliveryAdditionalNotes, View view) {

    }

    @Override
    public void recycleView() {
        HolderDeliveryAdditionalNotes resolver=getResolver();
    }

    @Override
    public void resolveView(HolderDeliveryAdditionalNotes holderDeliveryAdditionalNotes) {
        // Depends on notes set in bindViews and a non-null list, or setDataOnView throws
        // NullPointerException.
        holderDeliveryAdditionalNotes.setDataOnView();
    }

    @Override
    public void unbind() {

        HolderDeliveryAdditionalNotes resovler=getResolver();

        boolean isLoadingRootViewNull=isNullable();

        // The item's fields are cleared only when a resolver is attached and isNullable() returns
        // true.
        if(resovler!=null && isLoadingRootViewNull){

            resovler.notes=null;
            resovler.additional_notes=null;
            setResolver(null);
            setAnimationResolver(null);
        }

    }
}
