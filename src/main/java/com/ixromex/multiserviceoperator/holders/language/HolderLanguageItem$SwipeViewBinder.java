/*
 * Attaches a HolderLanguageItem to holder_language_item through the swipe base class k_2, with the
 * same text lookup, data fill, position tracking and click-to-select path as the plain binder. The
 * swipe, long-click and cancel hooks are empty, so a swipe changes nothing on the item through
 * this class. unbind releases the item's language pair, list view, locale manager and text view,
 * then detaches the item and the animation resolver. It does this only when an item is still
 * attached and isNullable returns true.
 */
package com.ixromex.multiserviceoperator.holders.language;

import android.view.View;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.i_2;
import k.p.a.j_2;
import k.p.a.k_2;

@Keep
public class HolderLanguageItem$SwipeViewBinder
        extends k_2<HolderLanguageItem, i_2, j_2, e_2> {
    public HolderLanguageItem$SwipeViewBinder(HolderLanguageItem holderLanguageItem) {
        super(holderLanguageItem, R.layout.holder_language_item, false);
    }

    @Override
    public void bindViewPosition(HolderLanguageItem holderLanguageItem, int position) {
        // Selection is stored as a position index, not as the language itself, so mPosition must
        // match the row position passed in; a stale index would mark a different row.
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
        // If either condition fails, every field of the item is left as it was.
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
    public void bindClick(HolderLanguageItem holderLanguageItem, i_2 itemView) {
        // The listener holds the item passed in rather than reading it from the binder, so each
        // bound view calls back the item it was bound with.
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
    public void bindSwipeHead(HolderLanguageItem holderLanguageItem) {
    }

    @Override
    public void bindSwipeInState() {
    }

    @Override
    public void bindSwipeIn(HolderLanguageItem holderLanguageItem) {
    }

    @Override
    public void bindSwipeOutState() {
    }

    @Override
    public void bindSwipeOut(HolderLanguageItem holderLanguageItem) {
    }

    @Override
    public void resolveView(HolderLanguageItem holderLanguageItem) {
        // setdata writes into text and reads language and the selected index, so bindViews must
        // have run first and unbind must not have cleared the item.
        holderLanguageItem.setdata();
    }

    @Override
    public void bindViews(HolderLanguageItem holderLanguageItem, i_2 itemView) {
        holderLanguageItem.text = (TextView)itemView.findViewById(R.id.text);
    }
}
