/*
 * Binds a HolderLanguageItem to holder_language_item through the expandable base class b. It looks
 * up the view, fills it and routes clicks in the same way as the other binders, and adds a toggle
 * that switches between expanded and collapsed. The toggle listener reads the binder's own
 * isExpanded state on each tap and then calls collapse or expand. The expand, collapse, position
 * and animation hooks are empty, and unbind here clears nothing, so the item keeps its fields
 * after unbinding.
 */
package com.ixromex.multiserviceoperator.holders.language;

import android.view.View;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.b;

@Keep
public class HolderLanguageItem$ExpandableViewBinder
        extends b<HolderLanguageItem, View> {
    public HolderLanguageItem$ExpandableViewBinder(HolderLanguageItem holderLanguageItem) {
        // The three trailing false flags go straight to b; this class never reads them itself.
        super(holderLanguageItem, R.layout.holder_language_item, false, false, false);
    }

    @Override
    public void bindViewPosition(HolderLanguageItem holderLanguageItem, int position) {
        holderLanguageItem.mPosition = position;
    }

    @Override
    public void recycleView() {
        this.getResolver();
    }

    @Override
    public void bindToggle(HolderLanguageItem holderLanguageItem, View view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The return after collapse stops one tap from collapsing and then expanding
                // again, so an expanded item ends collapsed and a collapsed one ends expanded.
                if (HolderLanguageItem$ExpandableViewBinder.this.isExpanded()) {
                    HolderLanguageItem$ExpandableViewBinder.this.collapse();
                    return;
                }
                HolderLanguageItem$ExpandableViewBinder.this.expand();
            }
        });
    }

    @Override
    public void bindClick(HolderLanguageItem holderLanguageItem, View view) {
        // Selection listens only on the inner text view, while the toggle listener is attached to
        // whatever view bindToggle receives.
        view.findViewById(R.id.text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holderLanguageItem.onitemClick();
            }
        });
    }

    @Override
    public void bindLongClick(HolderLanguageItem holderLanguageItem, View view) {
    }

    @Override
    public void bindCollapse(HolderLanguageItem holderLanguageItem) {
    }

    @Override
    @Deprecated
    public void bindAnimation(int newState, int oldState, View view) {
    }

    @Override
    public void bindParentPosition(int parentPosition) {
    }

    @Override
    public void bindExpand(HolderLanguageItem holderLanguageItem) {
    }

    @Override
    public void bindChildPosition(int childPosition) {
    }

    @Override
    public void resolveView(HolderLanguageItem holderLanguageItem) {
        holderLanguageItem.setdata();
    }

    @Override
    @Deprecated
    public void unbind() {
    }

    @Override
    public void bindViews(HolderLanguageItem holderLanguageItem, View view) {
        // setdata writes to this field, so resolveView has to run after bindViews has stored it.
        holderLanguageItem.text = (TextView)view.findViewById(R.id.text);
    }
}
