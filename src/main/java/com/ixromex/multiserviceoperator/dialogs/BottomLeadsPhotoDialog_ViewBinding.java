/*
 * Assigns BottomLeadsPhotoDialog's five public view fields from the inflated layout by id, and
 * sets them back to null on unbind. findRequiredViewAsType throws, naming the field, when an id is
 * missing or the view has a different type.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;

public class BottomLeadsPhotoDialog_ViewBinding implements Unbinder {
    public BottomLeadsPhotoDialog target;

    public BottomLeadsPhotoDialog_ViewBinding(BottomLeadsPhotoDialog target, View source) {
        this.target = target;

        target.uploadPics = Utils.findRequiredViewAsType(source, R.id.upload_pics, "field 'uploadPics'", TextView.class);
        target.loadingText = Utils.findRequiredViewAsType(source, R.id.loading_text, "field 'loadingText'", TextView.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
        target.imageContainerSecond = Utils.findRequiredViewAsType(source, R.id.image_container_second, "field 'imageContainerSecond'", LinearLayout.class);
        target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    }

    @Override
    public void unbind() {
        BottomLeadsPhotoDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.uploadPics = null;
        target.loadingText = null;
        target.progress = null;
        target.imageContainerSecond = null;
        target.close = null;
    }
}
