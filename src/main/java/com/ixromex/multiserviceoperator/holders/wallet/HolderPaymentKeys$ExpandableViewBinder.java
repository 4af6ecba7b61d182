/*
 * Binds a HolderPaymentKeys to the holder_payment_keys layout for the expandable variant.
 * bindViews fills the radio button and key text fields, and resolveView renders them through
 * setData. bindToggle makes a toggle view switch the item between its expanded and collapsed
 * states. The deprecated unbind and bindAnimation overrides, like the expand, collapse, click and
 * position hooks, have empty bodies.
 */
package com.ixromex.multiserviceoperator.holders.wallet;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.b;

@Keep
public class HolderPaymentKeys$ExpandableViewBinder extends b<HolderPaymentKeys, View> {
    public HolderPaymentKeys$ExpandableViewBinder(HolderPaymentKeys holderPaymentKeys) {
        super(holderPaymentKeys, R.layout.holder_payment_keys, false, false, false);
    }

    @Override
    public void bindExpand(HolderPaymentKeys target) {
    }

    @Override
    public void bindViews(HolderPaymentKeys target, View view) {
        // Both views must be found here before resolveView runs, or setData fails on a null field.
        target.rl_paystack = (RadioButton) view.findViewById(R.id.rl_paystack);
        target.paymentkey = (TextView) view.findViewById(R.id.tv_payment_key);
    }

    @Override
    @Deprecated
    public void unbind() {
    }

    @Override
    public void bindViewPosition(HolderPaymentKeys target, int position) {
    }

    @Override
    public void bindLongClick(HolderPaymentKeys target, View view) {
    }

    @Override
    public void bindChildPosition(int position) {
    }

    @Override
    public void bindCollapse(HolderPaymentKeys target) {
    }

    @Override
    public void bindToggle(HolderPaymentKeys target, View toggleView) {
        // This replaces any earlier click listener on toggleView.
        toggleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The expansion state is checked at click time, so each tap moves the item to the
                // opposite of its current state.
                if (HolderPaymentKeys$ExpandableViewBinder.this.isExpanded()) {
                    HolderPaymentKeys$ExpandableViewBinder.this.collapse();
                } else {
                    HolderPaymentKeys$ExpandableViewBinder.this.expand();
                }
            }
        });
    }

    @Override
    @Deprecated
    public void bindAnimation(int expandDuration, int collapseDuration, View view) {
    }

    @Override
    public void bindParentPosition(int position) {
    }

    @Override
    public void resolveView(HolderPaymentKeys target) {
        // Shows the key and wires the radio button's click to the holder's listener.
        target.setData();
    }

    @Override
    public void recycleView() {
        HolderPaymentKeys target = getResolver();
    }

    @Override
    public void bindClick(HolderPaymentKeys target, View view) {
    }
}
