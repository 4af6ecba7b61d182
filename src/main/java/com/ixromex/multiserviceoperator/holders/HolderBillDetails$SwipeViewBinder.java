/*
 * Binds a HolderBillDetails to the holder_bill_details layout through a swipe binder built on k_2.
 * bindViews hands the layout's container to the holder, resolveView has the holder rebuild its
 * rows there, and unbind clears the holder's references. All the swipe, click, long-click and
 * position hooks are empty.
 */
package com.ixromex.multiserviceoperator.holders;

import android.widget.LinearLayout;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.i_2;
import k.p.a.j_2;
import k.p.a.k_2;

@Keep
public class HolderBillDetails$SwipeViewBinder extends k_2<HolderBillDetails, i_2, j_2, e_2> {
    public HolderBillDetails$SwipeViewBinder(HolderBillDetails details) {
        super(details, R.layout.holder_bill_details, false);
    }

    @Override
    public void bindViews(HolderBillDetails details, i_2 view) {
        // This is needed before resolveView, because setData clears and fills this container.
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
        // Redraws one name/value row per bill entry.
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
    public void unbind() {
        // Nulls the holder's context, session manager, container and bill list and detaches it,
        // but only when a holder is attached and isNullable is true. After this, setData on that
        // holder would fail.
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
