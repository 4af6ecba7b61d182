/*
 * Connects a HolderMainScreenSegment to the holder_main_screen_segment layout for the directional
 * swipe variant. bindViews finds the name text, the services text and the image inside the row and
 * writes them into the holder's public fields. resolveView then asks the holder to fill those
 * views from its data bean, so the views must be bound first. The swipe, direction, touch and
 * click hooks do nothing. When allowed, unbind nulls the holder's data, listener and views before
 * releasing the binder's own references.
 */
package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.f_2;
import k.p.a.g_2;
import k.p.a.h_2;
import k.p.a.i_2;

@Keep
public class HolderMainScreenSegment$DirectionalViewBinder extends h_2<HolderMainScreenSegment, i_2, g_2, e_2> {
    public HolderMainScreenSegment$DirectionalViewBinder(HolderMainScreenSegment resolver) {
        super(resolver, R.layout.holder_main_screen_segment, false);
    }

    @Override
    public void bindSwipeIn(HolderMainScreenSegment resolver) {

    }

    @Override
    public void bindSwipeOut(HolderMainScreenSegment resolver) {

    }

    @Override
    public void bindSwipeHead(HolderMainScreenSegment resolver) {

    }

    @Override
    public void bindSwipeCancelState() {

    }

    @Override
    public void bindSwipeInState() {

    }

    @Override
    public void bindSwipeOutState() {

    }

    @Override
    public void bindSwipeInDirectional(f_2 direction) {

    }

    @Override
    public void bindSwipeOutDirectional(f_2 direction) {

    }

    @Override
    public void bindSwipeTouch(float minDistanceX, float minDistanceY, float xVelocity, float yVelocity) {

    }

    @Override
    public void bindSwipeView(i_2 swipeView) {

    }

    @Override
    public void bindViewPosition(HolderMainScreenSegment resolver, int position) {

    }

    @Override
    public void bindViews(HolderMainScreenSegment resolver, i_2 view) {
        // Each lookup is cast to its widget type: a view of another type throws ClassCastException
        // here, and a missing id stores null, which setdataAccordingly later dereferences.
        resolver.segment_services = (TextView) view.findViewById(R.id.segment_services);
        resolver.segment_name = (TextView) view.findViewById(R.id.segment_name);
        resolver.image = (RoundedImageView) view.findViewById(R.id.image);
    }

    @Override
    public void resolveView(HolderMainScreenSegment resolver) {
        // Fills the text and image from dataBean; bindViews must already have set all three view
        // fields, or the first setText call throws NullPointerException.
        resolver.setdataAccordingly();
    }

    @Override
    public void bindSwipingDirection(f_2 swipeDirection) {

    }

    @Override
    public void bindClick(HolderMainScreenSegment resolver, i_2 view) {

    }

    @Override
    public void bindLongClick(HolderMainScreenSegment resolver, i_2 view) {

    }

    @Override
    public void recycleView() {
        HolderMainScreenSegment holderMainScreenSegment = getResolver();
    }

    @Override
    public void unbind() {
        HolderMainScreenSegment holderMainScreenSegment = getResolver();
        boolean isNullable = isNullable();
        // Nulling the holder's fields drops its links to the row views, the data bean and the
        // listener, so a holder that is still referenced elsewhere no longer keeps them alive.
        if (holderMainScreenSegment != null && isNullable) {
            holderMainScreenSegment.dataBean = null;

            holderMainScreenSegment.onMainScreenActionListeners = null;

            holderMainScreenSegment.segment_services = null;

            holderMainScreenSegment.segment_name = null;

            holderMainScreenSegment.image = null;

            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
