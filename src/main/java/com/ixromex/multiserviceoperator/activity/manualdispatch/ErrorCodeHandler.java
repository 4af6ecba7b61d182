/*
 * Implementers supply only onTryAgainClick. onRetry is given a default body that forwards to it,
 * so both names always run the same retry.
 */
package com.ixromex.multiserviceoperator.activity.manualdispatch;

import com.ixromex.multiserviceoperator.dialogs.NoInternetbottomDialog;

/**
 * Retry callback for a failed request. It is a no-internet listener, so it can be handed to
 * handleApiErroCode; the dialog's retry arrives here as onTryAgainClick.
 */
public interface ErrorCodeHandler extends NoInternetbottomDialog.OnNoInternetConnectionListener {

    void onTryAgainClick();

    @Override
    default void onRetry() {
        onTryAgainClick();
    }
}
