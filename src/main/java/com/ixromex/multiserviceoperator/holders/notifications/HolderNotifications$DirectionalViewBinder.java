/*
 * Connects a HolderNotifications to the holder_notifications layout held in an i_2 view. bindViews
 * stores five child views in the holder's public fields, bindClick sends taps on the root view to
 * onRootClick, and resolveView fills the views from mData through setDataOnView. The holder's
 * fields are shared state here, so bindViews must run before resolveView or any click. Every swipe
 * callback is empty. When isNullable allows it, unbind clears the fields and mData and detaches
 * the resolver.
 */
package com.ixromex.multiserviceoperator.holders.notifications;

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
public class HolderNotifications$DirectionalViewBinder extends
        h_2<HolderNotifications, i_2, g_2, e_2> {

    /**
     * Ties this binder to a single holder and to the holder_notifications layout id.
     */
    public HolderNotifications$DirectionalViewBinder(HolderNotifications resolver) {
        super(resolver, R.layout.holder_notifications, false);
    }

    @Override
    public void bindViews(HolderNotifications resolver, i_2 view) {
        // Each lookup is cast to its field's widget type, so the ids in holder_notifications must
        // name an ImageView, two TextViews, a LinearLayout and a TextView in this order, or the
        // cast throws ClassCastException.
        resolver.image = (ImageView) view.findViewById(R.id.image);
 resolver.title_text = (TextView) view.findViewById(R.id.title_text);
 resolver.body_text = (TextView) view.findViewById(R.id.body_text);
 resolver.root = (LinearLayout) view.findViewById(R.id.root);
 resolver.date_text = (TextView) view.findViewById(R.id.date_text);
    }

    @Override
    public void bindViewPosition(HolderNotifications resolver, int position) {

    }

    @Override
    public void bindLongClick(HolderNotifications resolver, i_2 view) {

    }

    @Override
    public void bindClick(final HolderNotifications resolver, i_2 view) {
        // The holder parameter is final because the anonymous listener captures it.
        view.findViewById(R.id.root).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                resolver.onRootClick();
            }
        });
    }

    @Override
    public void bindSwipeIn(HolderNotifications resolver) {

    }

    @Override
    public void bindSwipeInDirectional(f_2 direction) {

    }

    @Override
    public void bindSwipeInState() {

    }

    @Override
    public void bindSwipeOut(HolderNotifications resolver) {

    }

    @Override
    public void bindSwipeOutDirectional(f_2 direction) {

    }

    @Override
    public void bindSwipeOutState() {

    }

    @Override
    public void bindSwipingDirection(f_2 direction) {

    }

    @Override
    public void bindSwipeCancelState() {

    }

    @Override
    public void bindSwipeTouch(float xStart, float yStart, float dispX, float dispY) {

    }

    @Override
    public void bindSwipeHead(HolderNotifications resolver) {

    }

    @Override
    public void bindSwipeView(i_2 view) {

    }

    @Override
    public void resolveView(HolderNotifications resolver) {
        resolver.setDataOnView();
    }

    @Override
    public void recycleView() {
        HolderNotifications resolver = getResolver();
    }

    @Override
    public void unbind() {
        HolderNotifications resolver = getResolver();
        boolean nullable = isNullable();

        // Clearing needs both an attached holder and isNullable returning true. Otherwise the
        // holder keeps its widgets and data.
        if (resolver != null && nullable) {
 resolver.image = null;
 resolver.title_text = null;
 resolver.body_text = null;
 resolver.root = null;
 resolver.date_text = null;
 resolver.mData = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
