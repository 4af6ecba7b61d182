/*
 * Connects a HolderLiveOngoingOrders to its row layout. bindViews stores four views in the holder,
 * resolveView lets the holder fill them, and bindClick sends taps on the root to onRootClick.
 * unbind drops the holder's data and views together.
 */
package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.m_2;

/**
 * Plain binder of HolderLiveOngoingOrders on holder_live_ongoing_orders.
 * HolderLiveOngoingOrders$LoadMoreViewBinder extends it.
 */
@Keep
public class HolderLiveOngoingOrders$ViewBinder extends m_2<HolderLiveOngoingOrders, View> {
    public HolderLiveOngoingOrders$ViewBinder(HolderLiveOngoingOrders resolver) {
        // The layout must contain segment_image, segment_name, order_id_text, status_text and
        // root. A missing id gives null, and the later setText or setOnClickListener call on it
        // throws.
        super(resolver, R.layout.holder_live_ongoing_orders, false);
    }

    @Override
    public void bindViews(HolderLiveOngoingOrders resolver, View view) {
        // The casts match the views' types in the layout, so changing a type there means changing
        // its cast here.
        resolver.segmentImage = (ImageView) view.findViewById(R.id.segment_image);
        resolver.segmentName = (TextView) view.findViewById(R.id.segment_name);
        resolver.orderIdText = (TextView) view.findViewById(R.id.order_id_text);
        resolver.statusText = (TextView) view.findViewById(R.id.status_text);
    }

    @Override
    public void resolveView(HolderLiveOngoingOrders resolver) {
        // Relies on bindViews having filled the view fields first.
        resolver.setDataOnView();
    }

    /**
     * Position plays no part, so a row looks the same wherever it sits.
     */
    @Override
    public void bindViewPosition(HolderLiveOngoingOrders resolver, int position) {
    }

    @Override
    public void bindClick(HolderLiveOngoingOrders resolver, View view) {
        view.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resolver.onRootClick();
            }
        });
    }

    @Override
    public void bindLongClick(HolderLiveOngoingOrders resolver, View view) {
    }

    @Override
    public void recycleView() {
        getResolver();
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
}
