/*
 * Binds a HolderDeliveryCustomerDetails to the holder_deliver_customer_detail layout for swipe
 * lists. bindViews finds the image, name and phone views in the swipe view and stores them on the
 * resolver. resolveView then calls setDataOnView, which dereferences those fields and so depends
 * on bindViews having run. unbind clears the resolver's fields and detaches it, and the click and
 * swipe hooks are empty, so swiping changes nothing on the holder.
 */
package com.ixromex.multiserviceoperator.holders.delivery;

import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.i_2;
import k.p.a.j_2;
import k.p.a.k_2;

@Keep
public class HolderDeliveryCustomerDetails$SwipeViewBinder extends k_2<HolderDeliveryCustomerDetails, i_2, j_2, e_2> {
    public HolderDeliveryCustomerDetails$SwipeViewBinder(HolderDeliveryCustomerDetails resolver) {
        // The ids read in bindViews must exist in this layout; otherwise the stored field is null
        // and setDataOnView fails.
        super(resolver, R.layout.holder_deliver_customer_detail, false);
    }

    @Override
    public void bindClick(HolderDeliveryCustomerDetails resolver, i_2 touchView) {
    }

    @Override
    public void bindLongClick(HolderDeliveryCustomerDetails resolver, i_2 touchView) {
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
    public void bindSwipeInState() {
    }

    @Override
    public void bindSwipeOut(HolderDeliveryCustomerDetails resolver) {
    }

    @Override
    public void bindSwipeOutState() {
    }

    @Override
    public void bindSwipeView(i_2 swipeView) {
    }

    @Override
    public void bindViewPosition(HolderDeliveryCustomerDetails resolver, int position) {
    }

    @Override
    public void bindViews(HolderDeliveryCustomerDetails resolver, i_2 swipeView) {
        resolver.roundedImageView = (RoundedImageView) swipeView.findViewById(R.id.user_image);
        resolver.userName = (TextView) swipeView.findViewById(R.id.user_name);
        resolver.userPhoneNulmber = (TextView) swipeView.findViewById(R.id.user_phone);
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
        // Both checks must pass for anything to be cleared. Once cleared, the holder cannot be
        // redrawn, because context and mData are set only by its constructor.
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
