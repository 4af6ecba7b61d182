/*
 * Binds a HolderSegmentCircular to the holder_circulsr_segment layout. bindViews stores five child
 * views in the holder's public fields, and bindViewPosition stores its position. resolveView then
 * calls setdataAccordingly, which reads both, so they must be set first. bindClick routes taps on
 * the root child to the holder's onItemClick. unbind drops the holder's context and view
 * references and detaches it from this binder, while every swipe callback is left empty.
 */
package com.ixromex.multiserviceoperator.holders.mainscreen.botomdialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.f_2;
import k.p.a.g_2;
import k.p.a.h_2;
import k.p.a.i_2;

@Keep
public class HolderSegmentCircular$DirectionalViewBinder extends h_2<HolderSegmentCircular, i_2, g_2, e_2> {

    public HolderSegmentCircular$DirectionalViewBinder(final HolderSegmentCircular resolver) {
        super(resolver, R.layout.holder_circulsr_segment, false);
    }

    @Override
    public void bindViewPosition(HolderSegmentCircular resolver, final int position) {
        // Both setdataAccordingly and onItemClick read mPosition, so a stale value would highlight
        // or report the wrong row.
        resolver.mPosition = position;
    }

    @Override
    public void bindViews(HolderSegmentCircular resolver, final i_2 view) {
        // Each cast must match the widget type of that id in the layout, or a ClassCastException
        // is thrown here.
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
        // Cleanup happens only when a resolver is present and isNullable is true; otherwise the
        // holder keeps all its references.
        if (resolver != null && isNullable) {
            // context is assigned only in the holder's constructor, so it stays null after this
            // point.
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
    public void bindClick(final HolderSegmentCircular resolver, i_2 view) {
        // The listener holds the resolver passed in, not the binder's field, so clearing that
        // field in unbind does not stop later clicks from reaching this holder.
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
    public void bindSwipeInDirectional(f_2 swipeDirection) {
    }

    @Override
    public void bindSwipeInState() {
    }

    @Override
    public void bindSwipeOut(HolderSegmentCircular resolver) {
    }

    @Override
    public void bindSwipeOutDirectional(f_2 swipeDirection) {
    }

    @Override
    public void bindSwipeOutState() {
    }

    @Override
    public void bindSwipeView(i_2 view) {
    }

    @Override
    public void bindSwipeTouch(float x, float y, float dx, float dy) {
    }

    @Override
    public void bindSwipingDirection(f_2 swipeDirection) {
    }

}
