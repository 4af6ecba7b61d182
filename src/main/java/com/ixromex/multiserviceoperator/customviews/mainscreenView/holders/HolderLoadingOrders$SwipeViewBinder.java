/*
 * Binds a HolderLoadingOrders item to the holder_loading_orders layout for a swipeable view.
 * bindViews stores the label, image and spinner on the holder, and resolveView has the holder
 * render them by loader type. unbind releases those references. The swipe, click and position
 * callbacks have empty bodies, so swiping or tapping this item changes nothing on the holder.
 */
package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.i_2;
import k.p.a.j_2;
import k.p.a.k_2;

@Keep
public class HolderLoadingOrders$SwipeViewBinder extends k_2<HolderLoadingOrders, i_2, j_2, e_2>{

    public HolderLoadingOrders$SwipeViewBinder(final HolderLoadingOrders resolver) {
        // The three ids that bindViews looks up must exist in this layout.
        super(resolver, R.layout.holder_loading_orders, false);
    }

    /**
     * This has to precede resolveView, which uses every field set here.
     */
    public void bindViews(HolderLoadingOrders resolver, i_2 swipeView) {
        resolver.loadingText = (TextView) swipeView.findViewById(R.id.loading_text);
        resolver.image = (ImageView) swipeView.findViewById(R.id.image);
        resolver.spinKit = (SpinKitView) swipeView.findViewById(R.id.spin_kit);
    }

    public void bindViewPosition(HolderLoadingOrders resolver, int position) {
    }

    @Override
    public void bindSwipeView(final i_2 swipeView) {
    }

    public void bindSwipeHead(final HolderLoadingOrders holderLoadingOrders) {
    }

    public void bindSwipeIn(final HolderLoadingOrders holderLoadingOrders) {
    }

    public void bindSwipeOut(final HolderLoadingOrders holderLoadingOrders) {
    }

    public void bindSwipeCancelState() {
    }

    public void bindSwipeInState() {
    }

    public void bindSwipeOutState() {
    }

    @Override
    public void bindClick(HolderLoadingOrders resolver, i_2 swipeView) {
    }

    @Override
    public void bindLongClick(HolderLoadingOrders resolver, i_2 swipeView) {
    }

    public void resolveView(HolderLoadingOrders resolver) {
        resolver.setDataOnView();
    }

    public void recycleView() {
        final HolderLoadingOrders resolver = this.getResolver();
    }

    /**
     * Clearing happens only when isNullable() is true and a holder is attached. After it,
     * setDataOnView would fail until bindViews runs again, and loading_Text would render as
     * "null".
     */
    public void unbind() {
        final HolderLoadingOrders resolver = this.getResolver();
        if (this.isNullable() && resolver != null) {
            resolver.loading_Text = null;
            resolver.loadingText = null;
            resolver.image = null;
            resolver.spinKit = null;
            this.setResolver(null);
            this.setAnimationResolver(null);
        }
    }

}
