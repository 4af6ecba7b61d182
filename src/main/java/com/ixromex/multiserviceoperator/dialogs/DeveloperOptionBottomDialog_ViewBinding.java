/*
 * Butter Knife binding that looks up the password field, both buttons and both layouts by id and
 * assigns them to DeveloperOptionBottomDialog's public fields, throwing if any view is absent or
 * mistyped. unbind nulls the same fields.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.ixromex.multiserviceoperator.R;

import butterknife.internal.Utils;

public class DeveloperOptionBottomDialog_ViewBinding implements Unbinder {
  public DeveloperOptionBottomDialog target;

  public DeveloperOptionBottomDialog_ViewBinding(DeveloperOptionBottomDialog target,
      View source) {
    this.target = target;

    target.developerPasswordEdt = Utils.findRequiredViewAsType(source, R.id.developer_password_edt, "field 'developerPasswordEdt'", EditText.class);
    target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'cancelBtn'", Button.class);
    target.allowBtn = Utils.findRequiredViewAsType(source, R.id.allow_btn, "field 'allowBtn'", Button.class);
    target.buttonLayout = Utils.findRequiredViewAsType(source, R.id.button_layout, "field 'buttonLayout'", LinearLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DeveloperOptionBottomDialog target = this.target;
    // Guards against unbinding twice, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.developerPasswordEdt = null;
    target.cancelBtn = null;
    target.allowBtn = null;
    target.buttonLayout = null;
    target.loadingLayout = null;
  }
}
