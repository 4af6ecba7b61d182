/*
 * Base binding of a HolderNotifications to the holder_notifications layout as a plain View, which
 * the load-more binder extends. bindViews caches five child views on the holder, bindClick
 * attaches a root listener that calls onRootClick, and resolveView fills the views via
 * setDataOnView. Because setDataOnView uses every cached field, bindViews must come first. unbind
 * releases the fields.
 */
package com.ixromex.multiserviceoperator.holders.notifications;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.m_2;

@Keep
public class HolderNotifications$ViewBinder extends
        m_2<HolderNotifications, View> {

    public HolderNotifications$ViewBinder(HolderNotifications resolver) {
        super(resolver, R.layout.holder_notifications, false);
    }

    @Override
    public void bindViews(HolderNotifications resolver, View view) {
        // View.findViewById returns null for an id absent from the inflated layout, and a wrong
        // widget type here throws ClassCastException.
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
    public void bindLongClick(HolderNotifications resolver, View view) {

    }

    @Override
    public void bindClick(final HolderNotifications resolver, View view) {
        view.findViewById(R.id.root).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                resolver.onRootClick();
            }
        });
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

        // The release needs an attached holder and isNullable true. The holder then loses its
        // widgets and mData, and the binder loses its resolver and animation resolver.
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
