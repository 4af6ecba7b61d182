/*
 * Binds the root LinearLayout and the PlaceHolderView of the sewage screen into SewageActivity
 * fields, and clears them in unbind(). A binding serves one bind and one unbind.
 */
package com.ixromex.multiserviceoperator.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.PlaceHolderView;

public class SewageActivity_ViewBinding implements Unbinder {
  public SewageActivity target;

  /**
   * Looks the views up in the window's decor view, so setContentView must already have run.
   */
  public SewageActivity_ViewBinding(SewageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Both lookups throw if the ID is missing or has the wrong view type.
   */
  public SewageActivity_ViewBinding(SewageActivity target, View source) {
    this.target = target;

    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
    target.placeholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'placeholder'", PlaceHolderView.class);
  }

  /**
   * A second call throws, because target is nulled before the fields are cleared.
   */
  @Override
  public void unbind() {
    SewageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.placeholder = null;
  }
}
