/*
 * Binds a HolderDeliveryAdditionalNotes item to the holder_additional_notes layout through the
 * expandable base b, and makes the view passed to bindToggle switch between expanded and collapsed
 * on click. bindViews stores the notes TextView and resolveView has the item fill it. The
 * bindExpand and bindCollapse hooks add no work of their own, and unbind clears nothing, so the
 * item keeps its TextView and list after unbinding.
 */
package com.ixromex.multiserviceoperator.holders.delivery;

import android.view.View;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.b;

@Keep
public class HolderDeliveryAdditionalNotes$ExpandableViewBinder extends b<HolderDeliveryAdditionalNotes, View> {



    public HolderDeliveryAdditionalNotes$ExpandableViewBinder(HolderDeliveryAdditionalNotes holderDeliveryAdditionalNotes) {
        super(holderDeliveryAdditionalNotes,R.layout.holder_additional_notes,false,false,false);
    }

    @Override
    public void bindViewPosition(HolderDeliveryAdditionalNotes holderDeliveryAdditionalNotes, int i) {

    }

    @Override
    public void bindViews(HolderDeliveryAdditionalNotes holderDeliveryAdditionalNotes, View view) {
        holderDeliveryAdditionalNotes.notes=(TextView) view.findViewById(R.id.notes);
    }

    @Override
    public void bindParentPosition(int i) {

    }

    @Override
    public void bindChildPosition(int i) {

    }

    @Override
    public void bindClick(HolderDeliveryAdditionalNotes holderDeliveryAdditionalNotes, View view) {

    }

    @Override
    public void bindLongClick(HolderDeliveryAdditionalNotes holderDeliveryAdditionalNotes, View view) {

    }

    @Override
    public void bindToggle(HolderDeliveryAdditionalNotes holderDeliveryAdditionalNotes, View view) {
        // Each click reads isExpanded() at that moment and calls the opposite action, so an
        // expanded item collapses and a collapsed one expands. Setting another click listener on
        // this same view replaces this one.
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
    public void bindExpand(HolderDeliveryAdditionalNotes holderDeliveryAdditionalNotes) {

    }

    @Override
    public void bindCollapse(HolderDeliveryAdditionalNotes holderDeliveryAdditionalNotes) {

    }

    @Deprecated
    @Override
    public void bindAnimation(int i, int i2, View view) {

    }

    @Override
    public void recycleView() {
        HolderDeliveryAdditionalNotes resolver=getResolver();
    }

    @Override
    public void resolveView(HolderDeliveryAdditionalNotes holderDeliveryAdditionalNotes) {
        // notes must already be set by bindViews, or setDataOnView throws NullPointerException.
        holderDeliveryAdditionalNotes.setDataOnView();
    }

    @Deprecated
    @Override
    public void unbind() {

    }
}
