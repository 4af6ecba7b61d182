/*
 * Connects CrashBottomDialog's share button, close button and error text fields to views found by
 * id in a source layout, and nulls them on unbind(). Each lookup throws, naming the quoted field,
 * when the id is missing or the view is not of the given class.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;

public class CrashBottomDialog_ViewBinding implements Unbinder {
  public CrashBottomDialog target;

  public CrashBottomDialog_ViewBinding(CrashBottomDialog target, View source) {
    this.target = target;

    target.shareBtn = Utils.findRequiredViewAsType(source, R.id.share_btn, "field 'shareBtn'", ImageView.class);
    target.closeBtn = Utils.findRequiredViewAsType(source, R.id.close_btn, "field 'closeBtn'", ImageView.class);
    target.errorText = Utils.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TextView.class);
  }

  @Override
  public void unbind() {
    CrashBottomDialog target = this.target;
    // The cleared target marks the bindings as released, so repeating unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareBtn = null;
    target.closeBtn = null;
    target.errorText = null;
  }
}
