/*
 * ButterKnife binding for the CRN input dialog: the constructor looks up the OK button, the text
 * field and the root layout by id and stores them in the dialog, and unbind sets them back to
 * null.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;

public class BottomCRNInputDialoge_ViewBinding implements Unbinder {
    public BottomCRNInputDialoge target;

    public BottomCRNInputDialoge_ViewBinding(BottomCRNInputDialoge target, View source) {
        this.target = target;

        target.okButton = Utils.findRequiredViewAsType(source, R.id.ok_button, "field 'okButton'",
            Button.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'",
            EditText.class);
        // The root layout must be bound here because onCreateView passes it to attachRootView
        // right after binding.
        target.mRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mRootView'",
            LinearLayout.class);
    }

    @Override
    public void unbind() {
        BottomCRNInputDialoge target = this.target;
        // Guards against a second unbind once the first call has cleared the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.okButton = null;
        target.editText = null;
        target.mRootView = null;
    }
}
