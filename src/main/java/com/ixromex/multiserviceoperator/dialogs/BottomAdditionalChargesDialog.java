/*
 * onCreateView inflates the sheet's layout and binds it with ButterKnife. The Continue click then
 * dismisses the sheet before calling the OnOkListener given to getinstance.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.common.OnOkListener;

/**
 * Asked before a handyman job ends: reminds the provider to settle any additional charges with
 * the customer. Continue dismisses the sheet and lets the listener end the job; swiping it away
 * ends nothing.
 */
public class BottomAdditionalChargesDialog extends BaseBottomDialouge {

    public Button continueBtn;

    public OnOkListener onOkListener;

    /**
     * Leaves onOkListener null; the listener only arrives through the other constructor or
     * getinstance.
     */
    public BottomAdditionalChargesDialog() {
    }

    public BottomAdditionalChargesDialog(OnOkListener onOkListener) {
        this.onOkListener = onOkListener;
    }

    public static BottomAdditionalChargesDialog getinstance(OnOkListener onOkListener) {
        return new BottomAdditionalChargesDialog(onOkListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_additional_charges_dialog, container, false);
        ButterKnife.bind(this, view);
        continueBtn.setOnClickListener(v -> {
            // dismiss runs first, so the sheet is already closing when the listener starts ending
            // the job.
            dismiss();
            onOkListener.onOkClick();
        });
        return view;
    }
}
