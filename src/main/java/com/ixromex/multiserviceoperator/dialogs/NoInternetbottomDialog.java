/*
 * Builds a bottom sheet with a single try-again button bound through ButterKnife. The listener
 * given to the constructor is stored in a field. On a tap, the sheet is dismissed and the
 * listener's onRetry runs, which lets the caller repeat whatever request failed.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;

/**
 * Bottom sheet shown when a request failed for want of a connection. Its one button closes it and
 * asks the listener to repeat the request.
 */
public class NoInternetbottomDialog extends BaseBottomDialouge {

    public Button tryAgainButton;

    public OnNoInternetConnectionListener onNoInternetConnectionListener;

    public NoInternetbottomDialog() {
    }

    /**
     * The listener must not be null, because the button calls it without a check.
     */
    public NoInternetbottomDialog(OnNoInternetConnectionListener onNoInternetConnectionListener) {
        this.onNoInternetConnectionListener = onNoInternetConnectionListener;
    }

    public static NoInternetbottomDialog newInstance(OnNoInternetConnectionListener onNoInternetConnectionListener) {
        return new NoInternetbottomDialog(onNoInternetConnectionListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.no_internet_bottom_dialog, container, false);
        // tryAgainButton is not assigned anywhere in this class, so the click listener must be set
        // after bind.
        ButterKnife.bind(this, view);
        // The sheet closes before the retry starts, so a retry that fails again can show a new
        // one.
        tryAgainButton.setOnClickListener(v -> {
            dismiss();
            // onRetry takes no arguments, so the caller must keep track of which request to
            // repeat.
            onNoInternetConnectionListener.onRetry();
        });
        return view;
    }

    public interface OnNoInternetConnectionListener {
        void onRetry();
    }
}
