/*
 * Bottom-sheet dialog for changing the driver's email: onCreateView binds views, prefills the
 * current email from the stored driver details and wires OK. A tap runs validateEmail against
 * emailPattern; on success fetchChangePassword posts the email to the profile-edit endpoint, and
 * otherwise a toast names the problem. A saved response is reported through OnOkListener without
 * closing the dialog, while failure responses show the message and dismiss.
 */
package com.ixromex.multiserviceoperator.dialogs.editaccount;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.common.OnOkListener;
import com.ixromex.multiserviceoperator.dialogs.BaseBottomDialouge;

import java.util.HashMap;

public class ChangeEmailAddress extends BaseBottomDialouge {


    public EditText emailEdt;
    public Button okButton;
    public OnOkListener onOkListener;


    /**
     * Leaves onOkListener null, and the success callback calls it without a check, so a working
     * dialog comes from the listener constructor or getInstance.
     */
    public ChangeEmailAddress() {
    }

    public ChangeEmailAddress(OnOkListener listener) {
        this.onOkListener = listener;
    }

    /**
     * Sends only the email field. setCancelable(false) comes first so the user cannot dismiss the
     * sheet while the request runs; nothing in this method turns it back on.
     */
    private void fetchChangePassword() {
        setCancelable(false);
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("email", "" + emailEdt.getText().toString());
        getApiManager().postRequest(EndPoints.EditProfile, new OnApiCallListeners() {
            @Override
            public void onResultOne(String TAG, String data) {
                // The dialog is not dismissed here, so closing it after success is left to the
                // listener.
                onOkListener.onOkClick();
            }

            @Override
            public void onResultZero(String TAG, String data) {
                Toast.makeText(getActivity(), data + "", Toast.LENGTH_SHORT).show();
                dismiss();
            }

            @Override
            public void onApiParseException(String TAG, String message) {
                Toast.makeText(getActivity(), message + "", Toast.LENGTH_SHORT).show();
                dismiss();
            }

            @Override
            public void onProgress(String TAG, String state) {
                if (("" + ApiListenerKeys.ON_START).equals(state)) {
                    // Disabling OK and relabelling it keeps repeat taps from sending a second
                    // request while one is running.
                    okButton.setEnabled(false);
                    okButton.setText(getString(R.string.changing_your_email));
                }
            }

            @Override
            public void onError(String TAG, k.d.c.a error) {
                // The retry lambda re-runs this method, so it sends whatever email the field holds
                // at that time.
                handleApiErroCode(error, () -> fetchChangePassword());
            }
        }, stringStringHashMap);
    }

    public static ChangeEmailAddress getInstance(OnOkListener onOkListener) {
        return new ChangeEmailAddress(onOkListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.change_email_dialog, container, false);
        ButterKnife.bind(this, view);
        // String concatenation turns a null stored email into the text null in the field.
        emailEdt.setText("" + getSessionmanager().getDriverDetails().getData().getDriver().getEmail());
        okButton.setOnClickListener(v -> {
            if (validateEmail()) {
                fetchChangePassword();
            } else {
                // Repeats validateEmail's checks to choose the message: empty text first, then a
                // pattern mismatch.
                if (emailEdt.getText().toString().length() == 0) {
                    Toast.makeText(getContext(), getString(R.string.required_field_missing), Toast.LENGTH_SHORT).show();
                } else if (!emailEdt.getText().toString().trim().matches(emailPattern)) {
                    Toast.makeText(getContext(), getString(R.string.correct_email), Toast.LENGTH_SHORT).show();
                }
            }
        });

        emailPattern = "[a-zA-Z0-9._-]+@[a-zA-Z0-9._-]+.[a-z]+.[a-z]+";

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public String emailPattern;
    /**
     * String.matches requires the whole trimmed text to fit the pattern, not just part of it.
     */
    private boolean validateEmail() {
        if (emailEdt.getText().toString().length() == 0) {
            return false;
        } else if (!emailEdt.getText().toString().trim().matches(emailPattern)) {
            return false;
        }
        return true;
    }
}
