/*
 * Lets a dialog's owner react to OK without the dialog knowing the owner's type.
 */
package com.ixromex.multiserviceoperator.common;

/**
 * Called when the OK action of a dialog is taken.
 */
public interface OnOkListener {

    void onOkClick();
}
