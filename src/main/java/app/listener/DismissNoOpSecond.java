/*
 * One AlertBottonDialog listener object, shared through INSTANCE; other classes cannot construct
 * more, and onOkClick returns without doing any work.
 */
package app.listener;

import com.ixromex.multiserviceoperator.dialogs.AlertBottonDialog;

/**
 * Completely no-op dismiss/ok listener.
 */
public final class DismissNoOpSecond
        implements AlertBottonDialog.OnAlertDialogDismissListener {

    public static final DismissNoOpSecond INSTANCE = new DismissNoOpSecond();

    private DismissNoOpSecond() {
    }

    @Override
    public void onOkClick() {
    }
}
