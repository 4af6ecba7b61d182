/*
 * Wires the photos activity's five view fields to their layout ids and clears them again on
 * unbind. ButterKnife.bind(this) in WorkPhotosActivity.onCreate creates this binding, so the
 * fields are set before attachRootView, the grid setup and fetchPhotos use them.
 */
package com.ixromex.multiserviceoperator.activity.workphoto;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.customviews.HorizontalSelectorView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.mindorks.placeholderview.PlaceHolderView;

public class WorkPhotosActivity_ViewBinding implements Unbinder {
  public WorkPhotosActivity target;

  public WorkPhotosActivity_ViewBinding(WorkPhotosActivity target) {
    // Searches the whole window's decor view, so the layout must already be set; onCreate calls
    // setContentView before bind.
    this(target, target.getWindow().getDecorView());
  }

  public WorkPhotosActivity_ViewBinding(WorkPhotosActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if its id is missing from the layout or the view has a different
    // type.
    target.placeholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'placeholder'", PlaceHolderView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.horizontalSelectorView = Utils.findRequiredViewAsType(source, R.id.horizontal_selector_view, "field 'horizontalSelectorView'", HorizontalSelectorView.class);
    target.spinKit = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'spinKit'", SpinKitView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WorkPhotosActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.placeholder = null;
    target.rootView = null;
    target.horizontalSelectorView = null;
    target.spinKit = null;
    target.contentLayout = null;
  }
}
