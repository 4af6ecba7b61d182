/*
 * Binds QRCodeScannerActivity's rootView from R.id.root_view and clears it on unbind. The
 * one-argument constructor searches the activity's decor view.
 */
package com.ixromex.multiserviceoperator.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;

public class QRCodeScannerActivity_ViewBinding implements Unbinder {
  public QRCodeScannerActivity target;

  public QRCodeScannerActivity_ViewBinding(QRCodeScannerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QRCodeScannerActivity_ViewBinding(QRCodeScannerActivity target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    QRCodeScannerActivity target = this.target;
    // Calling unbind a second time throws IllegalStateException, because the target was already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
  }
}
