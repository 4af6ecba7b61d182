package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.b;

/**
 * Binds HolderLiveOngoingOrders on holder_live_ongoing_orders with an expand/collapse toggle.
 * Unlike the other binders, unbind here clears nothing.
 */
@Keep
public class HolderLiveOngoingOrders$ExpandableViewBinder extends b<HolderLiveOngoingOrders, View> {
    public HolderLiveOngoingOrders$ExpandableViewBinder(HolderLiveOngoingOrders resolver) {
        super(resolver, R.layout.holder_live_ongoing_orders, false, false, false);
    }

    @Override
    public void bindViews(HolderLiveOngoingOrders resolver, View view) {
        resolver.segmentImage = (ImageView) view.findViewById(R.id.segment_image);
        resolver.segmentName = (TextView) view.findViewById(R.id.segment_name);
        resolver.orderIdText = (TextView) view.findViewById(R.id.order_id_text);
        resolver.statusText = (TextView) view.findViewById(R.id.status_text);
    }

    @Override
    public void bindToggle(HolderLiveOngoingOrders resolver, View toggleView) {
        // Each tap flips between expanded and collapsed.
        toggleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isExpanded()) {
                    collapse();
                } else {
                    expand();
                }
            }
        });
    }

    @Override
    public void resolveView(HolderLiveOngoingOrders resolver) {
        resolver.setDataOnView();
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
    public void bindViewPosition(HolderLiveOngoingOrders resolver, int position) {
    }

    @Deprecated
    @Override
    public void bindAnimation(int from, int to, View view) {
    }

    @Override
    public void bindChildPosition(int childPosition) {
    }

    @Override
    public void bindExpand(HolderLiveOngoingOrders resolver) {
    }

    @Override
    public void bindCollapse(HolderLiveOngoingOrders resolver) {
    }

    @Override
    public void bindParentPosition(int parentPosition) {
    }

    @Override
    public void recycleView() {
        getResolver();
    }

    @Deprecated
    @Override
    public void unbind() {
    }
}
