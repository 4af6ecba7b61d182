/*
 * Connects a HolderMainScreenSegment to holder_main_screen_segment for the swipe variant, which
 * lacks the direction and touch hooks of the directional binder. bindViews stores the three row
 * views in the holder, and resolveView has the holder fill them from its data, so bindViews must
 * run first. The swipe and click hooks do nothing. unbind runs behind a guard and clears the
 * holder's data, listener and views, then the binder's own references.
 */
package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.i_2;
import k.p.a.j_2;
import k.p.a.k_2;

@Keep
public class HolderMainScreenSegment$SwipeViewBinder extends k_2<HolderMainScreenSegment, i_2, j_2, e_2> {
    public HolderMainScreenSegment$SwipeViewBinder(HolderMainScreenSegment resolver) {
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
    public void bindSwipeView(i_2 swipeView) {

    }

    @Override
    public void bindViewPosition(HolderMainScreenSegment resolver, int position) {

    }

    @Override
    public void bindViews(HolderMainScreenSegment resolver, i_2 view) {
        // The casts follow the widget types in the layout: a changed type fails here with
        // ClassCastException, and a removed id leaves the field null.
        resolver.segment_services = (TextView) view.findViewById(R.id.segment_services);
        resolver.segment_name = (TextView) view.findViewById(R.id.segment_name);
        resolver.image = (RoundedImageView) view.findViewById(R.id.image);
    }

    @Override
    public void resolveView(HolderMainScreenSegment resolver) {
        // Must run after bindViews on the same holder; otherwise segment_name is still null and
        // setdataAccordingly throws.
        resolver.setdataAccordingly();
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
        // When isNullable() is false or no holder is set, every field and reference survives this
        // call.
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
