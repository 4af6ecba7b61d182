/*
 * Looks up the four views of ApiLogsActivity by id and stores them in its public fields, then
 * clears those fields on unbind. The one-argument constructor searches the activity window's decor
 * view. findRequiredViewAsType fails when a view is missing or has another type, and its error
 * message names the field.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.PlaceHolderView;

import butterknife.internal.Utils;

public class ApiLogsActivity_ViewBinding implements Unbinder {
  public ApiLogsActivity target;

  public ApiLogsActivity_ViewBinding(ApiLogsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApiLogsActivity_ViewBinding(ApiLogsActivity target, View source) {
    this.target = target;

    target.placeholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'placeholder'", PlaceHolderView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.searchEdt = Utils.findRequiredViewAsType(source, R.id.search_edt, "field 'searchEdt'", EditText.class);
    target.filterBtn = Utils.findRequiredViewAsType(source, R.id.filter_btn, "field 'filterBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    ApiLogsActivity target = this.target;
    // Unbinding works only once: target is nulled below, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.placeholder = null;
    target.rootView = null;
    target.searchEdt = null;
    target.filterBtn = null;
  }
}
