/*
 * Wires the viewer activity's image field to the layout's R.id.image view and clears it again on
 * unbind. The one-argument constructor searches the activity window's decor view.
 */
package com.ixromex.multiserviceoperator.activity.workphoto;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;

public class WorkPhotoViewerActivity_ViewBinding implements Unbinder {
  public WorkPhotoViewerActivity target;

  public WorkPhotoViewerActivity_ViewBinding(WorkPhotoViewerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WorkPhotoViewerActivity_ViewBinding(WorkPhotoViewerActivity target, View source) {
    this.target = target;

    // The lookup fails if the id is missing from the layout or the view is not an ImageView.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    WorkPhotoViewerActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
  }
}
