/*
 * Bottom sheet that asks the user to grant notification listener access. The allow button opens
 * the system notification listener settings screen, reports 1 to the optional listener and closes.
 * Cancel closes and reports 0.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;

public class NotificationAccessBotomDialog extends BaseBottomDialouge {
    public Button cancelBtn;
    public Button allowBtn;
    public onAccessDialogListener onAccessDialogListener;


    public interface onAccessDialogListener {
        void onListen(int type);
    }


    public NotificationAccessBotomDialog() {
    }

    public NotificationAccessBotomDialog(onAccessDialogListener onAccessDialogListener) {
        this.onAccessDialogListener = onAccessDialogListener;
    }

    public static NotificationAccessBotomDialog getInstance(onAccessDialogListener onAccessDialogListener) {
        return new NotificationAccessBotomDialog(onAccessDialogListener);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View v = inflater.inflate(R.layout.notification_access_dialog, container, false);

        ButterKnife.bind(this, v);

        allowBtn.setOnClickListener(view -> {
            // The settings action is given as a raw string. If no activity handles it,
            // startActivity throws, and then neither the callback nor dismiss runs.
            startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
            if (onAccessDialogListener != null) onAccessDialogListener.onListen(1);
            dismiss();
        });

        cancelBtn.setOnClickListener(view -> {
            // Here the dialog is dismissed before the callback, the opposite order from the allow
            // button.
            dismiss();
            if (onAccessDialogListener != null) onAccessDialogListener.onListen(0);
        });

        return v;


    }


}
