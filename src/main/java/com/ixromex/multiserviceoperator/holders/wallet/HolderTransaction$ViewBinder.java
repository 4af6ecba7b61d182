/*
 * Binds a HolderTransaction to the holder_transaction layout for a plain list row. bindViews
 * stores the image, narration, time and amount views on the holder, and resolveView calls setData
 * to fill them, so the lookups must come first. unbind releases the holder's data and views only
 * when a resolver is set and the binder is nullable. The click, long-click and position callbacks
 * have empty bodies.
 */
package com.ixromex.multiserviceoperator.holders.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.m_2;

@Keep
public class HolderTransaction$ViewBinder
        extends m_2<HolderTransaction, View> {
    public HolderTransaction$ViewBinder(HolderTransaction holder) {
        super(holder, R.layout.holder_transaction, false);
    }
    
    @Override
    public void bindClick(HolderTransaction view, View itemView) {
    }
    
    @Override
    public void bindLongClick(HolderTransaction view, View itemView) {
    }
    
    @Override
    public void bindViewPosition(HolderTransaction holder, int position) {
    }
    
    @Override
    public void bindViews(HolderTransaction holder, View itemView) {
        // Unmatched ids produce null fields that only fail when setData uses them.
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
        if(resolver != null) {
            // Clearing is skipped entirely when isNullable is false.
            if(nullable) {
                resolver.mData = null;
                resolver.image = null;
                resolver.narrationText = null;
                resolver.timeText = null;
                resolver.amountText = null;
                setResolver(null);
                setAnimationResolver(null);
            }
        }
    }
}
