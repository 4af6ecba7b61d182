/*
 * Holds a single AlertBottonDialog listener in INSTANCE, made at class initialization; onOkClick
 * has an empty body, so an OK tap has no effect here.
 */
package app.listener;

import com.ixromex.multiserviceoperator.dialogs.AlertBottonDialog;

/**
 * Completely no-op dismiss/ok listener.
 */
public final class DismissNoOpFourth
        implements AlertBottonDialog.OnAlertDialogDismissListener {

    public static final DismissNoOpFourth INSTANCE = new DismissNoOpFourth();

    private DismissNoOpFourth() {
    }

    @Override
    public void onOkClick() {
    }
}
