/*
 * Binds a HolderHeaderAndtext to the holder_heaader_and_text layout through the h_2 base.
 * bindViews stores the highlighted and descriptive TextViews on the holder. resolveView then calls
 * setdataOnView, which writes the header and value into them. unbind clears the views and both
 * strings and detaches the holder. The swipe, click and position callbacks have empty bodies.
 */
package com.ixromex.multiserviceoperator.holders.foodgroceryfinalpayment;

import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.f_2;
import k.p.a.g_2;
import k.p.a.i_2;

@Keep
public class HolderHeaderAndtext$DirectionalViewBinder extends k.p.a.h_2<HolderHeaderAndtext, i_2, g_2, e_2> {

    public HolderHeaderAndtext$DirectionalViewBinder(HolderHeaderAndtext parent) {
        super(parent, R.layout.holder_heaader_and_text, false);
    }

    @Override
    public void bindViews(HolderHeaderAndtext resolver, i_2 parentView) {
        // The casts are unchecked. A missing id leaves a null field, and setdataOnView then throws
        // when it sets the text.
        resolver.highlightedText = (TextView) parentView.findViewById(R.id.highlighted_text);
        resolver.descriptiveText = (TextView) parentView.findViewById(R.id.descriptive_text);
    }

    /**
     * This works only after bindViews has stored both TextViews on the same holder.
     */
    @Override
    public void resolveView(HolderHeaderAndtext resolver) {
        resolver.setdataOnView();
    }

    @Override
    public void recycleView() {
        HolderHeaderAndtext resolver = this.getResolver();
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
    public void bindSwipeHead(HolderHeaderAndtext resolver) {
    }

    @Override
    public void bindSwipeIn(HolderHeaderAndtext resolver) {
    }

    @Override
    public void bindSwipeOut(HolderHeaderAndtext resolver) {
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
    public void bindViewPosition(HolderHeaderAndtext resolver, int position) {
    }

    @Override
    public void bindClick(HolderHeaderAndtext resolver, i_2 parentView) {
    }

    @Override
    public void bindLongClick(HolderHeaderAndtext resolver, i_2 parentView) {
    }

    @Override
    public void unbind() {
        HolderHeaderAndtext resolver = this.getResolver();
        boolean autoRecycle = this.isNullable();
        // The fields are cleared only when the base reports isNullable and a holder is still
        // attached.
        if(resolver != null && autoRecycle) {
            resolver.highlightedText = null;
            resolver.descriptiveText = null;
            resolver.header = null;
            // header and value are cleared here as well. The holder then keeps no data, so it has
            // to be rebuilt rather than rebound.
            resolver.value = null;
            this.setResolver(null);
            // The holder is detached last, so a repeated unbind sees no resolver and skips the
            // block.
            this.setAnimationResolver(null);
        }

    }
}
