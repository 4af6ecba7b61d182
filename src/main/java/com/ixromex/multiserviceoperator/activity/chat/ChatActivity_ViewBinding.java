/*
 * Connects the ten view fields of ChatActivity to views in its layout by id and releases them on
 * unbind. ButterKnife.bind(this) in ChatActivity.onCreate resolves to this class's (target, View)
 * constructor, with the window's decor view as the source.
 */
package com.ixromex.multiserviceoperator.activity.chat;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mindorks.placeholderview.PlaceHolderView;

public class ChatActivity_ViewBinding implements Unbinder {
  public ChatActivity target;

  public ChatActivity_ViewBinding(ChatActivity target) {
    // Searches from the decor view, so every view in the activity's window is reachable.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws if an id is absent or the view has another type; the quoted
   * field name appears in that error. Every field is assigned here, so an error on a later line
   * leaves the earlier fields already set.
   */
  public ChatActivity_ViewBinding(ChatActivity target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.horizontalProgress = Utils.findRequiredViewAsType(source, R.id.horizontal_progress, "field 'horizontalProgress'", ProgressBar.class);
    target.placeHolderView = Utils.findRequiredViewAsType(source, R.id.place_holder, "field 'placeHolderView'", PlaceHolderView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
    target.spinKit = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'spinKit'", SpinKitView.class);
    target.sendButton = Utils.findRequiredViewAsType(source, R.id.send_button, "field 'sendButton'", ImageView.class);
    target.userImage = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'userImage'", RoundedImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.callButton = Utils.findRequiredViewAsType(source, R.id.call_button, "field 'callButton'", ImageView.class);
    target.rideId = Utils.findRequiredViewAsType(source, R.id.ride_id, "field 'rideId'", TextView.class);
  }

  /**
   * Drops the target reference before clearing, so a second unbind finds null and throws. Setting
   * each field to null means the activity no longer holds its views.
   */
  @Override
  public void unbind() {
    ChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.horizontalProgress = null;
    target.placeHolderView = null;
    target.editText = null;
    target.spinKit = null;
    target.sendButton = null;
    target.userImage = null;
    target.userName = null;
    target.callButton = null;
    target.rideId = null;
  }
}
