/*
 * Binds a HolderTransaction to the holder_transaction layout for an expandable list. View lookup
 * and data filling work as in the plain binder: bindViews stores four child views on the holder,
 * and resolveView calls setData. bindToggle is the only callback with behaviour. It attaches a
 * click listener to the row, and expand and collapse are left to the base class. unbind is empty,
 * so unlike the swipe, directional and plain binders this one never clears the holder's fields.
 */
package com.ixromex.multiserviceoperator.holders.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.b;

@Keep
public class HolderTransaction$ExpandableViewBinder
        extends b<HolderTransaction, View> {
    public HolderTransaction$ExpandableViewBinder(final HolderTransaction holder) {
        super(holder, R.layout.holder_transaction, false, false, false);
    }
    
    @Override
    @Deprecated
    public void bindAnimation(int start, int end, View view) {
    }
    
    @Override
    public void bindChildPosition(int position) {
    }
    
    @Override
    public void bindClick(HolderTransaction view, View itemView) {
    }
    
    @Override
    public void bindCollapse(HolderTransaction view) {
    }
    
    @Override
    public void bindExpand(HolderTransaction view) {
    }
    
    @Override
    public void bindLongClick(HolderTransaction view, View itemView) {
    }
    
    @Override
    public void bindParentPosition(int position) {
    }
    
    @Override
    public void bindToggle(HolderTransaction holder, View itemView) {
        // Clicking the view toggles between expanded and collapsed
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                // isExpanded is read when the click happens, not when the listener is attached.
                // Each click therefore flips whatever the current state is: expanded goes to
                // collapsed, and collapsed goes to expanded.
                if (HolderTransaction$ExpandableViewBinder.this.isExpanded()) {
                    HolderTransaction$ExpandableViewBinder.this.collapse();
                } else {
                    HolderTransaction$ExpandableViewBinder.this.expand();
                }
            }
        });
    }
    
    @Override
    public void bindViewPosition(HolderTransaction holder, int position) {
    }
    
    @Override
    public void bindViews(HolderTransaction holder, View itemView) {
        // Same four lookups as the other binders; a missing id leaves a null field that only fails
        // later in setData.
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
    @Deprecated
    public void unbind() {
    }
}
