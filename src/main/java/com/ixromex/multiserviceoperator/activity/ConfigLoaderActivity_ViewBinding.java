/*
 * Looks up ten views of ConfigLoaderActivity by resource id under a root view, stores them in the
 * activity's fields, and clears those fields again on unbind.
 */
package com.ixromex.multiserviceoperator.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;

public class ConfigLoaderActivity_ViewBinding implements Unbinder {
  public ConfigLoaderActivity target;

  /**
   * Searches from the window's decor view, so the layout must already be set on the activity or
   * the lookups find nothing.
   */
  public ConfigLoaderActivity_ViewBinding(ConfigLoaderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConfigLoaderActivity_ViewBinding(ConfigLoaderActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field in its message, when the id is absent under
    // source or the view has a different type, so a layout change breaks binding at construction
    // rather than later.
    target.splashtext = Utils.findRequiredViewAsType(source, R.id.splashtext, "field 'splashtext'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", CoordinatorLayout.class);
    target.demoLogin = Utils.findRequiredViewAsType(source, R.id.demo_login, "field 'demoLogin'", Button.class);
    target.buttonLayout = Utils.findRequiredViewAsType(source, R.id.button_layout, "field 'buttonLayout'", LinearLayout.class);
    target.changeDomainButton = Utils.findRequiredViewAsType(source, R.id.change_domain_button, "field 'changeDomainButton'", Button.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.signInButton = Utils.findRequiredViewAsType(source, R.id.sign_in_button, "field 'signInButton'", Button.class);
    target.loginButton = Utils.findRequiredViewAsType(source, R.id.login_button, "field 'loginButton'", Button.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.selectLanguage = Utils.findRequiredViewAsType(source, R.id.select_language, "field 'selectLanguage'", Button.class);
  }

  @Override
  public void unbind() {
    ConfigLoaderActivity target = this.target;
    // Unbinding is allowed once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is dropped before the view fields are nulled, so the activity's
    // views are no longer held through this object.
    this.target = null;

    target.splashtext = null;
    target.rootView = null;
    target.demoLogin = null;
    target.buttonLayout = null;
    target.changeDomainButton = null;
    target.logo = null;
    target.signInButton = null;
    target.loginButton = null;
    target.progress = null;
    target.selectLanguage = null;
  }
}
