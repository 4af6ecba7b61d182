/*
 * ButterKnife binding for the custom date dialog: the constructor resolves eight required views by
 * id and assigns them to the dialog's fields. These are the cancel icon, the two date labels, the
 * two date rows, the two heading texts and the save button. unbind nulls the same fields.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;

public class BottomCustomDateDialog_ViewBinding implements Unbinder {
    public BottomCustomDateDialog target;

    public BottomCustomDateDialog_ViewBinding(BottomCustomDateDialog target, View source) {
        this.target = target;

        target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'",
            ImageView.class);
        // The date labels and headings bound here are the views that the pickers write into and
        // validatefields recolors, so a missing id fails at bind time rather than on the first
        // save.
        target.datefromText = Utils.findRequiredViewAsType(source, R.id.date_from_text, "field 'datefromText'",
            TextView.class);
        target.datetoText = Utils.findRequiredViewAsType(source, R.id.date_to_text, "field 'datetoText'",
            TextView.class);
        target.to_date_layout = Utils.findRequiredViewAsType(source, R.id.to_date_layout, "field 'to_date_layout'",
            LinearLayout.class);
        target.from_date_layout = Utils.findRequiredViewAsType(source, R.id.from_date_layout, "field 'from_date_layout'",
            LinearLayout.class);
        target.from_date_head_text = Utils.findRequiredViewAsType(source, R.id.from_date_head_text, "field 'from_date_head_text'",
            TextView.class);
        target.to_date_head_text = Utils.findRequiredViewAsType(source, R.id.to_date_head_text, "field 'to_date_head_text'",
            TextView.class);
        target.save_date_button = Utils.findRequiredViewAsType(source, R.id.save_date_button, "field 'save_date_button'",
            Button.class);
    }

    @Override
    public void unbind() {
        BottomCustomDateDialog target = this.target;
        // A cleared target means unbind already ran; the reference is dropped before the fields
        // are nulled, so repeated calls fail at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cancel = null;
        target.datefromText = null;
        target.datetoText = null;
        target.to_date_layout = null;
        target.from_date_layout = null;
        target.from_date_head_text = null;
        target.to_date_head_text = null;
        target.save_date_button = null;
    }
}
