/*
 * Shows one payment key beside a radio button. A tap on that button reports the key to the
 * listener given to the constructor. A binder must set rl_paystack and paymentkey before calling
 * setData.
 */
package com.ixromex.multiserviceoperator.holders.wallet;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

public class HolderPaymentKeys {

    public RadioButton rl_paystack;
    public TextView paymentkey;

    public String key;
    public OnHolderPayemntListener onHolderPayemntListener;
    public Context context;

    /**
     * Receives the key of the holder whose radio button was tapped.
     */
    public interface OnHolderPayemntListener {
        void onOkClick(String paymentGateway);
    }


    public HolderPaymentKeys(String key, Context mContext, OnHolderPayemntListener onHolderPayemntListener) {
        this.key = key;
        this.context = mContext;
        this.onHolderPayemntListener = onHolderPayemntListener;
    }

    public void setData() {
        // Appending to an empty builder turns a null key into the text "null".
        paymentkey.setText(new StringBuilder("").append(key).toString());
        rl_paystack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The key field is read when the click happens, not when the listener is attached.
                onHolderPayemntListener.onOkClick(key);
            }
        });
    }

}
