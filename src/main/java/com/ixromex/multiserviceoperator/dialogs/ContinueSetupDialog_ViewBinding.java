/*
 * Connects ContinueSetupDialog's two button fields to views found by id in the inflated layout,
 * and nulls them again on unbind(). A missing id or a view of the wrong type makes the lookup
 * throw with the quoted field name.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;

public class ContinueSetupDialog_ViewBinding implements Unbinder {
  public ContinueSetupDialog target;

  public ContinueSetupDialog_ViewBinding(ContinueSetupDialog target, View source) {
    this.target = target;

    target.doItLaterBtn = Utils.findRequiredViewAsType(source, R.id.do_it_later_btn, "field 'doItLaterBtn'", Button.class);
    target.continueBtnClick = Utils.findRequiredViewAsType(source, R.id.continue_btn_click, "field 'continueBtnClick'", Button.class);
  }

  @Override
  public void unbind() {
    ContinueSetupDialog target = this.target;
    // A second unbind() throws because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.doItLaterBtn = null;
    target.continueBtnClick = null;
  }
}
