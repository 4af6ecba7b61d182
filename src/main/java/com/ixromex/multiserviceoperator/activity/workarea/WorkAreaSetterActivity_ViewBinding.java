/*
 * Binds the activity's layout views to its public fields and later clears them. The one-argument
 * constructor looks views up in the window's decor view, the two-argument one in a given view, and
 * each lookup requires a view with the matching id and type. unbind nulls every bound field and
 * throws IllegalStateException if it is called a second time.
 */
package com.ixromex.multiserviceoperator.activity.workarea;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.customviews.mapview.MultiMapView;

public class WorkAreaSetterActivity_ViewBinding implements Unbinder {
  public WorkAreaSetterActivity target;

  public WorkAreaSetterActivity_ViewBinding(WorkAreaSetterActivity target) {
    // The decor view lets the lookups reach any view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public WorkAreaSetterActivity_ViewBinding(WorkAreaSetterActivity target, View source) {
    this.target = target;

    target.multimapView = Utils.findRequiredViewAsType(source, R.id.multimap_view, "field 'multimapView'", MultiMapView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.radiusSetterLayout = Utils.findRequiredViewAsType(source, R.id.radius_setter_layout, "field 'radiusSetterLayout'", LinearLayout.class);
    target.seek_bar = Utils.findRequiredViewAsType(source, R.id.discrete_seek_bar, "field 'seek_bar'", SeekBar.class);
    target.radiusText = Utils.findRequiredViewAsType(source, R.id.radius_text, "field 'radiusText'", TextView.class);
    target.tittleText = Utils.findRequiredViewAsType(source, R.id.tittle_text, "field 'tittleText'", TextView.class);
    target.addressEdt = Utils.findRequiredViewAsType(source, R.id.address_edt, "field 'addressEdt'", EditText.class);
    target.saveTextButton = Utils.findRequiredViewAsType(source, R.id.save_text_button, "field 'saveTextButton'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkAreaSetterActivity target = this.target;
    // target is cleared before the fields, so a second unbind finds it null and throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multimapView = null;
    target.rootView = null;
    target.radiusSetterLayout = null;
    target.seek_bar = null;
    target.radiusText = null;
    target.tittleText = null;
    target.addressEdt = null;
    target.saveTextButton = null;
  }
}
