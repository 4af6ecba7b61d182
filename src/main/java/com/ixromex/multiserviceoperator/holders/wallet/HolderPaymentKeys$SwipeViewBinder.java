/*
 * Binds a HolderPaymentKeys to the holder_payment_keys layout for the swipe variant. bindViews
 * stores the radio button and key text view in the holder, and resolveView calls setData to fill
 * them and attach the click listener. unbind nulls both views and the key when a holder is present
 * and isNullable() is true. The swipe, click and position hooks are all empty.
 */
package com.ixromex.multiserviceoperator.holders.wallet;

import android.widget.RadioButton;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.i_2;
import k.p.a.j_2;
import k.p.a.k_2;

@Keep
public class HolderPaymentKeys$SwipeViewBinder extends k_2<HolderPaymentKeys, i_2, j_2, e_2> {
    public HolderPaymentKeys$SwipeViewBinder(HolderPaymentKeys holderPaymentKeys) {
        super(holderPaymentKeys, R.layout.holder_payment_keys, false);
    }

    @Override
    public void bindSwipeIn(HolderPaymentKeys target) {
    }

    @Override
    public void bindLongClick(HolderPaymentKeys target, i_2 view) {
    }

    @Override
    public void bindSwipeOutState() {
    }

    @Override
    public void bindSwipeCancelState() {
    }

    @Override
    public void bindViews(HolderPaymentKeys target, i_2 view) {
        // These two assignments are what setData later reads, so resolveView must come after this.
        target.rl_paystack = (RadioButton) view.findViewById(R.id.rl_paystack);
        target.paymentkey = (TextView) view.findViewById(R.id.tv_payment_key);
    }

    @Override
    public void unbind() {
        HolderPaymentKeys holderPaymentKeys = getResolver();
        boolean isNullable = isNullable();
        // This block is skipped entirely when no holder is resolved or isNullable() is false.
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
        // Renders the key and connects the radio button's click to onOkClick.
        target.setData();
    }

    @Override
    public void bindViewPosition(HolderPaymentKeys target, int position) {
    }

    @Override
    public void bindSwipeHead(HolderPaymentKeys target) {
    }

    @Override
    public void bindSwipeOut(HolderPaymentKeys target) {
    }

    @Override
    public void bindClick(HolderPaymentKeys target, i_2 view) {
    }

    @Override
    public void bindSwipeView(i_2 swipeView) {
    }

    @Override
    public void bindSwipeInState() {
    }

    @Override
    public void recycleView() {
        HolderPaymentKeys target = getResolver();
    }
}
