/*
 * Connects LocationLogActivity's public view fields to the views with matching ids, and later
 * clears them; ButterKnife.bind(this) in the activity creates this binding after setContentView.
 * Each lookup requires the view to exist with the stated type, and unbind sets every field to null
 * so the activity no longer points at its views.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.PlaceHolderView;

import butterknife.internal.Utils;

public class LocationLogActivity_ViewBinding implements Unbinder {
  public LocationLogActivity target;

  public LocationLogActivity_ViewBinding(LocationLogActivity target) {
    // With no source given, the window's decor view is searched, which covers all the content the
    // activity has set.
    this(target, target.getWindow().getDecorView());
  }

  public LocationLogActivity_ViewBinding(LocationLogActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the quoted field when an id is missing or
    // its view has another type, so a layout lacking any of these ids breaks binding in onCreate.
    target.placeholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'placeholder'", PlaceHolderView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.rideInfoLayout = Utils.findRequiredViewAsType(source, R.id.ride_info_layout, "field 'rideInfoLayout'", LinearLayout.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.date_text, "field 'dateText'", TextView.class);
    target.fromTimeText = Utils.findRequiredViewAsType(source, R.id.from_time_text, "field 'fromTimeText'", TextView.class);
    target.toTimeText = Utils.findRequiredViewAsType(source, R.id.to_time_text, "field 'toTimeText'", TextView.class);
    target.viewRide = Utils.findRequiredViewAsType(source, R.id.view_ride, "field 'viewRide'", TextView.class);
    target.segment_image = Utils.findRequiredViewAsType(source, R.id.segment_image, "field 'segment_image'", ImageView.class);
    target.segmentNameRideId = Utils.findRequiredViewAsType(source, R.id.segment_name_ride_id, "field 'segmentNameRideId'", TextView.class);
  }

  @Override
  public void unbind() {
    LocationLogActivity target = this.target;
    // Unbinding twice is rejected: the first call clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are set to null so the activity holds no references to its views after unbinding.
    target.placeholder = null;
    target.rootView = null;
    target.rideInfoLayout = null;
    target.dateText = null;
    target.fromTimeText = null;
    target.toTimeText = null;
    target.viewRide = null;
    target.segment_image = null;
    target.segmentNameRideId = null;
  }
}
