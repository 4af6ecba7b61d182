/*
 * Binds a HolderOrderButton to holder_order_button_layout with expand and collapse support.
 * bindViews stores the icon and label from the expanded view, resolveView fills them from the
 * button data, and a root-view tap calls onRootClick. bindToggle makes a given view flip the
 * expanded state. unbind is empty, so the holder keeps its views, data and callback.
 */
package com.ixromex.multiserviceoperator.holders.tracking;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.b;

@Keep
public class HolderOrderButton$ExpandableViewBinder extends b<HolderOrderButton, View> {
    public HolderOrderButton$ExpandableViewBinder(HolderOrderButton resolver) {
        super(resolver, R.layout.holder_order_button_layout, false, false, false);
    }

    @Override
    public void resolveView(HolderOrderButton resolver) {
        // Needs icon and buttonText from bindViews and a non-null mData, or setDataonView throws
        // NullPointerException.
        resolver.setDataonView();
    }

    @Override
    public void recycleView() {
        HolderOrderButton resolver = getResolver();
    }

    @Override
    public void bindViewPosition(HolderOrderButton resolver, int position) {
    }

    @Override
    public void bindViews(HolderOrderButton resolver, View expandedView) {
        // The casts assume these ids are an ImageView and a TextView; another type throws
        // ClassCastException.
        resolver.icon = (ImageView) expandedView.findViewById(R.id.icon);
        resolver.buttonText = (TextView) expandedView.findViewById(R.id.button_text);
    }

    @Override
    public void bindClick(HolderOrderButton resolver, View expandedView) {
        expandedView.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Captures the resolver given to bindClick; the tap always goes to that holder's
                // onRootClick.
                resolver.onRootClick();
            }
        });
    }

    @Override
    public void bindLongClick(HolderOrderButton resolver, View expandedView) {
    }

    @Override
    public void bindToggle(HolderOrderButton resolver, View expandToggleView) {
        //Any view to expand/collapse
        expandToggleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked on each tap, so repeated taps alternate: expanded collapses, collapsed
                // expands.
                if (isExpanded()) {
                    collapse();
                } else {
                    expand();
                }
            }
        });
    }

    @Override
    public void bindExpand(HolderOrderButton resolver) {
    }

    @Override
    public void bindCollapse(HolderOrderButton resolver) {
    }

    @Override
    public void bindParentPosition(int position) {
    }

    @Override
    public void bindChildPosition(int position) {
    }

    @Override
    @Deprecated
    public void bindAnimation(int duration, int height, View view) {
    }

    @Override
    @Deprecated
    public void unbind() {
    }
}
