/*
 * Shared AlertBottonDialog dismiss listener in INSTANCE; onOkClick has an empty body, and the
 * private constructor prevents other instances.
 */
package app.listener.alert2;

import com.ixromex.multiserviceoperator.dialogs.AlertBottonDialog;

public final class DismissNoOpAlpha implements AlertBottonDialog.OnAlertDialogDismissListener {

    public static final DismissNoOpAlpha INSTANCE = new DismissNoOpAlpha();

    private DismissNoOpAlpha() {
    }

    @Override
    public void onOkClick() {
    }
}
