/*
 * Shows a non-cancelable location consent dialog whose button, when enabled, runs the caller's
 * callback and then closes. The check flag chosen at construction decides whether the button is
 * wired or the dialog dismisses itself straight away.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;

public class LocationConsentDialog extends BaseDialoge {
    public LinearLayout rootView;
    public Button allowLocationAccessBtn;
    public OnOkClickListener onOkClickListener;

    public boolean check;

    public interface OnOkClickListener {
        void onClick();
    }

    public LocationConsentDialog() {
    }

    public LocationConsentDialog(OnOkClickListener onOkClickListener, boolean check) {
        this.onOkClickListener = onOkClickListener;
        this.check = check;
    }

    public static LocationConsentDialog getInstance(OnOkClickListener onOkClickListener, boolean check) {
        return new LocationConsentDialog(onOkClickListener, check);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View v = inflater.inflate(R.layout.dialog_location_consent, container, false);


        ButterKnife.bind(this, v);

        // check is cleared once the listener is set, so a later onCreateView on the same instance
        // dismisses the dialog instead of wiring the button again.
        if (check) {
            check = false;
            allowLocationAccessBtn.setOnClickListener(view -> {
                onOkClickListener.onClick();
                dismiss();
            });
        } else {
            dismiss();
        }


        // Back presses and outside taps are turned off, leaving the button callback or the
        // immediate dismiss above to close it.
        setCancelable(false);

        return v;


    }


}
