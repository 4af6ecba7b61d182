/*
 * Holds one text row of a bottom list dialog: the string shown, the listener told of a choice, and
 * the dialog to close after it.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.app.Dialog;
import android.widget.TextView;

public class HolderText {

    public Dialog dialog;
    public String data;
    public BottomListDialog.OnBottonDialogListener onBottonDialogListener;

    public TextView text;

    public int mPosition;

    public HolderText(String data, BottomListDialog.OnBottonDialogListener onBottonDialogListener, Dialog dialog) {
        this.data = data;
        this.dialog = dialog;
        this.onBottonDialogListener = onBottonDialogListener;
    }


    public void onItemClick() {
        // The listener hears the choice first and the dialog closes afterward; a null listener or
        // dialog throws here.
        onBottonDialogListener.onItemSelect(mPosition);
        dialog.dismiss();
    }

    public void setDataOnView() {
        // Appending to an empty builder turns a null data into the text "null".
        text.setText(new StringBuilder("").append(data).toString());
    }


}
