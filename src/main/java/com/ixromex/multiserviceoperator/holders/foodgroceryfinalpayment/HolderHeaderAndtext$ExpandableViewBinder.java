/*
 * Binds a HolderHeaderAndtext to holder_heaader_and_text through the k.p.a.b base and makes the
 * row toggle between expanded and collapsed on tap. bindViews stores the two TextViews on the
 * holder, and resolveView fills them from header and value. unbind is empty here, so the holder
 * keeps its views and strings.
 */
package com.ixromex.multiserviceoperator.holders.foodgroceryfinalpayment;

import android.view.View;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.b;

@Keep
public class HolderHeaderAndtext$ExpandableViewBinder extends b<HolderHeaderAndtext, View> {

    public HolderHeaderAndtext$ExpandableViewBinder(HolderHeaderAndtext parent) {
        super(parent, R.layout.holder_heaader_and_text, false,false,false);
    }

    @Override
    @Deprecated
    public void bindAnimation(int animationStart, int animationEnd, View expandableView) {

    }

    @Override
    public void bindCollapse(HolderHeaderAndtext resolver) {
    }

    @Override
    public void bindExpand(HolderHeaderAndtext resolver) {
    }

    @Override
    public void bindViews(HolderHeaderAndtext resolver, View parentView) {
        // The casts are unchecked, and a missing id leaves null for setdataOnView to fail on.
        resolver.highlightedText = (TextView) parentView.findViewById(R.id.highlighted_text);
        resolver.descriptiveText = (TextView) parentView.findViewById(R.id.descriptive_text);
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
    public void bindToggle(HolderHeaderAndtext resolver, View parentView) {
        // The listener goes on the root view, so a tap anywhere on the item toggles it. Binding
        // again replaces the previous listener, because Android keeps only one per view.
        parentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state is read at click time, so each tap flips the current state: collapsed
                // becomes expanded, and expanded becomes collapsed.
                if (HolderHeaderAndtext$ExpandableViewBinder.this.isExpanded()) {
                    HolderHeaderAndtext$ExpandableViewBinder.this.collapse();
                } else {
                    HolderHeaderAndtext$ExpandableViewBinder.this.expand();
                }
            }
        });
    }

    @Override
    public void bindChildPosition(int position) {

    }

    @Override
    public void bindParentPosition(int position) {
    }

    /**
     * bindViews must have run first, or setdataOnView dereferences null TextViews.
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
    @Deprecated
    public void unbind() {

    }
}
