/*
 * Collects an OTP for a booking in a bottom sheet and checks it with the server. The OK button, or
 * the keyboard's done or enter action, calls validateCRNNumber, which sends the request only when
 * the field is not empty. While the request runs, a spinner replaces the button. Success reports
 * true to the listener and closes the sheet; a zero result brings back the button and reports
 * false. Back presses and outside taps do not close the sheet, and the close icon dismisses it
 * without telling the listener.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;

import java.util.HashMap;


public class BottomOtpVerifierDialog extends BaseBottomDialouge {
    public Button okButton;
    public EditText editText;
    /**
     * Called on both result paths; it is null when the no-argument constructor is used.
     */
    public OnBottomOtpInputDialogeListener onBottomOtpInputDialogeListener;
    public LinearLayout mRootView;
    public ImageView close;
    public ProgressBar progress;
    public String BOOKING_ID = "";


    /**
     * The field text is sent exactly as typed, with no trimming, together with booking_id.
     */
    private void fetchOtpVerification() {
        HashMap<String, String> params = new HashMap<>();
        params.put("otp", "" + editText.getText().toString());
        params.put("booking_id", BOOKING_ID + "");

        getApiManager().postRequest(EndPoints.BookingOtpVerify, new OnApiCallListeners() {
            @Override
            public void onApiParseException(String apiEndPointName, String message) {
                // Brings back the button and hides the spinner so the user can try again after a
                // parse failure.
                Toast.makeText(getActivity(), "" + message, Toast.LENGTH_SHORT).show();
                progress.setVisibility(View.GONE);
                okButton.setVisibility(View.VISIBLE);

            }

            @Override
            public void onError(String apiEndPointName, k.d.c.a jobApprovalError) {
                Toast.makeText(context, "Error Code: " + jobApprovalError.f, Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onProgress(String apiEndPointName, String LoadingState) {
                // Only the start state is handled; the button comes back through the result
                // callbacks, not through a progress state.
                if (("" + ApiListenerKeys.ON_START).equals(LoadingState)) {
                    progress.setVisibility(View.VISIBLE);
                    okButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void onResultOne(String apiEndPointName, String successMessage) {
                // The listener is notified before the sheet is dismissed.
                onBottomOtpInputDialogeListener.onOkClick(true);
                dismiss();

            }

            @Override
            public void onResultZero(String apiEndPointName, String errorMessage) {
                progress.setVisibility(View.GONE);
                okButton.setVisibility(View.VISIBLE);
                // The sheet stays open after a rejected code so the user can edit it and submit
                // again.
                onBottomOtpInputDialogeListener.onOkClick(false);


            }
        }, params);
    }

    public interface OnBottomOtpInputDialogeListener {
        void onOkClick(boolean isSuccess);
    }

    public BottomOtpVerifierDialog() {
    }

    public BottomOtpVerifierDialog(String BOOKING_ID, OnBottomOtpInputDialogeListener onBottomOtpInputDialogeListener) {
        this.onBottomOtpInputDialogeListener = onBottomOtpInputDialogeListener;
        this.BOOKING_ID = BOOKING_ID;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    public static BottomOtpVerifierDialog newInstance(String BOOKING_ID, OnBottomOtpInputDialogeListener onBottomOtpInputDialogeListener) {
        return new BottomOtpVerifierDialog(BOOKING_ID, onBottomOtpInputDialogeListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.otp_verifier_dialog, container, false);
        ButterKnife.bind(this, v);
        // Called after bind because mRootView is assigned during binding.
        attachRootView(mRootView);
        return v;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setCancelable(false);
        okButton.setOnClickListener(v -> {
            try {
                validateCRNNumber();
            } catch (Exception e) {
                Toast.makeText(context, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Submits when a key event carries KEYCODE_ENTER or the IME reports the done
                // action. Returning false leaves the event unconsumed, so the default editor
                // handling still runs.
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                    hidekeyBoard();
                    try {
                        validateCRNNumber();
                    } catch (Exception e) {
                        Toast.makeText(context, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

                return false;
            }
        });

        close.setOnClickListener(v -> {
            dismiss();

        });
    }

    /**
     * Empty input is ignored without any message; input of only spaces, for example "  " with
     * length 2, is still sent.
     */
    private void validateCRNNumber() {
        if (editText.getText().toString().length() > 0) {
            fetchOtpVerification();
        }
    }


}
