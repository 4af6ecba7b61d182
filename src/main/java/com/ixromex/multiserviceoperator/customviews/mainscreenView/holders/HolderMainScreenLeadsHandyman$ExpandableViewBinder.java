package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

import android.view.View;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.b;

/**
 * Binds HolderMainScreenLeadsHandyman on holder_main_screen_leads_handyman with an expand/collapse
 * toggle. Unlike the other binders, unbind here clears nothing.
 */
@Keep
public class HolderMainScreenLeadsHandyman$ExpandableViewBinder extends b<HolderMainScreenLeadsHandyman, View> {
    public HolderMainScreenLeadsHandyman$ExpandableViewBinder(HolderMainScreenLeadsHandyman resolver) {
        super(resolver, R.layout.holder_main_screen_leads_handyman, false, false, false);
    }

    @Override
    public void bindViews(HolderMainScreenLeadsHandyman resolver, View view) {
        resolver.segmentName = (TextView) view.findViewById(R.id.segment_name);
        resolver.orderIdText = (TextView) view.findViewById(R.id.order_id_text);
        resolver.statusText = (TextView) view.findViewById(R.id.status_text);
        resolver.dateText = (TextView) view.findViewById(R.id.date_text);
        resolver.addressText = (TextView) view.findViewById(R.id.address_text);
    }

    @Override
    public void bindToggle(HolderMainScreenLeadsHandyman resolver, View toggleView) {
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
    public void resolveView(HolderMainScreenLeadsHandyman resolver) {
        resolver.setDataOnView();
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

    @Override
    public void bindLongClick(HolderMainScreenLeadsHandyman resolver, View view) {
    }

    @Override
    public void bindViewPosition(HolderMainScreenLeadsHandyman resolver, int position) {
    }

    @Deprecated
    @Override
    public void bindAnimation(int from, int to, View view) {
    }

    @Override
    public void bindChildPosition(int childPosition) {
    }

    @Override
    public void bindExpand(HolderMainScreenLeadsHandyman resolver) {
    }

    @Override
    public void bindCollapse(HolderMainScreenLeadsHandyman resolver) {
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
