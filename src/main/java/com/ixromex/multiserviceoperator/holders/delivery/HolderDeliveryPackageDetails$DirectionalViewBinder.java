/*
 * Connects a HolderDeliveryPackageDetails to the holder_delivery_package_details layout through
 * the generic base h_2. bindViews copies the container and items_text views into the holder's
 * public fields, resolveView has the holder write its item list, and unbind clears the holder's
 * references. Every swipe, click, long-click and position hook is empty, so those events change
 * nothing for this holder. The holder's fields are shared with it: setDataOnView writes through
 * itemsText, so bindViews has to have run before resolveView.
 */
package com.ixromex.multiserviceoperator.holders.delivery;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.f_2;
import k.p.a.g_2;
import k.p.a.h_2;
import k.p.a.i_2;

@Keep
public class HolderDeliveryPackageDetails$DirectionalViewBinder extends h_2<HolderDeliveryPackageDetails, i_2, g_2, e_2> {

    public HolderDeliveryPackageDetails$DirectionalViewBinder(HolderDeliveryPackageDetails resolver) {
        // Each binder for this holder passes the same layout resource, so whichever binder is
        // used, the same view is shown.
        super(resolver, R.layout.holder_delivery_package_details, false);
    }

    @Override
    public void unbind() {
        HolderDeliveryPackageDetails resolver = getResolver();
        boolean isForNonReusable = isNullable();
        // Cleanup happens only when a resolver is still set and the base reports isNullable.
        // Otherwise the holder keeps its views and package data.
        if (resolver != null && isForNonReusable) {
            resolver.mContext = null;
            resolver.container = null;
            resolver.itemsText = null;
            resolver.context = null;
            resolver.package_details = null;
            // The holder's fields are cleared through the local reference first, and only then are
            // the resolver and animation resolver released.
            this.setResolver(null);
            this.setAnimationResolver(null);
        }
    }

    @Override
    public void bindViewPosition(HolderDeliveryPackageDetails resolver, int position) {

    }

    @Override
    public void bindViews(HolderDeliveryPackageDetails resolver, i_2 directionalView) {
                // The results go straight into the LinearLayout and TextView fields, so these ids
                // must name views of those types in the layout.
                resolver.container = directionalView.findViewById(R.id.container);
                resolver.itemsText = directionalView.findViewById(R.id.items_text);

    }

    @Override
    public void bindSwipeView(i_2 directionalView) {

    }

    @Override
    public void bindSwipeCancelState() {

    }

    @Override
    public void bindSwipingDirection(f_2 direction) {

    }

    @Override
    public void bindSwipeInDirectional(f_2 direction) {

    }

    @Override
    public void bindSwipeOutDirectional(f_2 direction) {

    }

    @Override
    public void bindSwipeTouch(float xStart, float yStart, float xCurrent, float yCurrent) {

    }

    @Override
    public void bindSwipeIn(HolderDeliveryPackageDetails resolver) {

    }

    @Override
    public void bindSwipeInState() {

    }

    @Override
    public void bindSwipeOut(HolderDeliveryPackageDetails resolver) {

    }

    @Override
    public void bindSwipeOutState() {

    }

    @Override
    public void bindSwipeHead(HolderDeliveryPackageDetails resolver) {

    }

    @Override
    public void bindClick(HolderDeliveryPackageDetails resolver, i_2 directionalView) {

    }

    @Override
    public void bindLongClick(HolderDeliveryPackageDetails resolver, i_2 directionalView) {

    }

    @Override
    public void resolveView(HolderDeliveryPackageDetails resolver) {
        // Writes the item list into itemsText, which is null until bindViews has run.
        resolver.setDataOnView();
    }

    @Override
    public void recycleView() {
        HolderDeliveryPackageDetails resolver = this.getResolver();
    }
}
