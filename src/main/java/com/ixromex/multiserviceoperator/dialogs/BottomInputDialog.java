/*
 * Shows a non-cancelable bottom dialog with a single text field and passes the entered text to a
 * listener when the user confirms. The OK button and the keyboard Enter or Done action both go
 * through handleObButtonClick. It rejects an empty field with a toast and otherwise calls the
 * listener and dismisses. The close icon dismisses without calling the listener.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;

public class BottomInputDialog extends BaseBottomDialouge {

    public OnBottomOtpInputDialogeListener onBottomOtpInputDialogeListener;
    public Button okButton;
    public EditText editText;
    public ImageView close;

    public LinearLayout mRootView;

    public BottomInputDialog() {
    }

    public BottomInputDialog(OnBottomOtpInputDialogeListener onBottomOtpInputDialogeListener) {
        this.onBottomOtpInputDialogeListener = onBottomOtpInputDialogeListener;
    }

    public static BottomInputDialog newInstance(OnBottomOtpInputDialogeListener listener) {
        BottomInputDialog inputDialoge = new BottomInputDialog(listener);
        return inputDialoge;
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.input_dialog, container, false);
        ButterKnife.bind(this, inflate);
        attachRootView(mRootView);
        return inflate;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Back presses and outside taps are disabled, so the dialog ends only through the close
        // icon or a confirmed entry.
        setCancelable(false);

        okButton.setOnClickListener(view1 -> {

            handleObButtonClick();
        });

        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // keyEvent is null when the IME sends an action such as Done, so it is checked
                // before its key code is read; returning false lets default handling continue.
                if ((keyEvent != null && (keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (i == EditorInfo.IME_ACTION_DONE)) {
                    hidekeyBoard();
                    handleObButtonClick();
                }
                return false;
            }
        });

        close.setOnClickListener(view1 -> {
            dismiss();
        });
    }

    private void handleObButtonClick() {
        // Only a length of zero is rejected, so a field holding just spaces is passed on
        // unchanged.
        if (editText.getText().length() == 0) {
            Toast.makeText(context, "Please enter OTP", Toast.LENGTH_SHORT).show();
        } else {

            // The StringBuilder copy yields the same text as toString, and the dialog dismisses
            // only after the listener has run.
            onBottomOtpInputDialogeListener.onOkClick(new StringBuilder().append(editText.getText().toString()).toString());
            dismiss();
        }
    }

    public interface OnBottomOtpInputDialogeListener {
        void onOkClick(String otp);
    }

}
