/*
 * One AlertBottonDialog listener object exposed as INSTANCE, whose onOkClick ignores the OK tap;
 * the constructor is private.
 */
package app.listener.alert1;

import com.ixromex.multiserviceoperator.dialogs.AlertBottonDialog;

public final class DismissNoOpGamma implements AlertBottonDialog.OnAlertDialogDismissListener {

    public static final DismissNoOpGamma INSTANCE = new DismissNoOpGamma();

    private DismissNoOpGamma() {
    }

    @Override
    public void onOkClick() {
    }
}
