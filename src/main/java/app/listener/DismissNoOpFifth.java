/*
 * Offers one shared AlertBottonDialog listener through INSTANCE; the private constructor blocks
 * instances from other classes, and onOkClick changes no state.
 */
package app.listener;

import com.ixromex.multiserviceoperator.dialogs.AlertBottonDialog;

/**
 * Completely no-op dismiss/ok listener.
 */
public final class DismissNoOpFifth
        implements AlertBottonDialog.OnAlertDialogDismissListener {

    public static final DismissNoOpFifth INSTANCE = new DismissNoOpFifth();

    private DismissNoOpFifth() {
    }

    @Override
    public void onOkClick() {
    }
}
