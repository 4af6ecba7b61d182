/*
 * Connects a HolderBillDetails to the holder_bill_details layout through a binder built on h_2
 * with swipe-direction hooks. bindViews first stores the layout's container in the holder, and
 * resolveView then has the holder rebuild its name/value rows there. unbind finally clears the
 * holder's context, session manager, container and bill list. The container has to be bound before
 * resolveView runs, because setData writes into it. Every swipe, click, long-click and position
 * hook is empty here.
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
public class HolderBillDetails$DirectionalViewBinder extends h_2<HolderBillDetails, i_2, g_2, e_2> {
    public HolderBillDetails$DirectionalViewBinder(HolderBillDetails details) {
        super(details, R.layout.holder_bill_details, false);
    }

    @Override
    public void bindViews(HolderBillDetails details, i_2 view) {
        // This must precede resolveView, since setData clears and fills this container and fails
        // if it is null.
        details.container = (LinearLayout) view.findViewById(R.id.container);
    }

    @Override
    public void bindSwipeView(i_2 view) {
    }

    @Override
    public void bindClick(HolderBillDetails details, i_2 view) {
    }

    @Override
    public void bindLongClick(HolderBillDetails details, i_2 view) {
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
    public void bindViewPosition(HolderBillDetails details, int position) {
    }

    @Override
    public void resolveView(HolderBillDetails details) {
        // Rebuilds one name/value row for each bill entry.
        details.setData();
    }

    @Override
    public void recycleView() {
        this.getResolver();
    }

    @Override
    public void bindSwipeIn(HolderBillDetails details) {
    }

    @Override
    public void bindSwipeOut(HolderBillDetails details) {
    }

    @Override
    public void bindSwipeHead(HolderBillDetails details) {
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
        // Releases the holder's context, session manager, container and bill list, then detaches
        // it, but only when a holder is attached and isNullable returns true. The holder cannot be
        // drawn again afterwards, because setData reads the context, container and list.
        HolderBillDetails resolver = (HolderBillDetails) this.getResolver();
        boolean nullable = this.isNullable();
        if (resolver != null && nullable) {
            resolver.context = null;
            resolver.sessionManager = null;
            resolver.container = null;
            resolver.mBill_details = null;
            this.setResolver(null);
            this.setAnimationResolver(null);
        }

    }
}
