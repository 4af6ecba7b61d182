/*
 * Connects CMSActivity's four view fields to layout views by id and clears them again on unbind.
 * The one-argument constructor searches the activity window's decor view, while the two-argument
 * one searches any given view. findRequiredViewAsType throws if an id is missing or has the wrong
 * view type.
 */
package com.ixromex.multiserviceoperator.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;

public class CMSActivity_ViewBinding implements Unbinder {
  public CMSActivity target;

  public CMSActivity_ViewBinding(CMSActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CMSActivity_ViewBinding(CMSActivity target, View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    CMSActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws. After unbind the
    // activity's view fields are null, so any later use of them in CMSActivity throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.title = null;
    target.webView = null;
    target.progressBar = null;
  }
}
