/*
 * Single shared AlertBottonDialog dismiss listener in INSTANCE; onOkClick ignores the click, and
 * the private constructor blocks other instances.
 */
package app.listener.alert1;

import com.ixromex.multiserviceoperator.dialogs.AlertBottonDialog;

public final class DismissNoOpDelta implements AlertBottonDialog.OnAlertDialogDismissListener {

    public static final DismissNoOpDelta INSTANCE = new DismissNoOpDelta();

    private DismissNoOpDelta() {
    }

    @Override
    public void onOkClick() {
    }
}
