/*
 * Connects a HolderDeliveryCustomerDetails to the holder_deliver_customer_detail layout for
 * directional swipe lists. The constructor hands the resolver and layout to the base class.
 * bindViews then finds the image, name and phone views and stores them on the resolver.
 * resolveView calls setDataOnView, which reads exactly those fields, so the lookup must come
 * first. unbind clears the resolver's view and data fields and detaches it, and the click, swipe
 * and position hooks are left empty, so this binder reacts to none of those events.
 */
package com.ixromex.multiserviceoperator.holders.delivery;

import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.f_2;
import k.p.a.g_2;
import k.p.a.h_2;
import k.p.a.i_2;

@Keep
public class HolderDeliveryCustomerDetails$DirectionalViewBinder extends h_2<HolderDeliveryCustomerDetails, i_2, g_2, e_2> {
    public HolderDeliveryCustomerDetails$DirectionalViewBinder(HolderDeliveryCustomerDetails resolver) {
        // The layout must contain user_image, user_name and user_phone; a missing id makes
        // findViewById return null, and setDataOnView then fails on that field.
        super(resolver, R.layout.holder_deliver_customer_detail, false);
    }

    @Override
    public void bindClick(HolderDeliveryCustomerDetails resolver, i_2 view) {
    }

    @Override
    public void bindLongClick(HolderDeliveryCustomerDetails resolver, i_2 view) {
    }

    @Override
    public void bindSwipeCancelState() {
    }

    @Override
    public void bindSwipeHead(HolderDeliveryCustomerDetails resolver) {
    }

    @Override
    public void bindSwipeIn(HolderDeliveryCustomerDetails resolver) {
    }

    @Override
    public void bindSwipeInDirectional(f_2 direction) {
    }

    @Override
    public void bindSwipeInState() {
    }

    @Override
    public void bindSwipeOut(HolderDeliveryCustomerDetails resolver) {
    }

    @Override
    public void bindSwipeOutDirectional(f_2 direction) {
    }

    @Override
    public void bindSwipeOutState() {
    }

    @Override
    public void bindSwipeTouch(float currentX, float currentY, float deltaX, float deltaY) {
    }

    @Override
    public void bindSwipeView(i_2 swipeView) {
    }

    @Override
    public void bindSwipingDirection(f_2 direction) {
    }

    @Override
    public void bindViewPosition(HolderDeliveryCustomerDetails resolver, int position) {
    }

    @Override
    public void bindViews(HolderDeliveryCustomerDetails resolver, i_2 view) {
        // Each cast must match the widget type in the layout, or a ClassCastException is thrown
        // here rather than later when the data is set.
        resolver.roundedImageView = (RoundedImageView) view.findViewById(R.id.user_image);
        resolver.userName = (TextView) view.findViewById(R.id.user_name);
        resolver.userPhoneNulmber = (TextView) view.findViewById(R.id.user_phone);
    }

    @Override
    public void recycleView() {
        HolderDeliveryCustomerDetails resolver = (HolderDeliveryCustomerDetails) getResolver();
    }

    @Override
    public void resolveView(HolderDeliveryCustomerDetails resolver) {
        resolver.setDataOnView();
    }

    @Override
    public void unbind() {
        HolderDeliveryCustomerDetails resolver = (HolderDeliveryCustomerDetails) getResolver();
        // Nothing is cleared unless the resolver exists and the base class reports the binder as
        // nullable. Once cleared, setDataOnView on this holder would fail, because mData and
        // context are set only in the holder's constructor.
        if (resolver != null && isNullable()) {
            resolver.roundedImageView = null;
            resolver.userName = null;
            resolver.userPhoneNulmber = null;
            resolver.sessionManager = null;
            resolver.context = null;
            resolver.mData = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
