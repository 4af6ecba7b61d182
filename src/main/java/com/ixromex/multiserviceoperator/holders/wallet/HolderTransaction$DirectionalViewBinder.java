/*
 * Binds a HolderTransaction to the holder_transaction layout in directional swipe mode. bindViews
 * looks up four child views by id and stores them on the holder. resolveView then calls setData,
 * which reads those fields, so bindViews must run first. unbind clears the holder's data and view
 * references only when a resolver is present and isNullable is true. Every click, swipe, touch and
 * position callback has an empty body, so this binder only fills and clears the row.
 */
package com.ixromex.multiserviceoperator.holders.wallet;

import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.f_2;
import k.p.a.g_2;
import k.p.a.h_2;
import k.p.a.i_2;

@Keep
public class HolderTransaction$DirectionalViewBinder
        extends h_2<HolderTransaction, i_2, g_2, e_2> {
    public HolderTransaction$DirectionalViewBinder(HolderTransaction holder) {
        // Passes the holder and the holder_transaction layout to the base class; the ids looked up
        // in bindViews must exist in that layout.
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
    public void bindSwipeInDirectional(f_2 direction) {
    }
    
    @Override
    public void bindSwipeInState() {
    }
    
    @Override
    public void bindSwipeOut(HolderTransaction view) {
    }
    
    @Override
    public void bindSwipeOutDirectional(f_2 direction) {
    }
    
    @Override
    public void bindSwipeOutState() {
    }
    
    @Override
    public void bindSwipeTouch(float startX, float startY, float currentX, float currentY) {
    }
    
    @Override
    public void bindSwipeView(i_2 itemView) {
    }
    
    @Override
    public void bindSwipingDirection(f_2 direction) {
    }
    
    @Override
    public void bindViewPosition(HolderTransaction holder, int position) {
    }
    
    @Override
    public void bindViews(HolderTransaction holder, i_2 itemView) {
        // findViewById returns null for an id missing from the layout, and casting null succeeds,
        // so a bad id only fails later as a NullPointerException inside setData.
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
        // Both checks must pass before anything is cleared; if the binder is not nullable, the
        // holder keeps its transaction and view references after unbind.
        if(resolver != null) {
            if(nullable) {
                resolver.mData = null;
                resolver.image = null;
                resolver.narrationText = null;
                resolver.timeText = null;
                resolver.amountText = null;
                // The fields are cleared first, while getResolver still returns this holder; then
                // the binder drops its own references to the holder.
                setResolver(null);
                setAnimationResolver(null);
            }
        }
    }
}
