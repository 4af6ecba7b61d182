/*
 * Binds the holder to its layout through the swipe base k_2, in the same way as the directional
 * binder. bindViews fills container and itemsText, resolveView writes the item list, and unbind
 * clears the holder when the base reports isNullable. All swipe, click and position hooks are
 * empty, so swiping the card leaves the holder's fields and text untouched.
 */
package com.ixromex.multiserviceoperator.holders.delivery;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.i_2;
import k.p.a.j_2;
import k.p.a.k_2;

@Keep
public class HolderDeliveryPackageDetails$SwipeViewBinder extends k_2<HolderDeliveryPackageDetails, i_2, j_2, e_2> {

    public HolderDeliveryPackageDetails$SwipeViewBinder(HolderDeliveryPackageDetails resolver) {
        super(resolver, R.layout.holder_delivery_package_details, false);
    }

    @Override
    public void unbind() {
        HolderDeliveryPackageDetails resolver = getResolver();
        boolean isForNonReusable = isNullable();
        // The holder's package data, both contexts and both views are nulled only for a
        // non-reusable binding that still has a resolver. A reusable one keeps them for its next
        // use.
        if (resolver != null && isForNonReusable) {
            resolver.mContext = null;
            resolver.container = null;
            resolver.itemsText = null;
            resolver.context = null;
            resolver.package_details = null;
            this.setResolver(null);
            this.setAnimationResolver(null);
        }
    }

    @Override
    public void bindViewPosition(HolderDeliveryPackageDetails resolver, int position) {

    }

    @Override
    public void bindViews(HolderDeliveryPackageDetails resolver, i_2 swipeView) {
        // Without these lookups, itemsText stays null and resolveView fails as soon as the package
        // has items.
        resolver.container = swipeView.findViewById(R.id.container);
        resolver.itemsText = swipeView.findViewById(R.id.items_text);

    }

    @Override
    public void bindSwipeView(i_2 swipeView) {

    }

    @Override
    public void bindSwipeCancelState() {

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
    public void bindClick(HolderDeliveryPackageDetails resolver, i_2 swipeView) {

    }

    @Override
    public void bindLongClick(HolderDeliveryPackageDetails resolver, i_2 swipeView) {

    }

    @Override
    public void resolveView(HolderDeliveryPackageDetails resolver) {
        // Needs the views from bindViews, because the text is written through itemsText.
        resolver.setDataOnView();
    }

    @Override
    public void recycleView() {
        HolderDeliveryPackageDetails resolver = this.getResolver();
    }

}
