/*
 * Binds a HolderSecrets item to holder_secret for the swipeable k_2 base type. bindViews copies
 * six child views into the holder, resolveView fills them through setDataOnView, and bindClick
 * forwards root taps to onItemClick. Swipe and position hooks are empty, so a swipe does not alter
 * the item. unbind clears the item's data, callback, views and session and drops the resolver, but
 * only when isNullable is true.
 */
package com.ixromex.multiserviceoperator.dialogs.secretSelector;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.i_2;
import k.p.a.j_2;
import k.p.a.k_2;

@Keep
public class HolderSecrets$SwipeViewBinder extends k_2<HolderSecrets, i_2, j_2, e_2> {
    public HolderSecrets$SwipeViewBinder(HolderSecrets resolver) {
        super(resolver, R.layout.holder_secret, false);
    }

    @Override
    public void resolveView(HolderSecrets resolver) {
        // Needs the views from bindViews first, since setDataOnView writes into each of them.
        resolver.setDataOnView();
    }

    @Override
    public void bindViews(HolderSecrets resolver, i_2 holder) {
        // Each cast throws if the view with that id is of another type.
        resolver.radioButton = (RadioButton) holder.findViewById(R.id.radio_button);
        resolver.url = (TextView) holder.findViewById(R.id.url);
        resolver.appName = (TextView) holder.findViewById(R.id.app_name);
        resolver.public_key = (TextView) holder.findViewById(R.id.public_key);
        resolver.secret_key = (TextView) holder.findViewById(R.id.secret_key);
        resolver.image = (ImageView) holder.findViewById(R.id.image);
    }

    @Override
    public void bindSwipeHead(HolderSecrets resolver) {
    }

    @Override
    public void bindSwipeIn(HolderSecrets resolver) {
    }

    @Override
    public void bindSwipeOut(HolderSecrets resolver) {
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
    public void bindViewPosition(HolderSecrets resolver, int viewPosition) {
    }

    @Override
    public void bindClick(HolderSecrets resolver, i_2 holder) {
        // The root child must exist in holder_secret, otherwise the listener call throws.
        holder.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resolver.onItemClick();
            }
        });
    }

    @Override
    public void bindLongClick(HolderSecrets resolver, i_2 holder) {
    }

    @Override
    public void bindSwipeView(i_2 holder) {
    }

    @Override
    public void recycleView() {
        getResolver();
    }

    @Override
    public void unbind() {
        HolderSecrets resolver = getResolver();
        // With no resolver, or with isNullable false, nothing is released.
        if (resolver != null && isNullable()) {
            resolver.mData = null;
            resolver.onitemSelected = null;
            resolver.radioButton = null;
            resolver.url = null;
            resolver.appName = null;
            resolver.public_key = null;
            resolver.secret_key = null;
            resolver.image = null;
            resolver.mSessionmanager = null;
            // Clearing the resolver last means getResolver returns null afterwards.
            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
