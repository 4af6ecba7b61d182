/*
 * Plain binder for a HolderLanguageItem, built on m_2. bindViews stores the text view, and
 * resolveView fills it through setdata. bindClick forwards taps on the text view to onitemClick,
 * and bindViewPosition records the row index that these methods compare with the shared selection.
 * unbind clears the item's references only when isNullable allows it. LoadMoreViewBinder extends
 * this class and inherits all of this unchanged.
 */
package com.ixromex.multiserviceoperator.holders.language;

import android.view.View;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.m_2;

@Keep
public class HolderLanguageItem$ViewBinder
        extends m_2<HolderLanguageItem, View> {
    public HolderLanguageItem$ViewBinder(HolderLanguageItem holderLanguageItem) {
        super(holderLanguageItem, R.layout.holder_language_item, false);
    }

    @Override
    public void bindViewPosition(HolderLanguageItem holderLanguageItem, int position) {
        // Example: a row bound at 2 that the user taps sets the shared selection to 2 through
        // onitemClick, and any row resolved afterward with mPosition 2 takes the highlight colors
        // while the others take the off-white style.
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
        // A null item means nothing is attached, and nullable false means the binder must keep its
        // references.
        if (holderLanguageItem != null && nullable) {
            holderLanguageItem.language = null;
            holderLanguageItem.placeHolderView = null;
            holderLanguageItem.localeManager = null;
            holderLanguageItem.text = null;
            this.setResolver(null);
            this.setAnimationResolver(null);
        }
    }

    @Override
    public void bindClick(HolderLanguageItem holderLanguageItem, View view) {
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
    public void resolveView(HolderLanguageItem holderLanguageItem) {
        holderLanguageItem.setdata();
    }

    @Override
    public void bindViews(HolderLanguageItem holderLanguageItem, View view) {
        holderLanguageItem.text = (TextView)view.findViewById(R.id.text);
    }
}
