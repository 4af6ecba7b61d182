/*
 * Singleton AlertBottonDialog listener kept in INSTANCE; with no fields besides that one, every
 * caller shares it, and onOkClick leaves everything unchanged.
 */
package app.listener;

import com.ixromex.multiserviceoperator.dialogs.AlertBottonDialog;

/**
 * Completely no-op dismiss/ok listener.
 */
public final class DismissNoOpThird
        implements AlertBottonDialog.OnAlertDialogDismissListener {

    public static final DismissNoOpThird INSTANCE = new DismissNoOpThird();

    private DismissNoOpThird() {
    }

    @Override
    public void onOkClick() {
    }
}
