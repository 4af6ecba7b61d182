/*
 * Binds a HolderCustomerInfoPayment to holder_user_info_layout through the k_2 base. View lookup,
 * filling and unbind follow the same steps as the plain binder: bindViews stores the three views
 * on the holder, resolveView calls setDataOnView, and unbind drops the views, session manager and
 * context. The swipe state callbacks and the swipe in and out callbacks have empty bodies, so a
 * swipe does not touch the holder.
 */
package com.ixromex.multiserviceoperator.holders.foodgroceryfinalpayment;

import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.i_2;
import k.p.a.j_2;
import k.p.a.k_2;

@Keep
public class HolderCustomerInfoPayment$SwipeViewBinder extends k_2<HolderCustomerInfoPayment, i_2, j_2, e_2> {

    public HolderCustomerInfoPayment$SwipeViewBinder(HolderCustomerInfoPayment parent) {
        super(parent, R.layout.holder_user_info_layout, false);
    }

    @Override
    public void bindViews(HolderCustomerInfoPayment resolver, i_2 parentView) {
        // Each lookup is an unchecked cast into a public holder field. A missing id leaves null
        // there, and setDataOnView then fails when it writes to that view.
        resolver.userImage = (RoundedImageView) parentView.findViewById(R.id.user_image);
        resolver.userName = (TextView) parentView.findViewById(R.id.user_name);
        resolver.user_phone = (TextView) parentView.findViewById(R.id.user_phone);
    }

    /**
     * This has to run after bindViews, because setDataOnView reads the views stored there.
     */
    @Override
    public void resolveView(HolderCustomerInfoPayment resolver) {
        resolver.setDataOnView();
    }

    @Override
    public void recycleView() {
        HolderCustomerInfoPayment resolver = this.getResolver();
    }

    @Override
    public void bindSwipeOutState() {
    }

    @Override
    public void bindSwipeInState() {
    }

    @Override
    public void bindSwipeCancelState() {
    }

    @Override
    public void bindSwipeHead(HolderCustomerInfoPayment resolver) {
    }

    @Override
    public void bindSwipeIn(HolderCustomerInfoPayment resolver) {
    }

    @Override
    public void bindSwipeOut(HolderCustomerInfoPayment resolver) {
    }

    @Override
    public void bindSwipeView(i_2 parentView) {
    }

    @Override
    public void bindViewPosition(HolderCustomerInfoPayment resolver, int position) {
    }

    @Override
    public void bindClick(HolderCustomerInfoPayment resolver, i_2 parentView) {
    }

    @Override
    public void bindLongClick(HolderCustomerInfoPayment resolver, i_2 parentView) {
    }

    @Override
    public void unbind() {
        HolderCustomerInfoPayment resolver = this.getResolver();
        boolean autoRecycle = this.isNullable();
        // Nothing is cleared unless the base reports isNullable and a holder is still attached.
        if(resolver != null && autoRecycle) {
            resolver.userImage = null;
            resolver.userName = null;
            resolver.user_phone = null;
            resolver.sessionManager = null;
            // Once context is null, setDataOnView cannot build its SessionManager from it, so the
            // holder cannot be shown again without being set up anew.
            resolver.context = null;
            this.setResolver(null);
            // With the resolver set to null, a repeated unbind finds no holder and does nothing.
            this.setAnimationResolver(null);
        }

    }
}
