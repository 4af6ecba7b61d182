/*
 * Wires a HolderNotifications to the holder_notifications layout held in an i_2 view. bindViews
 * caches five child views in the holder, bindClick routes root taps to onRootClick, and
 * resolveView fills those views from mData via setDataOnView. All swipe-state callbacks are empty,
 * so swiping alters nothing in the holder. When isNullable permits, unbind drops the holder's
 * widgets and data and clears the resolver and animation resolver.
 */
package com.ixromex.multiserviceoperator.holders.notifications;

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
public class HolderNotifications$SwipeViewBinder extends
        k_2<HolderNotifications, i_2, j_2, e_2> {

    public HolderNotifications$SwipeViewBinder(HolderNotifications resolver) {
        super(resolver, R.layout.holder_notifications, false);
    }

    @Override
    public void bindViews(HolderNotifications resolver, i_2 view) {
        // The casts must match the widget types in holder_notifications. setDataOnView uses all
        // five fields, so this step has to come before resolveView.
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
        // Only the child with id root gets the listener, so touches elsewhere in the view never
        // reach onRootClick.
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
    public void bindSwipeInState() {

    }

    @Override
    public void bindSwipeOut(HolderNotifications resolver) {

    }

    @Override
    public void bindSwipeOutState() {

    }

    @Override
    public void bindSwipeCancelState() {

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

        // Nothing is released unless a holder is attached and isNullable is true. The holder then
        // no longer references the inflated widgets or the notification item.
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
