/*
 * A plain binder for HolderPaymentKeys, with no swipe or expand hooks, and the base of
 * HolderPaymentKeys$LoadMoreViewBinder. It passes holder_payment_keys to its superclass and copies
 * the radio button and key text view into the holder. It then renders through setData and clears
 * those fields again in unbind.
 */
package com.ixromex.multiserviceoperator.holders.wallet;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.m_2;

@Keep
public class HolderPaymentKeys$ViewBinder extends m_2<HolderPaymentKeys, View> {
    public HolderPaymentKeys$ViewBinder(HolderPaymentKeys holderPaymentKeys) {
        super(holderPaymentKeys, R.layout.holder_payment_keys, false);
    }

    @Override
    public void bindViews(HolderPaymentKeys target, View view) {
        // Each lookup is cast to the field's type, so a view with a matching id but a different
        // type would throw ClassCastException here.
        target.rl_paystack = (RadioButton) view.findViewById(R.id.rl_paystack);
        target.paymentkey = (TextView) view.findViewById(R.id.tv_payment_key);
    }

    @Override
    public void unbind() {
        HolderPaymentKeys holderPaymentKeys = getResolver();
        boolean isNullable = isNullable();
        // The views and the key are cleared only when a holder exists and isNullable() is true.
        if (holderPaymentKeys != null && isNullable) {
            holderPaymentKeys.rl_paystack = null;
            holderPaymentKeys.paymentkey = null;
            holderPaymentKeys.key = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    public void resolveView(HolderPaymentKeys target) {
        target.setData();
    }

    @Override
    public void bindViewPosition(HolderPaymentKeys target, int position) {
    }

    @Override
    public void bindClick(HolderPaymentKeys target, View view) {
    }

    @Override
    public void recycleView() {
        HolderPaymentKeys target = getResolver();
    }

    @Override
    public void bindLongClick(HolderPaymentKeys target, View view) {
    }
}
