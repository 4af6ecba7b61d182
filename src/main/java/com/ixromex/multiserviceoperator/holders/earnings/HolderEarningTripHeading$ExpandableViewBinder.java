/*
 * Binds a HolderEarningTripHeading item to the holder_trip_heading layout, and a tap on the
 * heading toggles it between expanded and collapsed. bindViews stores value_txt on the item,
 * resolveView shows the formatted timestamp through setdataOnView, and bindToggle installs the
 * click listener. Every other callback, unbind included, is empty.
 */
package com.ixromex.multiserviceoperator.holders.earnings;

import android.view.View;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.b;

@Keep
public class HolderEarningTripHeading$ExpandableViewBinder extends b<HolderEarningTripHeading, View> {
    public HolderEarningTripHeading$ExpandableViewBinder(HolderEarningTripHeading heading) {
        super(heading, R.layout.holder_trip_heading, false, false, false);
    }

    @Override
    @Deprecated
    public void bindAnimation(int i, int j, View view) {}

    @Override
    public void bindChildPosition(int position) {}

    @Override
    public void bindClick(HolderEarningTripHeading heading, View view) {}

    @Override
    public void bindCollapse(HolderEarningTripHeading heading) {}

    @Override
    public void bindExpand(HolderEarningTripHeading heading) {}

    @Override
    public void bindLongClick(HolderEarningTripHeading heading, View view) {}

    @Override
    public void bindParentPosition(int position) {}

    @Override
    public void bindToggle(HolderEarningTripHeading heading, View view) {
        // This replaces any earlier click listener on the view. Each tap reads the current state
        // and calls the opposite action, so successive taps alternate expand and collapse.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (HolderEarningTripHeading$ExpandableViewBinder.this.isExpanded()) {
                    HolderEarningTripHeading$ExpandableViewBinder.this.collapse();
                } else {
                    HolderEarningTripHeading$ExpandableViewBinder.this.expand();
                }
            }
        });
    }

    @Override
    public void bindViewPosition(HolderEarningTripHeading heading, int position) {}

    @Override
    public void bindViews(HolderEarningTripHeading heading, View view) {
        // This must run before resolveView, since setdataOnView writes through this field.
        heading.value_txt = (TextView) view.findViewById(R.id.value_txt);
    }

    @Override
    public void recycleView() {
        HolderEarningTripHeading resolver = getResolver();
    }

    @Override
    public void resolveView(HolderEarningTripHeading heading) {
        heading.setdataOnView();
    }

    /**
     * This unbind is empty, so this binder leaves the view and the timestamp on the item.
     */
    @Override
    @Deprecated
    public void unbind() {}
}
