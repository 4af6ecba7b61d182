/*
 * Connects a HolderCustomerInfoPayment to the holder_user_info_layout layout through the k.p.a.h_2
 * base. bindViews finds the image, name and phone views and stores them on the holder. resolveView
 * then calls setDataOnView to fill those views. unbind clears the holder's references. The
 * holder's public fields are the only state shared with the holder class, so bindViews has to
 * store the views before resolveView runs.
 */
package com.ixromex.multiserviceoperator.holders.foodgroceryfinalpayment;

import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.f_2;
import k.p.a.g_2;
import k.p.a.i_2;

@Keep
public class HolderCustomerInfoPayment$DirectionalViewBinder extends k.p.a.h_2<HolderCustomerInfoPayment, i_2, g_2, e_2> {

    public HolderCustomerInfoPayment$DirectionalViewBinder(HolderCustomerInfoPayment parent) {
        // The same layout resource is passed by every binder class for this holder, so each id
        // that bindViews looks up has to exist in that one layout.
        super(parent, R.layout.holder_user_info_layout, false);
    }

    @Override
    public void bindViews(HolderCustomerInfoPayment resolver, i_2 parentView) {
        // Each findViewById result is cast without a check. A view of another type under this id
        // throws ClassCastException. A missing id leaves the field null until setDataOnView uses
        // it and throws.
        resolver.userImage = (RoundedImageView) parentView.findViewById(R.id.user_image);
        resolver.userName = (TextView) parentView.findViewById(R.id.user_name);
        resolver.user_phone = (TextView) parentView.findViewById(R.id.user_phone);
    }



    /**
     * This fills the views found by bindViews. If the views are not bound first, setDataOnView
     * throws NullPointerException on userImage.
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
    public void bindSwipeTouch(float xVel, float yVel, float xPos, float yPos) {
    }

    @Override
    public void bindSwipingDirection(f_2 swipeDirection) {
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
    public void bindSwipeInDirectional(f_2 direction) {
    }

    @Override
    public void bindSwipeOutDirectional(f_2 direction) {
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
        // The holder is cleared only when the base reports isNullable and a holder is still
        // attached. In every other case the holder keeps its views and context.
        if(resolver != null && autoRecycle) {
            resolver.userImage = null;
            resolver.userName = null;
            resolver.user_phone = null;
            resolver.sessionManager = null;
            // setDataOnView builds its SessionManager from context, so a holder cleared here
            // cannot be filled again until context and views are set. The name, phone and image
            // strings are left as they are.
            resolver.context = null;
            // The holder is detached last, so getResolver returns null afterwards and a second
            // unbind skips the whole block.
            this.setResolver(null);
            this.setAnimationResolver(null);
        }

    }
}
