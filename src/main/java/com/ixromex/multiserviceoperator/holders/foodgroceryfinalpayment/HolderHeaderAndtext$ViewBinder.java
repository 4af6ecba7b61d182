/*
 * Binds HolderHeaderAndtext to holder_heaader_and_text on top of m_2, and the load-more binder
 * extends it. It finds the two TextViews, lets the holder write header and value into them, and on
 * unbind, when allowed, clears the holder and detaches it.
 */
package com.ixromex.multiserviceoperator.holders.foodgroceryfinalpayment;

import android.view.View;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.m_2;

@Keep
public class HolderHeaderAndtext$ViewBinder extends m_2<HolderHeaderAndtext, View> {

    public HolderHeaderAndtext$ViewBinder(HolderHeaderAndtext parent) {
        super(parent, R.layout.holder_heaader_and_text, false);
    }

    @Override
    public void bindViews(HolderHeaderAndtext resolver, View parentView) {
        // The casts are unchecked. The layout must hold TextViews under both ids, or a later
        // setdataOnView call fails.
        resolver.highlightedText = (TextView) parentView.findViewById(R.id.highlighted_text);
        resolver.descriptiveText = (TextView) parentView.findViewById(R.id.descriptive_text);
    }

    /**
     * This depends on bindViews having stored both TextViews first.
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
    public void bindViewPosition(HolderHeaderAndtext resolver, int position) {
    }

    @Override
    public void bindClick(HolderHeaderAndtext resolver, View parentView) {
    }

    @Override
    public void bindLongClick(HolderHeaderAndtext resolver, View parentView) {
    }

    @Override
    public void unbind() {
        HolderHeaderAndtext resolver = this.getResolver();
        boolean autoRecycle = this.isNullable();
        // The holder's views and strings are cleared only when the base reports isNullable and a
        // holder is still attached.
        if(resolver != null && autoRecycle) {
            resolver.highlightedText = null;
            resolver.descriptiveText = null;
            resolver.header = null;
            resolver.value = null;
            this.setResolver(null);
            // With the resolver set to null, a second unbind finds no holder and changes nothing.
            this.setAnimationResolver(null);
        }

    }
}
