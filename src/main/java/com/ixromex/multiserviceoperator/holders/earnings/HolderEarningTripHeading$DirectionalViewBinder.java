/*
 * Binds a HolderEarningTripHeading item to the holder_trip_heading layout under h_2. bindViews
 * stores the layout's value_txt view on the item, resolveView then has the item show its formatted
 * timestamp there, and unbind drops both the view and the timestamp. All swipe, touch, click and
 * position callbacks are empty.
 */
package com.ixromex.multiserviceoperator.holders.earnings;

import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.f_2;
import k.p.a.g_2;
import k.p.a.i_2;

@Keep
public class HolderEarningTripHeading$DirectionalViewBinder extends k.p.a.h_2<HolderEarningTripHeading, i_2, g_2, e_2> {
    public HolderEarningTripHeading$DirectionalViewBinder(HolderEarningTripHeading heading) {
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
    public void bindSwipeInDirectional(f_2 direction) {}

    @Override
    public void bindSwipeInState() {}

    @Override
    public void bindSwipeOut(HolderEarningTripHeading heading) {}

    @Override
    public void bindSwipeOutDirectional(f_2 direction) {}

    @Override
    public void bindSwipeOutState() {}

    @Override
    public void bindSwipeTouch(float x1, float y1, float x2, float y2) {}

    @Override
    public void bindSwipeView(i_2 view) {}

    @Override
    public void bindSwipingDirection(f_2 direction) {}

    @Override
    public void bindViewPosition(HolderEarningTripHeading heading, int position) {}

    @Override
    public void bindViews(HolderEarningTripHeading heading, i_2 view) {
        // setdataOnView writes into this field, so it must be set before resolveView. If it is
        // null, that method catches the NullPointerException and sets no text.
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
        // Clearing needs both an attached resolver and isNullable() returning true; otherwise the
        // timestamp and the view stay on the item.
        if (resolver != null && nullable) {
            resolver.value_txt = null;
            resolver.timeStamp = null;
            // The two fields are nulled before the resolver is dropped, while the item is still
            // reachable through it.
            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
