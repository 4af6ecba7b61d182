package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.f_2;
import k.p.a.g_2;
import k.p.a.h_2;
import k.p.a.i_2;

/**
 * Directional swipe binder of HolderLiveOngoingOrders on holder_live_ongoing_orders. The swipe
 * hooks are empty, so swiping changes nothing the row shows.
 */
@Keep
public class HolderLiveOngoingOrders$DirectionalViewBinder extends h_2<HolderLiveOngoingOrders, i_2, g_2, e_2> {
    public HolderLiveOngoingOrders$DirectionalViewBinder(HolderLiveOngoingOrders resolver) {
        super(resolver, R.layout.holder_live_ongoing_orders, false);
    }

    @Override
    public void bindViews(HolderLiveOngoingOrders resolver, i_2 swipeView) {
        resolver.segmentImage = (ImageView) swipeView.findViewById(R.id.segment_image);
        resolver.segmentName = (TextView) swipeView.findViewById(R.id.segment_name);
        resolver.orderIdText = (TextView) swipeView.findViewById(R.id.order_id_text);
        resolver.statusText = (TextView) swipeView.findViewById(R.id.status_text);
    }

    @Override
    public void resolveView(HolderLiveOngoingOrders resolver) {
        resolver.setDataOnView();
    }

    @Override
    public void unbind() {
        HolderLiveOngoingOrders resolver = getResolver();
        // References are dropped only when isNullable() is true.
        if (resolver != null && isNullable()) {
            resolver.mData = null;
            resolver.segmentImage = null;
            resolver.segmentName = null;
            resolver.orderIdText = null;
            resolver.statusText = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    public void bindViewPosition(HolderLiveOngoingOrders resolver, int position) {
    }

    @Override
    public void bindSwipeView(i_2 swipeView) {
    }

    @Override
    public void bindSwipeHead(HolderLiveOngoingOrders resolver) {
    }

    @Override
    public void bindClick(HolderLiveOngoingOrders resolver, i_2 swipeView) {
        swipeView.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resolver.onRootClick();
            }
        });
    }

    @Override
    public void bindLongClick(HolderLiveOngoingOrders resolver, i_2 swipeView) {
    }

    @Override
    public void bindSwipeInState() {
    }

    @Override
    public void bindSwipeOutState() {
    }

    @Override
    public void bindSwipeCancelState() {
    }

    @Override
    public void bindSwipeIn(HolderLiveOngoingOrders resolver) {
    }

    @Override
    public void bindSwipeOut(HolderLiveOngoingOrders resolver) {
    }

    @Override
    public void bindSwipingDirection(f_2 direction) {
    }

    @Override
    public void bindSwipeTouch(float x, float y, float dx, float dy) {
    }

    @Override
    public void bindSwipeInDirectional(f_2 direction) {
    }

    @Override
    public void bindSwipeOutDirectional(f_2 direction) {
    }

    @Override
    public void recycleView() {
        getResolver();
    }
}
