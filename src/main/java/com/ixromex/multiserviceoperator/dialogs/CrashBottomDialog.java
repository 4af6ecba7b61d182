/*
 * Builds a bottom sheet that binds its views with ButterKnife and puts the stored error text into
 * errorText. The share button wraps the same text in an ACTION_SEND intent of type text/plain and
 * starts it through a chooser. The close button dismisses the sheet and then calls the
 * OnOkListener if one was given.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.common.OnOkListener;

/**
 * Shows a crash report in full. Share sends the text to any app that takes plain text; close
 * dismisses the sheet and then tells the listener.
 */
public class CrashBottomDialog extends BaseBottomDialouge {

    public ImageView shareBtn;
    public ImageView closeBtn;
    public TextView errorText;

    public String mErrorText;
    public OnOkListener onOkListener;

    public CrashBottomDialog() {
    }

    public CrashBottomDialog(String errorText, OnOkListener onOkListener) {
        this.mErrorText = errorText;
        this.onOkListener = onOkListener;
    }

    public static CrashBottomDialog newInstance(String errorText, OnOkListener onOkListener) {
        return new CrashBottomDialog(errorText, onOkListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.crash_bottom_dialog, container, false);
        ButterKnife.bind(this, view);

        // With a null report, both the view and the shared text read "null".
        errorText.setText("" + mErrorText);

        shareBtn.setOnClickListener(v -> {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "" + mErrorText);
            sendIntent.setType("text/plain");
            // A null title leaves the chooser with its default heading.
            startActivity(Intent.createChooser(sendIntent, null));
        });

        closeBtn.setOnClickListener(v -> {
            dismiss();
            // The listener is optional here, unlike in the other sheets, which call theirs without
            // a check.
            if (onOkListener != null) {
                onOkListener.onOkClick();
            }
        });
        return view;
    }
}
