/*
 * Connects a HolderCashoutHistoryItem to the holder_cashout_item layout for the directional swipe
 * variant of its view binder. bindViews looks up four TextViews by id and stores them in the
 * holder's public fields. resolveView then calls setDataOnView, which writes into those same
 * fields, so the views must be bound before the item is resolved. unbind clears those fields and
 * the binder's resolver references when a holder is present and isNullable() reports true. Every
 * swipe, touch, click and position hook here has an empty body.
 */
package com.ixromex.multiserviceoperator.holders.wallet;

import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.f_2;
import k.p.a.g_2;
import k.p.a.i_2;

@Keep
public class HolderCashoutHistoryItem$DirectionalViewBinder extends k.p.a.h_2<HolderCashoutHistoryItem, i_2, g_2, e_2> {
    public HolderCashoutHistoryItem$DirectionalViewBinder(HolderCashoutHistoryItem holderCashoutHistoryItem) {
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
    public void bindSwipingDirection(f_2 swipingDirection) {
    }

    @Override
    public void bindSwipeCancelState() {
    }

    @Override
    public void bindViews(HolderCashoutHistoryItem target, i_2 view) {
        // Each findViewById result is cast to TextView. If the layout lacks one of these ids, the
        // field stays null, and setDataOnView would then throw a NullPointerException when it
        // calls setText on it.
        target.request_id = (TextView) view.findViewById(R.id.request_id);
        target.request_status = (TextView) view.findViewById(R.id.request_status);
        target.time = (TextView) view.findViewById(R.id.time);
        target.value = (TextView) view.findViewById(R.id.value);
    }

    @Override
    public void unbind() {
        HolderCashoutHistoryItem holderCashoutHistoryItem = getResolver();
        boolean isNullable = isNullable();
        // Both checks must pass: with no resolver there is nothing to clear, and when isNullable()
        // is false the holder keeps its views and the binder keeps its resolver.
        if (holderCashoutHistoryItem != null && isNullable) {
            holderCashoutHistoryItem.request_id = null;
            holderCashoutHistoryItem.request_status = null;
            holderCashoutHistoryItem.time = null;
            holderCashoutHistoryItem.value = null;
            // The resolver references are dropped last, after the holder taken from getResolver()
            // has had its view fields cleared.
            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    public void bindSwipeTouch(float xStart, float yStart, float xCurrent, float yCurrent) {
    }

    @Override
    public void resolveView(HolderCashoutHistoryItem target) {
        // Fills the bound views from the holder's data, so it depends on bindViews having set all
        // four fields first.
        target.setDataOnView();
    }

    @Override
    public void bindViewPosition(HolderCashoutHistoryItem target, int position) {
    }

    @Override
    public void bindSwipeInDirectional(f_2 swipeDirection) {
    }

    @Override
    public void bindSwipeOutDirectional(f_2 swipeDirection) {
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
