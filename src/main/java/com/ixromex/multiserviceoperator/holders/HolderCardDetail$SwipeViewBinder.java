/*
 * Binds a HolderCardDetail to the holder_card_item layout for an item with swipe hooks. bindViews
 * stores six looked-up views in the holder, bindClick routes delete-button and root taps to it,
 * and resolveView fills the views via setdata. Every swipe hook is empty, so a swipe in or out
 * changes nothing on the holder. When isNullable is true and a resolver is set, unbind nulls the
 * view fields and AMOUNT and calls setResolver(null).
 */
package com.ixromex.multiserviceoperator.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.i_2;
import k.p.a.j_2;
import k.p.a.k_2;

@Keep
public class HolderCardDetail$SwipeViewBinder extends k_2<HolderCardDetail, i_2, j_2, e_2> {
    public HolderCardDetail$SwipeViewBinder(HolderCardDetail resolver) {
        super(resolver,R.layout.holder_card_item,  false);
    }

    @Override
    public void bindViews(final HolderCardDetail resolver, i_2 holderView) {
        // The casts must match the layout's view types under these ids. setdata dereferences
        // cardNumber, cardHlderName, select_text and deleteBtn, so those ids must exist.
        resolver.cardImage = ((ImageView) holderView.findViewById(R.id.card_image));
        resolver.cardNumber = ((TextView) holderView.findViewById(R.id.card_number));
        resolver.cardHlderName = ((TextView) holderView.findViewById(R.id.card_hlder_name));
        resolver.deleteBtn = ((ImageView) holderView.findViewById(R.id.delete_btn));
        resolver.root = ((LinearLayout) holderView.findViewById(R.id.root));
        resolver.select_text = ((TextView) holderView.findViewById(R.id.select_text));
    }

    @Override
    public void bindSwipeView(i_2 holderView) {
    }

    @Override
    public void bindClick(final HolderCardDetail resolver, final i_2 holderView) {
        // Each listener calls the resolver passed in here rather than getResolver, so taps keep
        // reaching this holder even after unbind calls setResolver(null).
        holderView.findViewById(R.id.delete_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resolver.onDeleteClick();
            }
        });
        holderView.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resolver.onRootClick();
            }
        });
    }

    @Override
    public void bindLongClick(HolderCardDetail resolver, i_2 holderView) {
    }

    @Override
    public void bindSwipeIn(HolderCardDetail resolver) {
    }

    @Override
    public void bindSwipeOut(HolderCardDetail resolver) {
    }

    @Override
    public void bindSwipeCancelState() {
    }

    @Override
    public void bindSwipeInState() {
    }

    @Override
    public void bindSwipeOutState() {
    }

    @Override
    public void bindSwipeHead(HolderCardDetail resolver) {
    }

    @Override
    public void bindViewPosition(HolderCardDetail resolver, int position) {
    }

    @Override
    public void resolveView(HolderCardDetail resolver) {
        // Must follow bindViews, and AMOUNT must be non-null, since setdata calls equals on it.
        resolver.setdata();
    }

    @Override
    public void recycleView() {
        HolderCardDetail resolver = getResolver();
    }

    @Override
    public void unbind() {
        final HolderCardDetail resolver = getResolver();
        boolean isNullable = isNullable();
        // With no resolver there is nothing to clear; when isNullable is false the holder keeps
        // its views and AMOUNT.
        if ((resolver != null) && (isNullable)) {
            resolver.cardImage = null;
            resolver.cardNumber = null;
            resolver.cardHlderName = null;
            resolver.deleteBtn = null;
            resolver.root = null;
            resolver.select_text = null;
            resolver.AMOUNT = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
