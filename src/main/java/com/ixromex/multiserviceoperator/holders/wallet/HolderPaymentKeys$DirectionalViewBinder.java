/*
 * Binds a HolderPaymentKeys to the holder_payment_keys layout for the directional swipe variant.
 * bindViews stores the RadioButton and the key TextView in the holder. resolveView calls setData
 * to show the key and attach the click listener, and unbind clears the fields. Every swipe, touch,
 * click and position hook is empty, so a tap reaches the holder only through the listener that
 * setData puts on the radio button.
 */
package com.ixromex.multiserviceoperator.holders.wallet;

import android.widget.RadioButton;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.f_2;
import k.p.a.g_2;
import k.p.a.i_2;

@Keep
public class HolderPaymentKeys$DirectionalViewBinder extends k.p.a.h_2<HolderPaymentKeys, i_2, g_2, e_2> {
    public HolderPaymentKeys$DirectionalViewBinder(HolderPaymentKeys holderPaymentKeys) {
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
    public void bindSwipingDirection(f_2 swipingDirection) {
    }

    @Override
    public void bindSwipeCancelState() {
    }

    @Override
    public void bindViews(HolderPaymentKeys target, i_2 view) {
        // The text view's id and field name differ: tv_payment_key is stored in paymentkey.
        target.rl_paystack = (RadioButton) view.findViewById(R.id.rl_paystack);
        target.paymentkey = (TextView) view.findViewById(R.id.tv_payment_key);
    }

    @Override
    public void unbind() {
        HolderPaymentKeys holderPaymentKeys = getResolver();
        boolean isNullable = isNullable();
        // When a holder is present and isNullable() is true, the holder's key string is cleared
        // here as well as the two views.
        if (holderPaymentKeys != null && isNullable) {
            holderPaymentKeys.rl_paystack = null;
            holderPaymentKeys.paymentkey = null;
            holderPaymentKeys.key = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    public void bindSwipeTouch(float xStart, float yStart, float xCurrent, float yCurrent) {
    }

    @Override
    public void resolveView(HolderPaymentKeys target) {
        // setData needs both fields bound, because it calls setText on paymentkey and
        // setOnClickListener on rl_paystack.
        target.setData();
    }

    @Override
    public void bindViewPosition(HolderPaymentKeys target, int position) {
    }

    @Override
    public void bindSwipeInDirectional(f_2 swipeDirection) {
    }

    @Override
    public void bindSwipeOutDirectional(f_2 swipeDirection) {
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
