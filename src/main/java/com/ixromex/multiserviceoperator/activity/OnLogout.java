/*
 * Turns a dialog's OK callback into a logout callback, so implementers write only onLogout.
 */
package com.ixromex.multiserviceoperator.activity;

import com.ixromex.multiserviceoperator.common.OnOkListener;

/**
 * Callback for the account dialogs whose change ends the session (phone, email, password). It is
 * an OnOkListener, so it can be handed to their getInstance(OnOkListener); their OK call arrives
 * here as onLogout.
 */
public interface OnLogout extends OnOkListener {

    void onLogout();

    @Override
    default void onOkClick() {
        onLogout();
    }
}
