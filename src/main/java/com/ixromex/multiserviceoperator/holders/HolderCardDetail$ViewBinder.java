/*
 * Binds a HolderCardDetail to the holder_card_item layout; HolderCardDetail$LoadMoreViewBinder
 * extends it. bindViews copies six child views into the holder's public fields. bindClick wires
 * the delete button and the root layout to onDeleteClick and onRootClick, and resolveView calls
 * setdata to show the card. When isNullable is true, unbind nulls those fields and AMOUNT and
 * calls setResolver(null).
 */
package com.ixromex.multiserviceoperator.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.m_2;

@Keep
public class HolderCardDetail$ViewBinder extends m_2<HolderCardDetail, View> {
    public HolderCardDetail$ViewBinder(HolderCardDetail resolver) {
        super(resolver, R.layout.holder_card_item, false);
    }

    @Override
    public void bindViews(final HolderCardDetail resolver, View holderView) {
        // setdata writes to cardNumber, cardHlderName, select_text and deleteBtn, so those ids
        // must exist in the layout with the cast types.
        resolver.cardImage = ((ImageView) holderView.findViewById(R.id.card_image));
        resolver.cardNumber = ((TextView) holderView.findViewById(R.id.card_number));
        resolver.cardHlderName = ((TextView) holderView.findViewById(R.id.card_hlder_name));
        resolver.deleteBtn = ((ImageView) holderView.findViewById(R.id.delete_btn));
        resolver.root = ((LinearLayout) holderView.findViewById(R.id.root));
        resolver.select_text = ((TextView) holderView.findViewById(R.id.select_text));
    }

    @Override
    public void bindClick(final HolderCardDetail resolver, final View holderView) {
        // A delete tap goes through a confirmation dialog in the holder, while a root tap reports
        // the card id straight away.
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
    public void bindLongClick(HolderCardDetail resolver, View holderView) {
    }

    @Override
    public void bindViewPosition(HolderCardDetail resolver, int position) {
    }

    @Override
    public void resolveView(HolderCardDetail resolver) {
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
        // Both conditions are needed: with a null resolver there is nothing to clear, and when
        // isNullable is false the holder keeps its views and AMOUNT.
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
