/*
 * Bottom-sheet dialog for changing the password. The OK tap runs validatePassword, and if it
 * passes, fetchChangePassword posts the old password and the confirmed new one to the profile-edit
 * endpoint. When validation fails, the click handler re-tests the fields in a fixed order to
 * choose one toast. The spinner and OK button swap while the request runs; a saved response is
 * reported through OnOkListener, and failure responses dismiss the dialog with the message.
 */
package com.ixromex.multiserviceoperator.dialogs.editaccount;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.common.OnOkListener;
import com.ixromex.multiserviceoperator.dialogs.BaseBottomDialouge;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.HashMap;

public class ChangePasswordBottomDialog extends BaseBottomDialouge {


    public TextInputEditText passwordEdt;
    public TextInputEditText newPasswordEdt;
    public TextInputLayout ontextInputLayout;
    public TextInputEditText confirmPasswordEdt;
    public Button okButton;
    public SpinKitView spinKit;
    public OnOkListener onOkListener;


    /**
     * Leaves onOkListener null, and the success callback calls it without a check, so a working
     * dialog comes from the listener constructor or getInstance.
     */
    public ChangePasswordBottomDialog() {
    }

    public ChangePasswordBottomDialog(OnOkListener listener) {
        this.onOkListener = listener;
    }

    /**
     * Sends the confirm field as new_password; validatePassword has already required it to equal
     * newPasswordEdt, so both hold the same text. setCancelable(false) keeps the sheet open while
     * the request runs.
     */
    private void fetchChangePassword() {
        setCancelable(false);
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("old_password", "" + passwordEdt.getText());
        stringStringHashMap.put("new_password", "" + confirmPasswordEdt.getText());
        getApiManager().postRequest(EndPoints.EditProfile, new OnApiCallListeners() {
            @Override
            public void onResultOne(String TAG, String data) {
                // The dialog is not dismissed here, so closing it after success is left to the
                // listener.
                onOkListener.onOkClick();
            }

            @Override
            public void onResultZero(String TAG, String data) {
                dismiss();
                Toast.makeText(getActivity(), data + "", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onApiParseException(String TAG, String message) {
                dismiss();
                Toast.makeText(getActivity(), message + "", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onProgress(String TAG, String state) {
                // The start state hides OK behind the spinner; any other reported state swaps them
                // back.
                if (("" + ApiListenerKeys.ON_START).equals(state)) {
                    okButton.setVisibility(View.GONE);
                    spinKit.setVisibility(View.VISIBLE);

                }else {
                    okButton.setVisibility(View.VISIBLE);
                    spinKit.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String TAG, k.d.c.a error) {
                // The retry lambda re-runs this method, so it re-reads the password fields as they
                // are at that time.
                handleApiErroCode(error, () -> fetchChangePassword());
            }
        }, stringStringHashMap);
    }

    public static ChangePasswordBottomDialog getInstance(OnOkListener onOkListener) {
        return new ChangePasswordBottomDialog(onOkListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.change_password_dialog, container, false);
        ButterKnife.bind(this, view);


        okButton.setOnClickListener(v -> {
            if (validatePassword()) {
                fetchChangePassword();
            } else {
                // Reached only after validation failed. The first condition that holds picks the
                // toast, in this order: a field empty, a field under 8 characters, a field over
                // 15, old equals new, old equals confirm, new equals confirm. The final else
                // therefore means new and confirm differ.
                if (passwordEdt.getText().toString().length() == 0 || newPasswordEdt.getText().toString().length() == 0 || confirmPasswordEdt.getText().toString().length() == 0 ) {
                    Toast.makeText(getContext(), getString(R.string.required_field_missing), Toast.LENGTH_SHORT).show();
                }
                else if (passwordEdt.getText().toString().length() < 8 || newPasswordEdt.getText().toString().length() < 8 || confirmPasswordEdt.getText().toString().length() < 8) {
                    Toast.makeText(getContext(), getString(R.string.password_minimum_6_or_8), Toast.LENGTH_SHORT).show();
                } else if (passwordEdt.getText().toString().length() > 15 || newPasswordEdt.getText().toString().length() > 15 || confirmPasswordEdt.getText().toString().length() > 15 ) {
                    Toast.makeText(getContext(), "Password maximum character will be 15", Toast.LENGTH_SHORT).show();

                } else if (((passwordEdt.getText().toString()).equals(newPasswordEdt.getText().toString()))){
                    Toast.makeText(getContext(), getString(R.string.new_password_cannot_same), Toast.LENGTH_SHORT).show();
                }
                else if (((passwordEdt.getText().toString()).equals(confirmPasswordEdt.getText().toString()))){
                    Toast.makeText(getContext(), getString(R.string.password_cannot_same), Toast.LENGTH_SHORT).show();
                }else if (((newPasswordEdt.getText().toString()).equals(confirmPasswordEdt.getText().toString()))){
                    Toast.makeText(getActivity(), "Required Field Missing", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getContext(), getString(R.string.password_cannot_new_same), Toast.LENGTH_SHORT).show();
                }
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Passes only when all three fields have at least 8 characters, the old password differs from
     * both others, and new equals confirm. For example, old abcdefgh with new and confirm 12345678
     * returns true, while confirm 12345679 falls through to the final false.
     */
    private boolean validatePassword() {
        if (passwordEdt.getText().length() == 0 || newPasswordEdt.getText().length() == 0 || confirmPasswordEdt.getText().length() == 0) {
            return false;
        } else if (passwordEdt.getText().toString().length() < 8) {
            return false;
        } else if (newPasswordEdt.getText().toString().length() < 8) {
            return false;
        } else if (confirmPasswordEdt.getText().toString().length() < 8) {
            return false;
        }
        else if (((passwordEdt.getText().toString()).equals(newPasswordEdt.getText().toString()))){
            return false;
        }else if (((passwordEdt.getText().toString()).equals(confirmPasswordEdt.getText().toString()))){
            return false;
        }else if (((newPasswordEdt.getText().toString()).equals("" + (confirmPasswordEdt.getText().toString())))) {
            return true;
        }
        return false;

    }
}
