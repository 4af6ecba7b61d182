/*
 * ButterKnife binding that assigns the continue button of the additional-charges dialog when its
 * layout is bound and sets it back to null on unbind; a second unbind throws because the first one
 * clears the target reference.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;

public class BottomAdditionalChargesDialog_ViewBinding implements Unbinder {
    public BottomAdditionalChargesDialog target;

    public BottomAdditionalChargesDialog_ViewBinding(BottomAdditionalChargesDialog target, View source) {
        this.target = target;

        target.continueBtn = Utils.findRequiredViewAsType(source, R.id.continue_btn, "field 'continueBtn'",
            Button.class);
    }

    @Override
    public void unbind() {
        BottomAdditionalChargesDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.continueBtn = null;
    }
}
