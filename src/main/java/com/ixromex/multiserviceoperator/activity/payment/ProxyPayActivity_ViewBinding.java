/*
 * Sets three ProxyPayActivity fields from the view tree when constructed and nulls them in unbind.
 * It adds no click listeners, so unbinding only clears these fields.
 */
package com.ixromex.multiserviceoperator.activity.payment;

import android.view.View;
import android.widget.Chronometer;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;

/**
 * Binds ProxyPayActivity's view fields from activity_proxy_pay. rootview is found without a type
 * check, so any view type may carry that id.
 */
public class ProxyPayActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind relies on a null value here to refuse a second call.
   */
  public ProxyPayActivity target;

  public ProxyPayActivity_ViewBinding(ProxyPayActivity target) {
    // Views are searched under the window's decor view, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ProxyPayActivity_ViewBinding(final ProxyPayActivity target, View source) {
    this.target = target;

    // An absent id still throws here; only the type check is skipped.
    target.rootview = Utils.findRequiredView(source, R.id.rootview, "field 'rootview'");
    target.reference_txt = Utils.findRequiredViewAsType(source, R.id.reference_txt, "field 'reference_txt'", TextView.class);
    // reference_txt must be a TextView and simplechronometer a Chronometer, or binding throws.
    target.simplechronometer = Utils.findRequiredViewAsType(source, R.id.simplechronometer, "field 'simplechronometer'", Chronometer.class);
  }

  @Override
  public void unbind() {
    ProxyPayActivity target = this.target;
    // unbind works once. A second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootview = null;
    target.reference_txt = null;
    target.simplechronometer = null;
  }
}
