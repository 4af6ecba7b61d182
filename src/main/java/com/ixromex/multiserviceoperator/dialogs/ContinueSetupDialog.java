/*
 * Bottom dialog with two buttons that report the user's choice to a listener as an int and then
 * dismiss. onCreateView inflates the layout, has ButterKnife fill the two button fields, hides the
 * continue button when SegmentSetupActivity.inputvalues is "1", and wires the clicks: "do it
 * later" sends 0 and continue sends 1. Only the one-argument constructor or getInstance sets the
 * listener, and both click handlers call it without a null check.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.segmentsetup.SegmentSetupActivity;

public class ContinueSetupDialog extends BaseBottomDialouge {

    public static ContinueSetupDialog getInstance(OnContinueSetupListener onContinueSetupListener) {
        return new ContinueSetupDialog(onContinueSetupListener);
    }

    public Button doItLaterBtn;

    public Button continueBtnClick;

    public OnContinueSetupListener onContinueSetupListener;

    /**
     * Leaves onContinueSetupListener null, while both click handlers call it without a check.
     */
    public ContinueSetupDialog() {
    }

    public ContinueSetupDialog(OnContinueSetupListener onContinueSetupListener) {
        this.onContinueSetupListener = onContinueSetupListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.continue_segment_setup_dialog, container, false);
        ButterKnife.bind(this, view);
        // Any exception here, such as inputvalues being null, is swallowed and leaves the continue
        // button as the layout defines it.
        try {
            continueBtnClick.setVisibility(SegmentSetupActivity.inputvalues.equals("1") ? View.GONE : View.VISIBLE);
        } catch (Exception e) {

        }

        doItLaterBtn.setOnClickListener(view1 -> {
            onContinueSetupListener.onOkClick(0);
            dismiss();
        });

        continueBtnClick.setOnClickListener(view1 -> {
            onContinueSetupListener.onOkClick(1);
            dismiss();
        });
        return view;
    }

    /**
     * Receives 0 from the "do it later" button and 1 from the continue button.
     */
    public interface OnContinueSetupListener {
        void onOkClick(int value);
    }
}
