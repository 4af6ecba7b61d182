/*
 * Connects DeliveryPackageInfoDialog's nine view fields, from the root layout and OK button to the
 * two thumbnail rows, upload controls and preview image, to views found by id in the inflated
 * layout. Each lookup throws, naming the quoted field, when the id is missing or the view has the
 * wrong type. unbind() nulls all of them, and the dialog code reads these fields without null
 * checks, so unbind() must come after the dialog stops touching its views.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;

public class DeliveryPackageInfoDialog_ViewBinding implements Unbinder {
  public DeliveryPackageInfoDialog target;

  public DeliveryPackageInfoDialog_ViewBinding(DeliveryPackageInfoDialog target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.okButton = Utils.findRequiredViewAsType(source, R.id.ok_button, "field 'okButton'", Button.class);
    // This row takes the package's own images, and the next row takes the loaded images and new
    // uploads.
    target.imageContainer = Utils.findRequiredViewAsType(source, R.id.image_container, "field 'imageContainer'", LinearLayout.class);
    target.imageContainerSecond = Utils.findRequiredViewAsType(source, R.id.image_container_second, "field 'imageContainerSecond'", LinearLayout.class);
    target.uploadingLayout = Utils.findRequiredViewAsType(source, R.id.uploading_layout, "field 'uploadingLayout'", LinearLayout.class);
    target.packageInfoText = Utils.findRequiredViewAsType(source, R.id.package_info_text, "field 'packageInfoText'", TextView.class);
    target.uploadPics = Utils.findRequiredViewAsType(source, R.id.upload_pics, "field 'uploadPics'", TextView.class);
    target.uploadedByYouText = Utils.findRequiredViewAsType(source, R.id.uploaded_by_you_text, "field 'uploadedByYouText'", TextView.class);
    target.uploaderImage = Utils.findRequiredViewAsType(source, R.id.uploader_image, "field 'uploaderImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    DeliveryPackageInfoDialog target = this.target;
    // A second unbind() throws because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.okButton = null;
    target.imageContainer = null;
    target.imageContainerSecond = null;
    target.uploadingLayout = null;
    target.packageInfoText = null;
    target.uploadPics = null;
    target.uploadedByYouText = null;
    target.uploaderImage = null;
  }
}
