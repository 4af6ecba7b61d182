/*
 * Shared AlertBottonDialog listener reached via INSTANCE; onOkClick returns at once and the class
 * keeps no state, so one object serves every caller.
 */
package app.listener;

import com.ixromex.multiserviceoperator.dialogs.AlertBottonDialog;

/**
 * Completely no-op dismiss/ok listener.
 */
public final class DismissNoOpFirst
        implements AlertBottonDialog.OnAlertDialogDismissListener {

    public static final DismissNoOpFirst INSTANCE = new DismissNoOpFirst();

    private DismissNoOpFirst() {
    }

    @Override
    public void onOkClick() {
    }
}
