/*
 * Connects a HolderAddress to the address_holder layout through a binder built on h_2, which has
 * swipe-direction hooks. bindViews first stores the layout's container in the holder. resolveView
 * then has the holder refill that container with address rows, and unbind finally drops the
 * holder's references. The order matters because the fill step writes into the container that
 * bindViews supplied. Every swipe, click, long-click and position hook here is empty and adds no
 * behaviour of its own.
 */
package com.ixromex.multiserviceoperator.holders;

import android.widget.LinearLayout;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.f_2;
import k.p.a.g_2;
import k.p.a.h_2;
import k.p.a.i_2;

@Keep
public class HolderAddress$DirectionalViewBinder extends h_2<HolderAddress, i_2, g_2, e_2> {
    public HolderAddress$DirectionalViewBinder(HolderAddress address) {
        super(address, R.layout.address_holder, false);
    }

    @Override
    public void bindViews(HolderAddress address, i_2 view) {
        // This must run before resolveView, because setDataAccordingly clears and fills this
        // container and fails if it is null.
        address.container = (LinearLayout) view.findViewById(R.id.container);
    }

    @Override
    public void bindSwipeView(i_2 view) {
    }

    @Override
    public void bindClick(HolderAddress address, i_2 view) {
    }

    @Override
    public void bindLongClick(HolderAddress address, i_2 view) {
    }

    @Override
    public void bindSwipeInState() {
    }

    @Override
    public void bindSwipeCancelState() {
    }

    @Override
    public void bindSwipeOutState() {
    }

    @Override
    public void bindViewPosition(HolderAddress address, int position) {
    }

    @Override
    public void resolveView(HolderAddress address) {
        // Rebuilds one row per address in the container, replacing any rows drawn earlier.
        address.setDataAccordingly();
    }

    @Override
    public void recycleView() {
        this.getResolver();
    }

    @Override
    public void bindSwipeIn(HolderAddress address) {
    }

    @Override
    public void bindSwipeOut(HolderAddress address) {
    }

    @Override
    public void bindSwipeHead(HolderAddress address) {
    }

    @Override
    public void bindSwipingDirection(f_2 direction) {
    }

    @Override
    public void bindSwipeTouch(float x1, float y1, float x2, float y2) {
    }

    @Override
    public void bindSwipeInDirectional(f_2 direction) {
    }

    @Override
    public void bindSwipeOutDirectional(f_2 direction) {
    }

    @Override
    public void unbind() {
        // Releases the holder's view, inflater, context and list, then detaches it from this
        // binder and clears the animation resolver. This happens only when a holder is attached
        // and isNullable returns true; otherwise nothing changes. Afterwards the same holder
        // cannot be drawn again, since setDataAccordingly dereferences these fields.
        HolderAddress resolver = (HolderAddress) this.getResolver();
        boolean nullable = this.isNullable();
        if (resolver != null && nullable) {
            resolver.container = null;
            resolver.layoutInflater = null;
            resolver.context = null;
            resolver.address_details = null;
            this.setResolver(null);
            this.setAnimationResolver(null);
        }

    }
}
