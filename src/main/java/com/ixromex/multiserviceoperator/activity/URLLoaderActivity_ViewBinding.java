/*
 * Binds the title text, progress bar, WebView and root layout of the URL loader screen into
 * URLLoaderActivity fields. unbind() nulls those fields and drops the activity reference, so each
 * binding serves one bind and one unbind.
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

public class URLLoaderActivity_ViewBinding implements Unbinder {
  public URLLoaderActivity target;

  /**
   * Searches the decor view, so the activity's layout must already be set.
   */
  public URLLoaderActivity_ViewBinding(URLLoaderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing ID or a mismatched type throws, naming the field.
   */
  public URLLoaderActivity_ViewBinding(URLLoaderActivity target, View source) {
    this.target = target;

    target.tittleText = Utils.findRequiredViewAsType(source, R.id.tittle_text, "field 'tittleText'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
  }

  /**
   * Throws if called twice; otherwise nulls the four view fields, including the WebView.
   */
  @Override
  public void unbind() {
    URLLoaderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tittleText = null;
    target.progressBar = null;
    target.webView = null;
    target.root = null;
  }
}
