/*
 * ButterKnife binding for the single-field input dialog: it assigns the OK button, text field,
 * root layout and close icon from the inflated view, each of which must exist with the expected
 * type, and unbind clears all four.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;

public class BottomInputDialog_ViewBinding implements Unbinder {
    public BottomInputDialog target;

    public BottomInputDialog_ViewBinding(BottomInputDialog target, View source) {
        this.target = target;

        target.okButton = Utils.findRequiredViewAsType(source, R.id.ok_button, "field 'okButton'",
            Button.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'",
            EditText.class);
        // mRootView must be set here because onCreateView hands it to attachRootView right after
        // binding.
        target.mRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mRootView'",
            LinearLayout.class);
        target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'",
            ImageView.class);
    }

    @Override
    public void unbind() {
        BottomInputDialog target = this.target;
        // Throws on a repeated unbind, since the first call drops the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.okButton = null;
        target.editText = null;
        target.mRootView = null;
        target.close = null;
    }
}
