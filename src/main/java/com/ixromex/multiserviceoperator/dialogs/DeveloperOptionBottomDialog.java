/*
 * A dialog that asks for a developer password and posts it to the development-verification
 * endpoint. On success it notifies the OnOkListener given to getInstance and dismisses.
 * onCreateView binds the views and wires cancel and allow; allow checks that the field is
 * non-empty before calling fetchValidatePassword. When the request starts, the buttons are swapped
 * for the loading layout and the field is locked. Every outcome except onProgress shows a Toast
 * and dismisses, so the loading state is never reversed in place.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.common.OnOkListener;

import java.util.HashMap;

public class DeveloperOptionBottomDialog extends BaseDialoge {
    public EditText developerPasswordEdt;
    public Button cancelBtn;
    public Button allowBtn;
    public LinearLayout buttonLayout;
    public LinearLayout loadingLayout;
    /**
     * Set only by the one-argument constructor; the no-argument constructor leaves it null.
     */
    public OnOkListener onOkListener;

    /**
     * Android recreates fragments through the no-argument constructor, and an instance built that
     * way has no listener.
     */
    public DeveloperOptionBottomDialog() {
    }

    public DeveloperOptionBottomDialog(OnOkListener onOkListener) {
        this.onOkListener = onOkListener;
    }

    public static DeveloperOptionBottomDialog getInstance(OnOkListener onOkListener) {

        return new DeveloperOptionBottomDialog(onOkListener);
    }

    /**
     * Sends only the "password" field; the server decides whether it is correct.
     */
    private void fetchValidatePassword() {
        HashMap<String, String> mApiParams = new HashMap<>();
        mApiParams.put("password", new StringBuilder().append("").append(developerPasswordEdt.getText().toString()).toString());
        getApiManager().postRequest(EndPoints.DevelopmentVerification, new OnApiCallListeners() {
            @Override
            public void onResultOne(String requestId, String response) {
                Toast.makeText(context, "Developer options unlock successfully.", Toast.LENGTH_SHORT).show();
                // The listener runs before dismiss, while the dialog is still attached.
                onOkListener.onOkClick();
                dismiss();
            }

            @Override
            public void onResultZero(String requestId, String errorMessage) {
                Toast.makeText(context, "" + errorMessage, Toast.LENGTH_SHORT).show();
                dismiss();
            }

            @Override
            public void onApiParseException(String requestId, String message) {
                Toast.makeText(context, "" + message, Toast.LENGTH_SHORT).show();
                dismiss();
            }

            @Override
            public void onProgress(String requestId, String progressCode) {

                // Putting the constant first means a null progressCode compares as false instead
                // of throwing.
                if (new StringBuilder().append("").append(ApiListenerKeys.ON_START).toString().equals(progressCode)) {
                    buttonLayout.setVisibility(View.GONE);
                    loadingLayout.setVisibility(View.VISIBLE);
                    developerPasswordEdt.setEnabled(false);
                }
            }

            @Override
            public void onError(String requestId, k.d.c.a error) {
                Toast.makeText(context, "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show();
                dismiss();
            }
        }, mApiParams);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.developer_password_dialog, container, false);
        ButterKnife.bind(this, view);
        cancelBtn.setOnClickListener((e) -> {
            dismiss();
        });
        allowBtn.setOnClickListener((e) -> {
            if (validatePasswordFIeld()) {
                fetchValidatePassword();
            } else {
                Toast.makeText(context, "Please enter correct password.", Toast.LENGTH_SHORT).show();
            }
        });
        return view;
    }

    /**
     * Only rejects an empty field. A wrong password is reported by the server through
     * onResultZero.
     */
    private boolean validatePasswordFIeld() {
        if (developerPasswordEdt.getText().toString().length() == 0) {
            return false;
        }
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Callback the settings screen hands to getInstance. It is an OnOkListener whose onOkClick
     * arrives here as onClick.
     */
    public interface OnClickLstiner extends OnOkListener {
        /**
         * As the single abstract method, it lets a lambda implement this interface.
         */
        void onClick();

        @Override
        default void onOkClick() {
            onClick();
        }
    }
}
