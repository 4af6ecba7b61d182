/*
 * Binds a HolderHeaderAndtext to holder_heaader_and_text through the k_2 base. The view lookup,
 * filling and clearing steps match the plain binder. The swipe state callbacks and the swipe in
 * and out callbacks have empty bodies, so swiping leaves the holder as it is.
 */
package com.ixromex.multiserviceoperator.holders.foodgroceryfinalpayment;

import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.i_2;
import k.p.a.j_2;
import k.p.a.k_2;

@Keep
public class HolderHeaderAndtext$SwipeViewBinder extends k_2<HolderHeaderAndtext, i_2, j_2, e_2> {

    public HolderHeaderAndtext$SwipeViewBinder(HolderHeaderAndtext parent) {
        super(parent, R.layout.holder_heaader_and_text, false);
    }

    @Override
    public void bindViews(HolderHeaderAndtext resolver, i_2 parentView) {
        // Each unchecked cast stores the found view on the holder. A missing id leaves null, and
        // setdataOnView then throws on it.
        resolver.highlightedText = (TextView) parentView.findViewById(R.id.highlighted_text);
        resolver.descriptiveText = (TextView) parentView.findViewById(R.id.descriptive_text);
    }

    /**
     * This must follow bindViews for the same holder, because it writes into the views stored
     * there.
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
    public void bindSwipeHead(HolderHeaderAndtext resolver) {
    }

    @Override
    public void bindSwipeIn(HolderHeaderAndtext resolver) {
    }

    @Override
    public void bindSwipeOut(HolderHeaderAndtext resolver) {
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
        // Clearing happens only when isNullable is true and a holder is attached.
        if(resolver != null && autoRecycle) {
            resolver.highlightedText = null;
            resolver.descriptiveText = null;
            resolver.header = null;
            // header and value are cleared along with the views, so this holder cannot be shown
            // again without new data.
            resolver.value = null;
            this.setResolver(null);
            this.setAnimationResolver(null);
        }

    }
}
