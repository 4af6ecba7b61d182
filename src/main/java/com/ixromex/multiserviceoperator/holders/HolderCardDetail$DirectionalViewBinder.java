/*
 * Connects a HolderCardDetail to the holder_card_item layout. bindViews looks up six child views
 * and stores them in the holder's public fields, bindClick sends taps on the delete button and the
 * root layout to the holder, and resolveView fills the views through setdata. bindViews must run
 * before resolveView, because setdata writes to the fields that bindViews sets. unbind clears
 * those fields and AMOUNT, then calls setResolver(null) to drop the holder. The swipe, long-click
 * and position hooks are empty.
 */
package com.ixromex.multiserviceoperator.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.f_2;
import k.p.a.g_2;
import k.p.a.h_2;
import k.p.a.i_2;

@Keep
public class HolderCardDetail$DirectionalViewBinder extends h_2<HolderCardDetail, i_2, g_2, e_2> {
    public HolderCardDetail$DirectionalViewBinder(HolderCardDetail resolver) {
        super(resolver,R.layout.holder_card_item,  false);
    }

    @Override
    public void bindViews(final HolderCardDetail resolver, i_2 holderView) {
        // Each cast assumes the view under that id has exactly that type, or a ClassCastException
        // is thrown here. A missing id leaves the field null, and setdata later dereferences four
        // of these fields.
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
        // The listeners capture the resolver argument instead of calling getResolver. They
        // therefore still reach the same holder after unbind has called setResolver(null).
        holderView.findViewById(R.id.delete_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // onDeleteClick only opens a confirmation dialog; the delete callback fires later,
                // when OK is pressed.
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
    public void bindSwipingDirection(f_2 swipingDirection) {
    }

    @Override
    public void bindSwipeInDirectional(f_2 swipeInDirectional) {
    }

    @Override
    public void bindSwipeOutDirectional(f_2 swipeOutDirectional) {
    }

    @Override
    public void bindSwipeHead(HolderCardDetail resolver) {
    }

    @Override
    public void bindSwipeTouch(float xStart, float yStart, float xCurrent, float yCurrent) {
    }

    @Override
    public void bindViewPosition(HolderCardDetail resolver, int position) {
    }

    @Override
    public void resolveView(HolderCardDetail resolver) {
        // Needs the views from bindViews and a non-null card data object on the holder.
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
        // Clearing needs both a resolver and isNullable; otherwise the holder keeps its views,
        // AMOUNT and the resolver link.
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
