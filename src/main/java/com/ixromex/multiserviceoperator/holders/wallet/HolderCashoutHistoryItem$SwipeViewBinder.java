/*
 * Binds a HolderCashoutHistoryItem to the holder_cashout_item layout for the swipe variant. It
 * mirrors the directional binder but has no swiping-direction, touch or directional hooks.
 * bindViews stores the four TextViews in the holder, resolveView fills them through setDataOnView,
 * and unbind nulls them and the resolver references when a holder exists and isNullable() is true.
 * The swipe-in, swipe-out, head, cancel, click and position hooks have empty bodies.
 */
package com.ixromex.multiserviceoperator.holders.wallet;

import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.i_2;
import k.p.a.j_2;
import k.p.a.k_2;

@Keep
public class HolderCashoutHistoryItem$SwipeViewBinder extends k_2<HolderCashoutHistoryItem, i_2, j_2, e_2> {
    public HolderCashoutHistoryItem$SwipeViewBinder(HolderCashoutHistoryItem holderCashoutHistoryItem) {
        super(holderCashoutHistoryItem, R.layout.holder_cashout_item, false);
    }

    @Override
    public void bindSwipeIn(HolderCashoutHistoryItem target) {
    }

    @Override
    public void bindLongClick(HolderCashoutHistoryItem target, i_2 view) {
    }

    @Override
    public void bindSwipeOutState() {
    }

    @Override
    public void bindSwipeCancelState() {
    }

    @Override
    public void bindViews(HolderCashoutHistoryItem target, i_2 view) {
        // All four lookups must succeed before resolveView runs, because setDataOnView calls
        // setText on each field without a null check.
        target.request_id = (TextView) view.findViewById(R.id.request_id);
        target.request_status = (TextView) view.findViewById(R.id.request_status);
        target.time = (TextView) view.findViewById(R.id.time);
        target.value = (TextView) view.findViewById(R.id.value);
    }

    @Override
    public void unbind() {
        HolderCashoutHistoryItem holderCashoutHistoryItem = getResolver();
        boolean isNullable = isNullable();
        // When isNullable() is false, this whole block is skipped, and the holder's views and the
        // resolver stay in place.
        if (holderCashoutHistoryItem != null && isNullable) {
            holderCashoutHistoryItem.request_id = null;
            holderCashoutHistoryItem.request_status = null;
            holderCashoutHistoryItem.time = null;
            holderCashoutHistoryItem.value = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    public void resolveView(HolderCashoutHistoryItem target) {
        // Relies on bindViews having already run for this target.
        target.setDataOnView();
    }

    @Override
    public void bindViewPosition(HolderCashoutHistoryItem target, int position) {
    }

    @Override
    public void bindSwipeHead(HolderCashoutHistoryItem target) {
    }

    @Override
    public void bindSwipeOut(HolderCashoutHistoryItem target) {
    }

    @Override
    public void bindClick(HolderCashoutHistoryItem target, i_2 view) {
    }

    @Override
    public void bindSwipeView(i_2 swipeView) {
    }

    @Override
    public void bindSwipeInState() {
    }

    @Override
    public void recycleView() {
        HolderCashoutHistoryItem target = getResolver();
    }
}
