/*
 * Binds a HolderOrderButton to holder_order_button_layout without swipe or expand behavior.
 * bindViews stores the icon and label on the holder, resolveView fills them from the button data,
 * and a root-view tap calls onRootClick. unbind clears those references when permitted. The
 * load-more binder extends this class and inherits it all.
 */
package com.ixromex.multiserviceoperator.holders.tracking;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.m_2;

@Keep
public class HolderOrderButton$ViewBinder extends m_2<HolderOrderButton, View> {
    public HolderOrderButton$ViewBinder(HolderOrderButton resolver) {
        super(resolver, R.layout.holder_order_button_layout, false);
    }

    @Override
    public void resolveView(HolderOrderButton resolver) {
        // setDataonView dereferences icon, buttonText and mData, so bindViews must have run and
        // the data must be present.
        resolver.setDataonView();
    }

    @Override
    public void recycleView() {
        HolderOrderButton resolver = getResolver();
    }

    @Override
    public void bindViewPosition(HolderOrderButton resolver, int position) {
    }

    @Override
    public void bindViews(HolderOrderButton resolver, View view) {
        // findViewById returns null for a missing id; the null is stored, and the next
        // setDataonView throws.
        resolver.icon = (ImageView) view.findViewById(R.id.icon);
        resolver.buttonText = (TextView) view.findViewById(R.id.button_text);
    }

    @Override
    public void bindClick(HolderOrderButton resolver, View view) {
        // A layout without a root id makes findViewById return null, so setOnClickListener throws
        // NullPointerException.
        view.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resolver.onRootClick();
            }
        });
    }

    @Override
    public void bindLongClick(HolderOrderButton resolver, View view) {
    }

    @Override
    public void unbind() {
        HolderOrderButton resolver = getResolver();

        boolean isRecyclable = isNullable();
        // Only an attached holder with isNullable() true is cleared: icon, label, button data and
        // action callback become null, then the holder and animation resolver are detached.
        if (resolver != null && isRecyclable) {
            resolver.icon = null;
            resolver.buttonText = null;
            resolver.mData = null;
            resolver.onBottomSheetAction = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
