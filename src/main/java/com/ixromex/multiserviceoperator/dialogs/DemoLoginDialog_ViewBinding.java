/*
 * Butter Knife binding that runs at construction, finding each view of the demo login layout by id
 * and assigning it to the matching public field of DemoLoginDialog. findRequiredViewAsType throws
 * if a view is absent or of another type, naming the field in its message. unbind reverses this by
 * nulling every field it set.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.customviews.HorizontalSelectorView;

import butterknife.internal.Utils;

public class DemoLoginDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the binding as cleared.
   */
  public DemoLoginDialog target;

  public DemoLoginDialog_ViewBinding(DemoLoginDialog target, View source) {
    this.target = target;

    target.nameEdt = Utils.findRequiredViewAsType(source, R.id.name_edt, "field 'nameEdt'", EditText.class);
    target.emailEdt = Utils.findRequiredViewAsType(source, R.id.email_edt, "field 'emailEdt'", EditText.class);
    target.phoneEdt = Utils.findRequiredViewAsType(source, R.id.phone_edt, "field 'phoneEdt'", EditText.class);
    target.submitButton = Utils.findRequiredViewAsType(source, R.id.submit_button, "field 'submitButton'", Button.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", ImageView.class);
    target.horizontalSelectorView = Utils.findRequiredViewAsType(source, R.id.horizontal_selector_view, "field 'horizontalSelectorView'", HorizontalSelectorView.class);
    target.workModeLayout = Utils.findRequiredViewAsType(source, R.id.work_mode_layout, "field 'workModeLayout'", LinearLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DemoLoginDialog target = this.target;
    // A second unbind throws instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameEdt = null;
    target.emailEdt = null;
    target.phoneEdt = null;
    target.submitButton = null;
    target.cancel = null;
    target.horizontalSelectorView = null;
    target.workModeLayout = null;
    target.rootView = null;
  }
}
