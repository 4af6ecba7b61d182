/*
 * AlertBottonDialog listener singleton held in INSTANCE; an OK tap reaches onOkClick, which
 * returns without changing anything.
 */
package app.listener.alert2;

import com.ixromex.multiserviceoperator.dialogs.AlertBottonDialog;

public final class DismissNoOpBeta implements AlertBottonDialog.OnAlertDialogDismissListener {

    public static final DismissNoOpBeta INSTANCE = new DismissNoOpBeta();

    private DismissNoOpBeta() {
    }

    @Override
    public void onOkClick() {
    }
}
