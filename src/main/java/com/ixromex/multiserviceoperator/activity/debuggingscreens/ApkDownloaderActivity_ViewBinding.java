/*
 * Looks up the four views of ApkDownloaderActivity by id and stores them in its public fields,
 * then clears those fields on unbind. findRequiredViewAsType fails, naming the field, when a view
 * is missing or has another type, so the layout must contain all four ids.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixromex.multiserviceoperator.R;

import butterknife.internal.Utils;

public class ApkDownloaderActivity_ViewBinding implements Unbinder {
  public ApkDownloaderActivity target;

  /**
   * Without an explicit root, the lookup searches the activity window's decor view, so
   * setContentView must already have run.
   */
  public ApkDownloaderActivity_ViewBinding(ApkDownloaderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApkDownloaderActivity_ViewBinding(ApkDownloaderActivity target, View source) {
    this.target = target;

    target.url = Utils.findRequiredViewAsType(source, R.id.url, "field 'url'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.completePercentText = Utils.findRequiredViewAsType(source, R.id.complete_percent_text, "field 'completePercentText'", TextView.class);
    target.progressHorizontal = Utils.findRequiredViewAsType(source, R.id.progress_horizontal, "field 'progressHorizontal'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ApkDownloaderActivity target = this.target;
    // A second unbind throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.url = null;
    target.image = null;
    target.completePercentText = null;
    target.progressHorizontal = null;
  }
}
