/*
 * Binds a HolderSegmentCircular to the holder_circulsr_segment layout in a swipeable list.
 * bindViews copies five child views into the holder's public fields, and bindViewPosition copies
 * its position. resolveView then fills the views through setdataAccordingly, which needs both in
 * place. Taps on the root child go to onItemClick, while every swipe and long-click callback is
 * empty, so swiping changes nothing on the holder. unbind releases the holder's context and views.
 */
package com.ixromex.multiserviceoperator.holders.mainscreen.botomdialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.i_2;
import k.p.a.j_2;
import k.p.a.k_2;

@Keep
public class HolderSegmentCircular$SwipeViewBinder extends k_2<HolderSegmentCircular, i_2, j_2, e_2> {

    public HolderSegmentCircular$SwipeViewBinder(final HolderSegmentCircular resolver) {
        super(resolver, R.layout.holder_circulsr_segment, false);
    }

    @Override
    public void bindClick(final HolderSegmentCircular resolver, i_2 view) {
        // The click handler calls the holder captured here, reporting whatever mPosition that
        // holder has at tap time.
        view.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resolver.onItemClick();
            }
        });
    }

    @Override
    public void bindLongClick(HolderSegmentCircular resolver, i_2 view) {
    }

    @Override
    public void bindSwipeCancelState() {
    }

    @Override
    public void bindSwipeHead(HolderSegmentCircular resolver) {

    }

    @Override
    public void bindSwipeIn(HolderSegmentCircular resolver) {
    }

    @Override
    public void bindSwipeInState() {
    }

    @Override
    public void bindSwipeOut(HolderSegmentCircular resolver) {
    }

    @Override
    public void bindSwipeOutState() {
    }

    @Override
    public void bindSwipeView(i_2 view) {
    }

    @Override
    public void bindViewPosition(HolderSegmentCircular resolver, final int position) {
        // Kept on the holder because both the selected-row highlight and the click report use this
        // value.
        resolver.mPosition = position;
    }

    @Override
    public void bindViews(HolderSegmentCircular resolver, final i_2 view) {
        // A widget of a different type under any of these ids makes its cast throw
        // ClassCastException.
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
        // Both checks must pass; with no resolver, or with isNullable false, nothing is released.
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
}
