/*
 * A plain binder for HolderCashoutHistoryItem, with no swipe or expand behaviour, and the base
 * that HolderCashoutHistoryItem$LoadMoreViewBinder extends. It passes the holder_cashout_item
 * layout id to its superclass and copies four TextView references into the holder in bindViews. It
 * then hands rendering to setDataOnView in resolveView.
 */
package com.ixromex.multiserviceoperator.holders.wallet;

import android.view.View;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.m_2;

@Keep
public class HolderCashoutHistoryItem$ViewBinder extends m_2<HolderCashoutHistoryItem, View> {
    public HolderCashoutHistoryItem$ViewBinder(HolderCashoutHistoryItem holderCashoutHistoryItem) {
        super(holderCashoutHistoryItem, R.layout.holder_cashout_item, false);
    }

    @Override
    public void bindViews(HolderCashoutHistoryItem target, View view) {
        // Ids and fields match one to one. For example, R.id.time goes to target.time, which
        // setDataOnView later fills with a formatted timestamp.
        target.request_id = (TextView) view.findViewById(R.id.request_id);
        target.request_status = (TextView) view.findViewById(R.id.request_status);
        target.time = (TextView) view.findViewById(R.id.time);
        target.value = (TextView) view.findViewById(R.id.value);
    }

    @Override
    public void unbind() {
        HolderCashoutHistoryItem holderCashoutHistoryItem = getResolver();
        boolean isNullable = isNullable();
        // The fields are cleared only when the resolver holds a holder and isNullable() allows it.
        // Otherwise, unbind leaves everything as it was.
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
        target.setDataOnView();
    }

    @Override
    public void bindViewPosition(HolderCashoutHistoryItem target, int position) {
    }

    @Override
    public void bindClick(HolderCashoutHistoryItem target, View view) {
    }

    @Override
    public void recycleView() {
        HolderCashoutHistoryItem target = getResolver();
    }

    @Override
    public void bindLongClick(HolderCashoutHistoryItem target, View view) {
    }
}
