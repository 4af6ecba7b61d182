/*
 * Assigns BottomListDialog's headline, description, placeholder list and cancel icon from the
 * inflated layout by id, and sets them back to null on unbind. A missing id or a view of the wrong
 * type throws an error that names the field.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.PlaceHolderView;

public class BottomListDialog_ViewBinding implements Unbinder {
    public BottomListDialog target;

    public BottomListDialog_ViewBinding(BottomListDialog target, View source) {
        this.target = target;

        target.headline = Utils.findRequiredViewAsType(source, R.id.headline, "field 'headline'", TextView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
        target.placeholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'placeholder'", PlaceHolderView.class);
        target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", ImageView.class);
    }

    @Override
    public void unbind() {
        BottomListDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headline = null;
        target.description = null;
        target.placeholder = null;
        target.cancel = null;
    }
}
