/*
 * Binds a HolderTransaction to the holder_transaction layout in swipe mode. bindViews copies four
 * child views from the item view onto the holder. resolveView then fills them through setData,
 * which depends on those fields being set. unbind nulls the holder's data and views and drops the
 * resolver, but only when a resolver exists and isNullable is true. Every click, swipe and
 * position callback has an empty body, so gestures on this row cause no holder-level action.
 */
package com.ixromex.multiserviceoperator.holders.wallet;

import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.i_2;
import k.p.a.j_2;
import k.p.a.k_2;

@Keep
public class HolderTransaction$SwipeViewBinder
        extends k_2<HolderTransaction, i_2, j_2, e_2> {
    public HolderTransaction$SwipeViewBinder(HolderTransaction holder) {
        super(holder, R.layout.holder_transaction, false);
    }
    
    @Override
    public void bindClick(HolderTransaction view, i_2 itemView) {
    }
    
    @Override
    public void bindLongClick(HolderTransaction view, i_2 itemView) {
    }
    
    @Override
    public void bindSwipeCancelState() {
    }
    
    @Override
    public void bindSwipeHead(HolderTransaction view) {
    }
    
    @Override
    public void bindSwipeIn(HolderTransaction view) {
    }
    
    @Override
    public void bindSwipeInState() {
    }
    
    @Override
    public void bindSwipeOut(HolderTransaction view) {
    }
    
    @Override
    public void bindSwipeOutState() {
    }
    
    @Override
    public void bindSwipeView(i_2 itemView) {
    }
    
    @Override
    public void bindViewPosition(HolderTransaction holder, int position) {
    }
    
    @Override
    public void bindViews(HolderTransaction holder, i_2 itemView) {
        // A wrong id yields null here without error; the NullPointerException surfaces only when
        // setData touches that field.
        holder.image = (ImageView) itemView.findViewById(R.id.image);
        holder.narrationText = (TextView) itemView.findViewById(R.id.narration_text);
        holder.timeText = (TextView) itemView.findViewById(R.id.time_text);
        holder.amountText = (TextView) itemView.findViewById(R.id.amount_text);
    }
    
    @Override
    public void recycleView() {
        getResolver();
    }
    
    @Override
    public void resolveView(HolderTransaction holder) {
        holder.setData();
    }
    
    @Override
    public void unbind() {
        HolderTransaction resolver = getResolver();
        boolean nullable = isNullable();
        // Clearing needs both a resolver and nullable set to true; with either missing, the holder
        // keeps its transaction and views.
        if(resolver != null) {
            if(nullable) {
                resolver.mData = null;
                resolver.image = null;
                resolver.narrationText = null;
                resolver.timeText = null;
                resolver.amountText = null;
                // The resolver is dropped only after its fields are cleared, because the clearing
                // goes through the local reference taken from getResolver.
                setResolver(null);
                setAnimationResolver(null);
            }
        }
    }
}
