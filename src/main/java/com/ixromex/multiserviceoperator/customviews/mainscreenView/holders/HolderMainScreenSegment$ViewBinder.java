/*
 * Connects a HolderMainScreenSegment to holder_main_screen_segment as a plain list row, and is the
 * superclass of the segment load-more binder. bindViews copies the three row views into the
 * holder, then resolveView calls the holder's fill method, which depends on them. The position and
 * click hooks do nothing.
 */
package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

import android.view.View;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.m_2;

@Keep
public class HolderMainScreenSegment$ViewBinder extends m_2<HolderMainScreenSegment, View> {
    public HolderMainScreenSegment$ViewBinder(HolderMainScreenSegment resolver) {
        super(resolver, R.layout.holder_main_screen_segment, false);
    }

    @Override
    public void bindViews(HolderMainScreenSegment resolver, View view) {
        // A missing id stores null here, and setdataAccordingly later dereferences that null
        // field.
        resolver.segment_services = (TextView) view.findViewById(R.id.segment_services);
        resolver.segment_name = (TextView) view.findViewById(R.id.segment_name);
        resolver.image = (RoundedImageView) view.findViewById(R.id.image);
    }

    @Override
    public void resolveView(HolderMainScreenSegment resolver) {
        resolver.setdataAccordingly();
    }

    @Override
    public void bindViewPosition(HolderMainScreenSegment resolver, int position) {

    }

    @Override
    public void bindClick(HolderMainScreenSegment resolver, View view) {

    }

    @Override
    public void bindLongClick(HolderMainScreenSegment resolver, View view) {

    }

    @Override
    public void recycleView() {
        HolderMainScreenSegment holderMainScreenSegment = getResolver();
    }

    @Override
    public void unbind() {
        HolderMainScreenSegment holderMainScreenSegment = getResolver();
        boolean isNullable = isNullable();
        // Only a present holder with isNullable() true has its data bean, listener and three view
        // fields nulled; the binder then drops its holder and animation references.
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
