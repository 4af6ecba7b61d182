/*
 * Shared NoInternetbottomDialog retry listener reached through INSTANCE; onRetry returns at once,
 * so a retry tap starts nothing from this object.
 */
package app.listener.network;

import com.ixromex.multiserviceoperator.dialogs.NoInternetbottomDialog;

/**
 * Completely no-op "no internet" retry listener.
 */
public final class RetryNoOpListener
        implements NoInternetbottomDialog.OnNoInternetConnectionListener {

    public static final RetryNoOpListener INSTANCE = new RetryNoOpListener();

    private RetryNoOpListener() {
    }

    @Override
    public void onRetry() {
    }
}
