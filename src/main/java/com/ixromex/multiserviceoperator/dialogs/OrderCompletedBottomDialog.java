/*
 * Builds a bottom sheet that setCancelable(false) in onCreate keeps open against back presses and
 * outside touches. The OK button, bound with ButterKnife, is the only exit: it dismisses the sheet
 * and then calls the listener's onOkClick. The listener is called without a null check, so the one
 * given to the constructor must not be null.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;

/**
 * Tells the driver the order is complete. It cannot be swiped away: OK is the only way on, and it
 * dismisses the sheet before calling the listener.
 */
public class OrderCompletedBottomDialog extends BaseBottomDialouge {

    public Button okButton;

    public OnOrderComplteDialougeListener onOrderComplteDialougeListener;

    public OrderCompletedBottomDialog() {
    }

    public OrderCompletedBottomDialog(OnOrderComplteDialougeListener onOrderComplteDialougeListener) {
        this.onOrderComplteDialougeListener = onOrderComplteDialougeListener;
    }

    public static OrderCompletedBottomDialog newInstance(OnOrderComplteDialougeListener onOrderComplteDialougeListener) {
        return new OrderCompletedBottomDialog(onOrderComplteDialougeListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is set in onCreate, before the dialog is built, so it already applies when the
        // sheet first appears.
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.order_completed_bottom_dialog, container, false);
        ButterKnife.bind(this, view);
        okButton.setOnClickListener(v -> {
            dismiss();
            onOrderComplteDialougeListener.onOkClick();
        });
        return view;
    }

    public interface OnOrderComplteDialougeListener {
        void onOkClick();
    }
}
