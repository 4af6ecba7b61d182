/*
 * Binds a HolderLoadingOrders item to the holder_loading_orders layout for a directional swipe
 * view. bindViews finds the label, image and spinner in the inflated view and stores them on the
 * holder. resolveView then has the holder fill them according to its loader type, and unbind drops
 * those references again. The swipe, click and position callbacks have empty bodies, so none of
 * them changes the holder.
 */
package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.f_2;
import k.p.a.g_2;
import k.p.a.i_2;

@Keep
public class HolderLoadingOrders$DirectionalViewBinder extends k.p.a.h_2<HolderLoadingOrders, i_2, g_2, e_2>{

    public HolderLoadingOrders$DirectionalViewBinder(final HolderLoadingOrders resolver) {
        // The layout passed here is the one bindViews searches, so the three ids used there must
        // exist in it or the matching holder fields end up null.
        super(resolver, R.layout.holder_loading_orders, false);
    }

    /**
     * This must run before resolveView, because setDataOnView reads all three fields and fails on
     * any that is still null.
     */
    public void bindViews(HolderLoadingOrders resolver, i_2 directionalView) {
        resolver.loadingText = (TextView) directionalView.findViewById(R.id.loading_text);
        resolver.image = (ImageView) directionalView.findViewById(R.id.image);
        resolver.spinKit = (SpinKitView) directionalView.findViewById(R.id.spin_kit);
    }

    public void bindViewPosition(HolderLoadingOrders resolver, int position) {
    }

    public void bindSwipeView(final i_2 swipeView) {
    }

    public void bindSwipeHead(final HolderLoadingOrders holderLoadingOrders) {
    }

    public void bindSwipeIn(final HolderLoadingOrders holderLoadingOrders) {
    }

    public void bindSwipeOut(final HolderLoadingOrders holderLoadingOrders) {
    }

    public void bindSwipeTouch(final float n, final float n2, final float n3, final float n4) {
    }

    public void bindSwipingDirection(final f_2 direction) {
    }

    public void bindSwipeInDirectional(final f_2 direction) {
    }

    public void bindSwipeOutDirectional(final f_2 direction) {
    }

    public void bindSwipeCancelState() {
    }

    public void bindSwipeInState() {
    }

    public void bindSwipeOutState() {
    }

    public void bindClick(HolderLoadingOrders resolver, i_2 directionalView) {
    }

    public void bindLongClick(HolderLoadingOrders resolver, i_2 directionalView) {
    }

    public void resolveView(HolderLoadingOrders resolver) {
        resolver.setDataOnView();
    }

    public void recycleView() {
        final HolderLoadingOrders resolver = this.getResolver();
    }

    /**
     * References are cleared only when isNullable() is true and a holder is still attached. Once
     * cleared, resolveView must not run again until bindViews has re-bound the views, since
     * setDataOnView would dereference the nulled fields.
     */
    public void unbind() {
        final HolderLoadingOrders resolver = this.getResolver();
        if (this.isNullable() && resolver != null) {
            // loading_Text is wiped as well, so a later type-2 render of this holder would show
            // the text "null".
            resolver.loading_Text = null;
            resolver.loadingText = null;
            resolver.image = null;
            resolver.spinKit = null;
            this.setResolver(null);
            this.setAnimationResolver(null);
        }
    }
}
