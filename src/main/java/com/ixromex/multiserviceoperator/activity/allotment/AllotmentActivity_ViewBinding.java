/*
 * Connects each view field of AllotmentActivity to its layout view by id, and clears those fields
 * again on unbind. The one-argument constructor searches the activity window's decor view, and the
 * two-argument one searches whatever root it is given. Utils.findRequiredViewAsType fails when an
 * id is absent or has another type, and its description string names the field in the error.
 */
package com.ixromex.multiserviceoperator.activity.allotment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.apporiotaxislidingbutton.ApporioTaxiSlidingButton;
import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.customviews.mapview.MultiMapView;

public class AllotmentActivity_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and nulled by unbind; null marks the binding as already cleared.
     */
    public AllotmentActivity target;

    public AllotmentActivity_ViewBinding(AllotmentActivity target) {
        // Uses the window's decor view as the search root, so it must run after setContentView has
        // inflated the layout.
        this(target, target.getWindow().getDecorView());
    }

    public AllotmentActivity_ViewBinding(AllotmentActivity target, View view) {
        this.target = target;
        target.rootView = Utils.findRequiredViewAsType(view, R.id.root_view, "field 'rootView'", LinearLayout.class);
        target.segmentName = Utils.findRequiredViewAsType(view, R.id.segment_name, "field 'segmentName'", TextView.class);
        target.orderPrice = Utils.findRequiredViewAsType(view, R.id.order_price, "field 'orderPrice'", TextView.class);
        target.orderDescription = Utils.findRequiredViewAsType(view, R.id.order_description, "field 'orderDescription'", TextView.class);
        target.paymentType = Utils.findRequiredViewAsType(view, R.id.payment_type, "field 'paymentType'", TextView.class);
        target.pickUpHeading = Utils.findRequiredViewAsType(view, R.id.pick_up_heading, "field 'pickUpHeading'", TextView.class);
        target.pickUpAddress = Utils.findRequiredViewAsType(view, R.id.pick_up_address, "field 'pickUpAddress'", TextView.class);
        target.dropOffHeading = Utils.findRequiredViewAsType(view, R.id.drop_off_heading, "field 'dropOffHeading'", TextView.class);
        target.timeSlot = Utils.findRequiredViewAsType(view, R.id.time_slot, "field 'timeSlot'", TextView.class);
        target.ll_drop_detaild = Utils.findRequiredViewAsType(view, R.id.ll_drop_detaild, "field 'll_drop_detaild'", LinearLayout.class);
        target.lltimeslot = Utils.findRequiredViewAsType(view, R.id.ll_timeslot, "field 'lltimeslot'", LinearLayout.class);
        target.ride_later_date = Utils.findRequiredViewAsType(view, R.id.ride_later_date, "field 'ride_later_date'", TextView.class);
        target.ride_later_time = Utils.findRequiredViewAsType(view, R.id.ride_later_time, "field 'ride_later_time'", TextView.class);
        target.dropOffAddress = Utils.findRequiredViewAsType(view, R.id.drop_off_address, "field 'dropOffAddress'", TextView.class);
        target.countdownText = Utils.findRequiredViewAsType(view, R.id.countdown_text, "field 'countdownText'", TextView.class);
        target.acceptButton = Utils.findRequiredViewAsType(view, R.id.accept_button, "field 'acceptButton'", ApporioTaxiSlidingButton.class);
        target.multiMapView = Utils.findRequiredViewAsType(view, R.id.multiMapView, "field 'multiMapView'", MultiMapView.class);
        target.layout_ride_later = Utils.findRequiredViewAsType(view, R.id.layout_ride_later, "field 'layout_ride_later'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AllotmentActivity target = this.target;
        // A second unbind throws, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field so the activity no longer holds the views after unbind.
        target.rootView = null;
        target.segmentName = null;
        target.orderPrice = null;
        target.orderDescription = null;
        target.paymentType = null;
        target.pickUpHeading = null;
        target.pickUpAddress = null;
        target.dropOffHeading = null;
        target.timeSlot = null;
        target.ll_drop_detaild = null;
        target.lltimeslot = null;
        target.ride_later_date = null;
        target.ride_later_time = null;
        target.dropOffAddress = null;
        target.countdownText = null;
        target.acceptButton = null;
        target.multiMapView = null;
        target.layout_ride_later = null;
    }
}
