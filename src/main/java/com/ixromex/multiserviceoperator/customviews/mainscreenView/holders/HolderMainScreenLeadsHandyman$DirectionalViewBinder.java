package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

import android.view.View;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.f_2;
import k.p.a.g_2;
import k.p.a.h_2;
import k.p.a.i_2;

/**
 * Directional swipe binder of HolderMainScreenLeadsHandyman on holder_main_screen_leads_handyman.
 * The swipe hooks are empty, so swiping changes nothing the row shows.
 */
@Keep
public class HolderMainScreenLeadsHandyman$DirectionalViewBinder extends h_2<HolderMainScreenLeadsHandyman, i_2, g_2, e_2> {
    public HolderMainScreenLeadsHandyman$DirectionalViewBinder(HolderMainScreenLeadsHandyman resolver) {
        super(resolver, R.layout.holder_main_screen_leads_handyman, false);
    }

    @Override
    public void bindViews(HolderMainScreenLeadsHandyman resolver, i_2 swipeView) {
        resolver.segmentName = (TextView) swipeView.findViewById(R.id.segment_name);
        resolver.orderIdText = (TextView) swipeView.findViewById(R.id.order_id_text);
        resolver.statusText = (TextView) swipeView.findViewById(R.id.status_text);
        resolver.dateText = (TextView) swipeView.findViewById(R.id.date_text);
        resolver.addressText = (TextView) swipeView.findViewById(R.id.address_text);
    }

    @Override
    public void resolveView(HolderMainScreenLeadsHandyman resolver) {
        resolver.setDataOnView();
    }

    @Override
    public void unbind() {
        HolderMainScreenLeadsHandyman resolver = getResolver();
        // References are dropped only when isNullable() is true.
        if (resolver != null && isNullable()) {
            resolver.mData = null;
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

    @Override
    public void bindViewPosition(HolderMainScreenLeadsHandyman resolver, int position) {
    }

    @Override
    public void bindSwipeView(i_2 swipeView) {
    }

    @Override
    public void bindSwipeHead(HolderMainScreenLeadsHandyman resolver) {
    }

    @Override
    public void bindClick(HolderMainScreenLeadsHandyman resolver, i_2 swipeView) {
        swipeView.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resolver.onRootClick();
            }
        });
    }

    @Override
    public void bindLongClick(HolderMainScreenLeadsHandyman resolver, i_2 swipeView) {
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
    public void bindSwipeIn(HolderMainScreenLeadsHandyman resolver) {
    }

    @Override
    public void bindSwipeOut(HolderMainScreenLeadsHandyman resolver) {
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
