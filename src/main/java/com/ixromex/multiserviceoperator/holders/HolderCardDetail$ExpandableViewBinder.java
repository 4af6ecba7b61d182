/*
 * Binds a HolderCardDetail to the holder_card_item layout for an item that can expand and
 * collapse. The same six views are looked up into the holder's fields. Taps on the delete button
 * and the root layout go to the holder, and resolveView fills the views via setdata. In addition,
 * bindToggle makes a tap on the whole item view switch between expanded and collapsed. The expand,
 * collapse, position and unbind hooks are empty, so unbinding leaves the holder's fields set.
 */
package com.ixromex.multiserviceoperator.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.b;

@Keep
public class HolderCardDetail$ExpandableViewBinder extends b<HolderCardDetail, View> {
    public HolderCardDetail$ExpandableViewBinder(HolderCardDetail resolver) {
        super(resolver,R.layout.holder_card_item,  false, false, false);
    }

    @Override
    public void bindViews(final HolderCardDetail resolver, View holderView) {
        // setdata later writes to four of these fields, so each id must be present in the layout
        // with the cast type.
        resolver.cardImage = ((ImageView) holderView.findViewById(R.id.card_image));
        resolver.cardNumber = ((TextView) holderView.findViewById(R.id.card_number));
        resolver.cardHlderName = ((TextView) holderView.findViewById(R.id.card_hlder_name));
        resolver.deleteBtn = ((ImageView) holderView.findViewById(R.id.delete_btn));
        resolver.root = ((LinearLayout) holderView.findViewById(R.id.root));
        resolver.select_text = ((TextView) holderView.findViewById(R.id.select_text));
    }

    @Override
    public void bindToggle(HolderCardDetail resolver, View holderView) {
        // A View keeps only one click listener. If holderView is itself the view with id root,
        // whichever of bindToggle and bindClick runs later replaces the other's listener.
        holderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The state is read at tap time, so each tap reverses it: an expanded item
                // collapses and a collapsed one expands.
                if (isExpanded())
                    collapse();
                else
                    expand();
            }
        });
    }

    @Override
    public void bindExpand(HolderCardDetail resolver) {
    }

    @Override
    public void bindCollapse(HolderCardDetail resolver) {
    }

    @Override
    public void bindParentPosition(int parentPos) {
    }

    @Override
    public void bindChildPosition(int childPos) {
    }

    @Override
    public void bindClick(final HolderCardDetail resolver, final View holderView) {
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
        // Relies on bindViews having filled the fields first.
        resolver.setdata();
    }

    @Override
    public void recycleView() {
        HolderCardDetail resolver = getResolver();
    }

    @Deprecated
    @Override
    public void unbind() {
    }

    @Deprecated
    @Override
    public void bindAnimation(int position, int childAdapterPosition, View holderView) {
    }
}
