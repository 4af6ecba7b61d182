/*
 * Plain binder for the basic profile card, with no swipe or expand behaviour. It stores the
 * looked-up views on a HolderBasicProfile and then lets the holder fill them from the session.
 * HolderBasicProfile$LoadMoreViewBinder extends this class, so changes here also reach it.
 */
package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.m_2;

@Keep
public class HolderBasicProfile$ViewBinder extends m_2<HolderBasicProfile, View> {

    public HolderBasicProfile$ViewBinder(HolderBasicProfile resolver) {
        super(resolver, R.layout.holder_main_screen_basic_profile, false);
    }

    @Override
    public void bindViews(HolderBasicProfile resolver, View view) {
        // The holder must receive both views here before resolveView, because setdataAccoridngly
        // uses them directly.
        resolver.user_name = (TextView) view.findViewById(R.id.user_name);
        resolver.image = (ImageView) view.findViewById(R.id.image);
    }

    @Override
    public void bindViewPosition(HolderBasicProfile resolver, int position) {
        // Not Implemented
    }

    @Override
    public void bindClick(HolderBasicProfile resolver, View clickView) {
        // Not Implemented
    }

    @Override
    public void bindLongClick(HolderBasicProfile resolver, View longClickView) {
        // Not Implemented
    }

    @Override
    public void resolveView(HolderBasicProfile resolver) {
        resolver.setdataAccoridngly();
    }

    @Override
    public void unbind() {
        HolderBasicProfile resolver = getResolver();
        boolean nullable = isNullable();
        // Clearing happens only for a nullable binder that still holds its resolver, so repeated
        // calls do nothing.
        if((resolver != null) && nullable) {
            resolver.user_name = null;
            resolver.image = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    public void recycleView() {
        HolderBasicProfile resolver = getResolver();
    }
}
