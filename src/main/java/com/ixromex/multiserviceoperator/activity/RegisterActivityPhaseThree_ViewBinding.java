/*
 * Binds RegisterActivityPhaseThree's root layout, spinner, proceed button and segment list, and
 * clears them on unbind. The activity binds before calling setViewAccordingly, so the placeholder
 * already exists when the rows are added.
 */
package com.ixromex.multiserviceoperator.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.mindorks.placeholderview.PlaceHolderView;

public class RegisterActivityPhaseThree_ViewBinding implements Unbinder {
  public RegisterActivityPhaseThree target;

  public RegisterActivityPhaseThree_ViewBinding(RegisterActivityPhaseThree target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivityPhaseThree_ViewBinding(RegisterActivityPhaseThree target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    // The field is named spinKitView but the id is spin_kit, so the two names must be kept in step
    // by hand.
    target.spinKitView = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'spinKitView'", SpinKitView.class);
    target.proceedButton = Utils.findRequiredViewAsType(source, R.id.proceed_button, "field 'proceedButton'", Button.class);
    target.placeholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'placeholder'", PlaceHolderView.class);
  }

  @Override
  public void unbind() {
    RegisterActivityPhaseThree target = this.target;
    // The target is cleared on the first unbind, so a repeated call throws IllegalStateException
    // instead of nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.spinKitView = null;
    target.proceedButton = null;
    target.placeholder = null;
  }
}
