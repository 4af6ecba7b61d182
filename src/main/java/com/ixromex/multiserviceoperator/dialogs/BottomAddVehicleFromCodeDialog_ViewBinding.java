/*
 * ButterKnife binding for the vehicle-code dialog: the constructor finds the four required views
 * in the inflated layout and assigns them to the dialog's public fields, and unbind clears them
 * again.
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

public class BottomAddVehicleFromCodeDialog_ViewBinding implements Unbinder {
    public BottomAddVehicleFromCodeDialog target;

    public BottomAddVehicleFromCodeDialog_ViewBinding(BottomAddVehicleFromCodeDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing or has another view type, naming the
        // field in the message, so a layout mismatch fails at bind time.
        target.closeBtn = Utils.findRequiredViewAsType(source, R.id.close_btn, "field 'closeBtn'",
            ImageView.class);
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'",
            LinearLayout.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'",
            EditText.class);
        target.okButton = Utils.findRequiredViewAsType(source, R.id.ok_button, "field 'okButton'",
            Button.class);
    }

    @Override
    public void unbind() {
        BottomAddVehicleFromCodeDialog target = this.target;
        // A null target means unbind already ran; the reference is cleared before the fields so a
        // second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.closeBtn = null;
        target.loadingView = null;
        target.editText = null;
        target.okButton = null;
    }
}
