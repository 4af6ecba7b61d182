/*
 * Looks up the title text and the JSON tree view of ConfigurationActivity by id and stores them in
 * its public fields, then clears them on unbind. findRequiredViewAsType fails, naming the field,
 * when a view is missing or has another type.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixromex.multiserviceoperator.R;
import com.yuyh.jsonviewer.library.JsonRecyclerView;

import butterknife.internal.Utils;

public class ConfigurationActivity_ViewBinding implements Unbinder {
  public ConfigurationActivity target;

  /**
   * Searches the activity window's decor view, so setContentView must have run before binding.
   */
  public ConfigurationActivity_ViewBinding(ConfigurationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConfigurationActivity_ViewBinding(ConfigurationActivity target, View source) {
    this.target = target;

    target.tittle = Utils.findRequiredViewAsType(source, R.id.tittle, "field 'tittle'", TextView.class);
    target.rvJson = Utils.findRequiredViewAsType(source, R.id.rv_json, "field 'rvJson'", JsonRecyclerView.class);
  }

  @Override
  public void unbind() {
    ConfigurationActivity target = this.target;
    // Guards against a second unbind, because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tittle = null;
    target.rvJson = null;
  }
}
