/*
 * Assigns BottomOtpVerifierDialog's button, input field, root layout, close icon and progress bar
 * from the inflated layout by id, and sets them back to null on unbind. findRequiredViewAsType
 * throws, naming the field, when an id is missing or the view has a different type.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;

public class BottomOtpVerifierDialog_ViewBinding implements Unbinder {
    public BottomOtpVerifierDialog target;

    public BottomOtpVerifierDialog_ViewBinding(BottomOtpVerifierDialog target, View source) {
        this.target = target;

        target.okButton = Utils.findRequiredViewAsType(source, R.id.ok_button, "field 'okButton'", Button.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
        target.mRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mRootView'", LinearLayout.class);
        target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        BottomOtpVerifierDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.okButton = null;
        target.editText = null;
        target.mRootView = null;
        target.close = null;
        target.progress = null;
    }
}
