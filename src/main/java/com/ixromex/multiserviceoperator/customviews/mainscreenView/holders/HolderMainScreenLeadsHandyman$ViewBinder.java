/*
 * Connects a HolderMainScreenLeadsHandyman to its row layout. bindViews stores five text views in
 * the holder, resolveView lets it fill them, and bindClick routes taps on the root view to
 * onRootClick.
 */
package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

import android.view.View;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.m_2;

/**
 * Plain binder of HolderMainScreenLeadsHandyman on holder_main_screen_leads_handyman.
 * HolderMainScreenLeadsHandyman$LoadMoreViewBinder extends it.
 */
@Keep
public class HolderMainScreenLeadsHandyman$ViewBinder extends m_2<HolderMainScreenLeadsHandyman, View> {
    public HolderMainScreenLeadsHandyman$ViewBinder(HolderMainScreenLeadsHandyman resolver) {
        // The layout must hold segment_name, order_id_text, status_text, date_text, address_text
        // and root, or the lookups below give null.
        super(resolver, R.layout.holder_main_screen_leads_handyman, false);
    }

    @Override
    public void bindViews(HolderMainScreenLeadsHandyman resolver, View view) {
        // All five are TextViews, so a different view type in the layout breaks these casts.
        resolver.segmentName = (TextView) view.findViewById(R.id.segment_name);
        resolver.orderIdText = (TextView) view.findViewById(R.id.order_id_text);
        resolver.statusText = (TextView) view.findViewById(R.id.status_text);
        resolver.dateText = (TextView) view.findViewById(R.id.date_text);
        resolver.addressText = (TextView) view.findViewById(R.id.address_text);
    }

    @Override
    public void resolveView(HolderMainScreenLeadsHandyman resolver) {
        // Runs on the views bindViews already stored, and setDataOnView uses each of them.
        resolver.setDataOnView();
    }

    /**
     * Rows don't depend on their position.
     */
    @Override
    public void bindViewPosition(HolderMainScreenLeadsHandyman resolver, int position) {
    }

    @Override
    public void bindClick(HolderMainScreenLeadsHandyman resolver, View view) {
        view.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resolver.onRootClick();
            }
        });
    }

    /**
     * Long presses do nothing on this row.
     */
    @Override
    public void bindLongClick(HolderMainScreenLeadsHandyman resolver, View view) {
    }

    @Override
    public void recycleView() {
        getResolver();
    }

    @Override
    public void unbind() {
        HolderMainScreenLeadsHandyman resolver = getResolver();
        // References are dropped only when isNullable() is true.
        if (resolver != null && isNullable()) {
            resolver.mData = null;
            // Besides data and views, the context, list and refresh listener are also dropped, so
            // an unbound holder keeps no reference to its page.
            resolver.context = null;
            resolver.placeHolderView = null;
            resolver.onLeadsRefreshListener = null;
            resolver.segmentName = null;
            resolver.orderIdText = null;
            resolver.statusText = null;
            resolver.dateText = null;
            resolver.addressText = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
