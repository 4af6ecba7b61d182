/*
 * Connects ManualDispatchActivity's public view fields to the views in its layout by id and sets
 * them back to null on unbind. The one-argument constructor searches the window's decor view, so
 * it only finds the views once the layout has been set. Each lookup passes the field's
 * description, so a missing view can be named.
 */
package com.ixromex.multiserviceoperator.activity.manualdispatch;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;
import com.hbb20.CountryCodePicker;

public class ManualDispatchActivity_ViewBinding implements Unbinder {

    public ManualDispatchActivity target;

    public ManualDispatchActivity_ViewBinding(ManualDispatchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ManualDispatchActivity_ViewBinding(ManualDispatchActivity target, View source) {
        this.target = target;

        target.pickLocationText = Utils.findRequiredViewAsType(source, R.id.pick_location_text, "field 'pickLocationText'", TextView.class);
        target.dropLocationText = Utils.findRequiredViewAsType(source, R.id.drop_location_text, "field 'dropLocationText'", TextView.class);
        target.phoneEdt = Utils.findRequiredViewAsType(source, R.id.phone_edt, "field 'phoneEdt'", EditText.class);
        target.customerNameEdt = Utils.findRequiredViewAsType(source, R.id.customer_name_edt, "field 'customerNameEdt'", EditText.class);
        target.countryCodepicker = Utils.findRequiredViewAsType(source, R.id.countryCodepicker, "field 'countryCodepicker'", CountryCodePicker.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
        // Binds the progress bar that fetchReverseGeoCode shows and hides during the
        // reverse-geocode request.
        target.progressBar= Utils.findRequiredViewAsType(source, R.id.pick_progress, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        ManualDispatchActivity target = this.target;
        // Unbinding works only once, because target is set to null before the fields are cleared;
        // a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pickLocationText = null;
        target.dropLocationText = null;
        target.phoneEdt = null;
        target.customerNameEdt = null;
        target.countryCodepicker = null;
        target.rootView = null;
        target.progressBar=null;
    }
}
