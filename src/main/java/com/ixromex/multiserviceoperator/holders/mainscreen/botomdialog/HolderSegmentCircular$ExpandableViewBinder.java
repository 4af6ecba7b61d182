/*
 * Binds a HolderSegmentCircular to the holder_circulsr_segment layout for an expandable list. The
 * view lookup, position, resolve and click steps match the other binders: views and mPosition are
 * stored on the holder before resolveView calls setdataAccordingly, and taps on the root child
 * call onItemClick. bindToggle adds a second listener, on the item view, that flips between
 * expanded and collapsed. The expand and collapse callbacks themselves change nothing on the
 * holder.
 */
package com.ixromex.multiserviceoperator.holders.mainscreen.botomdialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.b;

@Keep
public class HolderSegmentCircular$ExpandableViewBinder extends b<HolderSegmentCircular, View> {

    public HolderSegmentCircular$ExpandableViewBinder(final HolderSegmentCircular resolver) {
        super(resolver, R.layout.holder_circulsr_segment, false, false, false);
    }

    @Deprecated
    @Override
    public void bindAnimation(final int width, final int height, View view) {
    }

    @Override
    public void bindChildPosition(final int position) {
    }

    @Override
    public void bindParentPosition(final int position) {
    }

    @Override
    public void bindViewPosition(final HolderSegmentCircular resolver, final int position) {
        resolver.mPosition = position;
    }

    @Override
    public void bindViews(final HolderSegmentCircular resolver, final View view) {
        resolver.segment_name = (TextView) view.findViewById(R.id.segment_name);
        resolver.tick_image = (ImageView) view.findViewById(R.id.tick_image);
        resolver.segment_image = (ImageView) view.findViewById(R.id.segment_image);
        resolver.right_icon = (ImageView) view.findViewById(R.id.right_icon);
        resolver.root = (LinearLayout) view.findViewById(R.id.root);
    }

    @Override
    public void recycleView() {
        HolderSegmentCircular resolver = this.getResolver();
    }

    @Override
    public void resolveView(HolderSegmentCircular resolver) {
        resolver.setdataAccordingly();
    }

    /**
     * Unlike the other binders, unbind here clears nothing, so the holder keeps its context and
     * view references.
     */
    @Deprecated
    @Override
    public void unbind() {
    }

    @Override
    public void bindClick(final HolderSegmentCircular resolver, View view) {
        view.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resolver.onItemClick();
            }
        });
    }

    @Override
    public void bindCollapse(HolderSegmentCircular resolver) {
    }

    @Override
    public void bindExpand(HolderSegmentCircular resolver) {
    }

    /**
     * A View holds one click listener, so if the passed view is the same as its root child,
     * whichever of bindClick and bindToggle runs later replaces the other's listener.
     */
    @Override
    public void bindToggle(final HolderSegmentCircular resolver, View view) {
        // Clicking the item view toggles between expanded and collapsed
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The state is read on each tap, so consecutive taps alternate; expand and
                // collapse are inherited.
                if (HolderSegmentCircular$ExpandableViewBinder.this.isExpanded()) {
                    HolderSegmentCircular$ExpandableViewBinder.this.collapse();
                } else {
                    HolderSegmentCircular$ExpandableViewBinder.this.expand();
                }
            }
        });
    }

    @Override
    public void bindLongClick(HolderSegmentCircular resolver, View view) {
    }
}
