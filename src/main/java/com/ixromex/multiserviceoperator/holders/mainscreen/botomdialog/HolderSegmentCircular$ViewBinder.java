/*
 * Plain binder tying a HolderSegmentCircular to the holder_circulsr_segment layout;
 * HolderSegmentCircular$LoadMoreViewBinder extends it. Views and position are written into the
 * holder's public fields, and then resolveView calls setdataAccordingly to fill them. Taps on the
 * root child call onItemClick, and unbind clears the holder's context and views.
 */
package com.ixromex.multiserviceoperator.holders.mainscreen.botomdialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.m_2;

@Keep
public class HolderSegmentCircular$ViewBinder extends m_2<HolderSegmentCircular, View> {

    public HolderSegmentCircular$ViewBinder(final HolderSegmentCircular resolver) {
        super(resolver, R.layout.holder_circulsr_segment, false);
    }

    @Override
    public void bindViewPosition(HolderSegmentCircular resolver, final int position) {
        resolver.mPosition = position;
    }

    @Override
    public void bindViews(HolderSegmentCircular resolver, final View view) {
        // An id missing from this view's hierarchy leaves its field null, and a wrong widget type
        // throws ClassCastException.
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

    @Override
    public void unbind() {
        HolderSegmentCircular resolver = this.getResolver();
        boolean isNullable = this.isNullable();
        // Nothing is released unless a resolver is set and isNullable reports true.
        if (resolver != null && isNullable) {
            resolver.context = null;
            resolver.segment_name = null;
            resolver.tick_image = null;
            resolver.segment_image = null;
            resolver.right_icon = null;
            resolver.root = null;
            this.setResolver(null);
            this.setAnimationResolver(null);
        }

    }

    @Override
    public void bindClick(final HolderSegmentCircular resolver, View view) {
        // The listener is set on the root child found by id, not on the view passed in.
        view.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resolver.onItemClick();
            }
        });
    }

    @Override
    public void bindLongClick(HolderSegmentCircular resolver, View view) {
    }
}
