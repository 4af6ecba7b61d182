/*
 * AlertBottonDialog dismiss listener shared through INSTANCE; onOkClick returns at once, and no
 * other class can create another instance of it.
 */
package app.listener.alert1;

import com.ixromex.multiserviceoperator.dialogs.AlertBottonDialog;

public final class DismissNoOpEpsilon implements AlertBottonDialog.OnAlertDialogDismissListener {

    public static final DismissNoOpEpsilon INSTANCE = new DismissNoOpEpsilon();

    private DismissNoOpEpsilon() {
    }

    @Override
    public void onOkClick() {
    }
}
