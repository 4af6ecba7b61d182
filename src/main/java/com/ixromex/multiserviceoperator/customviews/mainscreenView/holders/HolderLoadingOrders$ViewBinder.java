/*
 * Binds a HolderLoadingOrders item to the holder_loading_orders layout as a plain, non-swipe row.
 * It is also the base of the load-more binder. bindViews stores the label, image and spinner on
 * the holder, resolveView has the holder show the state for its loader type, and unbind releases
 * the views. Click and position callbacks do nothing.
 */
package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.m_2;

@Keep
public class HolderLoadingOrders$ViewBinder extends m_2<HolderLoadingOrders, View>{

    public HolderLoadingOrders$ViewBinder(final HolderLoadingOrders resolver) {
        super(resolver, R.layout.holder_loading_orders, false);
    }

    @Override
    public void bindViews(HolderLoadingOrders resolver, View renderView) {
        resolver.loadingText = (TextView) renderView.findViewById(R.id.loading_text);
        resolver.image = (ImageView) renderView.findViewById(R.id.image);
        resolver.spinKit = (SpinKitView) renderView.findViewById(R.id.spin_kit);
    }

    public void bindViewPosition(HolderLoadingOrders resolver, int position) {
    }

    @Override
    public void bindClick(HolderLoadingOrders resolver, View renderView) {
    }

    @Override
    public void bindLongClick(HolderLoadingOrders resolver, View renderView) {
    }

    public void resolveView(HolderLoadingOrders resolver) {
        resolver.setDataOnView();
    }

    public void recycleView() {
        final HolderLoadingOrders resolver = this.getResolver();
    }

    /**
     * Nothing is cleared unless isNullable() is true and a holder is present. After clearing, the
     * holder cannot render again until it is re-bound.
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
