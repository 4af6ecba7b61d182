/*
 * Shows a bottom dialog that asks the user to type a CRN and tells a listener whether the typed
 * text matches the number supplied when the dialog was created. onCreateView inflates and binds
 * the views and passes the root layout to attachRootView. onViewCreated then attaches the OK
 * button and keyboard-action handlers, and both run validateCRNNumber, which reports true or false
 * and dismisses.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;

public class BottomCRNInputDialoge extends BaseBottomDialouge {

    public String CRN_NUMBER = "";
    public OnBottomCRNInputDialogeListener onBottomCRNInputDialogeListener;
    public Button okButton;
    public EditText editText;

    public LinearLayout mRootView;

    public BottomCRNInputDialoge() {
    }

    /**
     * Argument order differs from newInstance: the listener comes first, then the expected CRN.
     */
    public BottomCRNInputDialoge(OnBottomCRNInputDialogeListener onBottomOtpInputDialogeListener, String crnNumber) {
        this.onBottomCRNInputDialogeListener = onBottomOtpInputDialogeListener;
        this.CRN_NUMBER = crnNumber;
    }

    public static BottomCRNInputDialoge newInstance(String crnNumber, OnBottomCRNInputDialogeListener listener) {
        BottomCRNInputDialoge inputDialoge = new BottomCRNInputDialoge(listener, crnNumber);
        return inputDialoge;
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.crn_input_dialog, container, false);
        ButterKnife.bind(this, inflate);

        attachRootView(mRootView);
        return inflate;
    }

    @Override public void onDetach() {
        super.onDetach();
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        okButton.setOnClickListener(view1 -> {
            validateCRNNumber();
            dismiss();
        });
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Either a hardware Enter key event or the IME Done action starts the check;
                // keyEvent can be null for IME actions, so it is tested before its key code is
                // read, and returning false leaves the action to default handling.
                if ((keyEvent != null && (keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (i == EditorInfo.IME_ACTION_DONE)) {
                    hidekeyBoard();
                    validateCRNNumber();
                }
                return false;
            }
        });
    }

    private void validateCRNNumber() {

        String CRN = editText.getText().toString();
        // The comparison is exact and case-sensitive with no trimming, so an expected "AB12"
        // against typed "ab12" reports false; the empty-string prefix turns a null expected number
        // into the text "null" instead of throwing.
        if (("" + CRN_NUMBER).equals(CRN)) {
            onBottomCRNInputDialogeListener.onOkClick(true);
        } else {
            onBottomCRNInputDialogeListener.onOkClick(false);
        }

        dismiss();
    }

    public interface OnBottomCRNInputDialogeListener {
        void onOkClick(boolean valid);
    }

}
