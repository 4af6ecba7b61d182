/*
 * Binds a HolderEarningTripHeading item to the holder_trip_heading layout under k_2. bindViews
 * stores value_txt on the item, resolveView asks the item to show its formatted timestamp, and
 * unbind clears the view and the timestamp when allowed. Every swipe, click and position callback
 * is empty.
 */
package com.ixromex.multiserviceoperator.holders.earnings;

import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.i_2;
import k.p.a.j_2;
import k.p.a.k_2;

@Keep
public class HolderEarningTripHeading$SwipeViewBinder extends k_2<HolderEarningTripHeading, i_2, j_2, e_2> {
    public HolderEarningTripHeading$SwipeViewBinder(HolderEarningTripHeading heading) {
        super(heading, R.layout.holder_trip_heading, false);
    }

    @Override
    public void bindClick(HolderEarningTripHeading heading, i_2 view) {}

    @Override
    public void bindLongClick(HolderEarningTripHeading heading, i_2 view) {}

    @Override
    public void bindSwipeCancelState() {}

    @Override
    public void bindSwipeHead(HolderEarningTripHeading heading) {}

    @Override
    public void bindSwipeIn(HolderEarningTripHeading heading) {}

    @Override
    public void bindSwipeInState() {}

    @Override
    public void bindSwipeOut(HolderEarningTripHeading heading) {}

    @Override
    public void bindSwipeOutState() {}

    @Override
    public void bindSwipeView(i_2 view) {}

    @Override
    public void bindViewPosition(HolderEarningTripHeading heading, int position) {}

    @Override
    public void bindViews(HolderEarningTripHeading heading, i_2 view) {
        // If the layout lacks value_txt, this stores null, and the text update in setdataOnView is
        // then caught and skipped.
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

    @Override
    public void unbind() {
        HolderEarningTripHeading resolver = getResolver();
        boolean nullable = isNullable();
        // Nothing is cleared unless a resolver is attached and isNullable() returns true.
        if (resolver != null && nullable) {
            resolver.value_txt = null;
            resolver.timeStamp = null;
            setResolver(null);
            // The animation resolver is dropped together with the resolver, so this binder keeps
            // no reference tied to the item.
            setAnimationResolver(null);
        }
    }
}
