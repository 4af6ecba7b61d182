/*
 * Bottom sheet that collects a drawn signature plus two text fields and hands them to a callback
 * as a base64 image and two strings. onCreateView binds the views through ButterKnife, styles them
 * and wires close, clear and save. Save calls the callback and dismisses only when validate
 * passes; otherwise it shows a toast and stays open. isSignature, set from the pad's signing
 * events, is what tells validate that something was drawn.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.utils.ImageUtils;
import com.ixromex.multiserviceoperator.utils.StatusUtil;
import com.github.gcacace.signaturepad.views.SignaturePad;

public class SignatureInputDialog extends BaseBottomDialouge {

    public OnOkClick onOkClick;
    public SignaturePad signaturePad;
    public FrameLayout rootView;
    public Button saveButton;
    public ImageView clearBtn;
    public EditText crnEdt;
    public EditText receiverPhoneEdt;
    public ImageView close;
    /**
     * Becomes true when a stroke starts and false when the pad reports it was cleared.
     */
    public boolean isSignature = false;

    public interface OnOkClick {
        void onClick(String base64String , String crn , String receiver_phone);
    }

    public SignatureInputDialog() {
    }

    public SignatureInputDialog(OnOkClick onOkClick) {
        this.onOkClick = onOkClick;
    }

    public static SignatureInputDialog getInstance(OnOkClick onOkClick) {
        return new SignatureInputDialog(onOkClick);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.signature_input_dialog, container, false);
        // Must run before the lines below, which all use the bound fields.
        ButterKnife.bind(this, view);
        attachRootView(rootView);
        saveButton.setBackgroundDrawable(StatusUtil.getRoundCornerBackground("AF3330"));
        crnEdt.setBackground(StatusUtil.getRoundCornerBackground("FFFFFF"));
        receiverPhoneEdt.setBackground(StatusUtil.getRoundCornerBackground("FFFFFF"));
        close.setOnClickListener((v)->{
            dismiss();
        });
        signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {
                // Starting a stroke hides the keyboard and marks the pad as signed.
                hidekeyBoard();
                isSignature = true;
            }
            @Override
            public void onSigned() { }
            @Override
            public void onClear() {
                isSignature = false;
            }
        });
        clearBtn.setOnClickListener((v)->{
            signaturePad.clear();
        });
        saveButton.setOnClickListener((v)->{
            if (validate()){
                // ImageUtils turns the pad's bitmap into base64, and the two field texts are
                // passed unchanged.
                onOkClick.onClick(ImageUtils.bitmapToBase64(signaturePad.getSignatureBitmap()),
                    "" + crnEdt.getText().toString(),
                    "" + receiverPhoneEdt.getText().toString());
                dismiss();
            }else {
                // A missing field or missing signature gives the same message, and nothing is
                // passed to the callback.
                Toast.makeText(getActivity(), ""+getString(R.string.required_field_missing), Toast.LENGTH_SHORT).show();
            }
        });
        return view;
    }

    // Both fields must be filled and a signature drawn
    private boolean validate() {
        // Only emptiness is checked, so a single space counts as filled.
        return crnEdt.getText().toString().length() != 0
                && receiverPhoneEdt.getText().toString().length() != 0
                && isSignature;
    }
}
