/*
 * Connects a HolderLanguageItem to the holder_language_item layout through the h_2 base class.
 * bindViews stores the layout's text view in the item, and resolveView then has the item fill that
 * view through setdata. bindClick sends taps on the text view to onitemClick. bindViewPosition
 * keeps the item's mPosition current, and both setdata and onitemClick compare it with the shared
 * selection index. unbind clears the item's fields only when isNullable allows it, and every swipe
 * and long-click hook is empty, so plain clicks are the only input this binder handles.
 */
package com.ixromex.multiserviceoperator.holders.language;

import android.view.View;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.f_2;
import k.p.a.g_2;
import k.p.a.h_2;
import k.p.a.i_2;

@Keep
public class HolderLanguageItem$DirectionalViewBinder
        extends h_2<HolderLanguageItem, i_2, g_2, e_2> {
    public HolderLanguageItem$DirectionalViewBinder(HolderLanguageItem holderLanguageItem) {
        // All binders of this item inflate the same holder_language_item layout, which is why each
        // bindViews and bindClick can look up R.id.text.
        super(holderLanguageItem, R.layout.holder_language_item, false);
    }

    @Override
    public void bindViewPosition(HolderLanguageItem holderLanguageItem, int position) {
        // onitemClick copies this position into the shared selection, and
        // setViewAccordingToSelection compares against it, so a stale value would select or
        // highlight the wrong row.
        holderLanguageItem.mPosition = position;
    }

    @Override
    public void recycleView() {
        this.getResolver();
    }

    // Clears the item's references when the binder is allowed to drop them.
    @Override
    public void unbind() {
        HolderLanguageItem holderLanguageItem = this.getResolver();
        boolean nullable = this.isNullable();
        // When no item is attached or nullable is false, nothing is cleared and the item keeps its
        // views and collaborators.
        if (holderLanguageItem != null && nullable) {
            holderLanguageItem.language = null;
            holderLanguageItem.placeHolderView = null;
            holderLanguageItem.localeManager = null;
            holderLanguageItem.text = null;
            // The item's fields are cleared first, and then the binder drops its own references to
            // the item and to its animation resolver.
            this.setResolver(null);
            this.setAnimationResolver(null);
        }
    }

    @Override
    public void bindClick(HolderLanguageItem holderLanguageItem, i_2 itemView) {
        // Only the text view gets a listener, so taps elsewhere in the row are not handled here.
        itemView.findViewById(R.id.text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holderLanguageItem.onitemClick();
            }
        });
    }

    @Override
    public void bindLongClick(HolderLanguageItem holderLanguageItem, i_2 itemView) {
    }

    @Override
    public void bindSwipeView(i_2 itemView) {
    }

    @Override
    public void bindSwipeCancelState() {
    }

    @Override
    public void bindSwipeTouch(float xStart, float yStart, float xCurrent, float yCurrent) {
    }

    @Override
    public void bindSwipeHead(HolderLanguageItem holderLanguageItem) {
    }

    @Override
    public void bindSwipeInDirectional(f_2 direction) {
    }

    @Override
    public void bindSwipeInState() {
    }

    @Override
    public void bindSwipeIn(HolderLanguageItem holderLanguageItem) {
    }

    @Override
    public void bindSwipeOutDirectional(f_2 direction) {
    }

    @Override
    public void bindSwipeOutState() {
    }

    @Override
    public void bindSwipeOut(HolderLanguageItem holderLanguageItem) {
    }

    @Override
    public void bindSwipingDirection(f_2 direction) {
    }

    @Override
    public void resolveView(HolderLanguageItem holderLanguageItem) {
        holderLanguageItem.setdata();
    }

    @Override
    public void bindViews(HolderLanguageItem holderLanguageItem, i_2 itemView) {
        holderLanguageItem.text = (TextView)itemView.findViewById(R.id.text);
    }
}
