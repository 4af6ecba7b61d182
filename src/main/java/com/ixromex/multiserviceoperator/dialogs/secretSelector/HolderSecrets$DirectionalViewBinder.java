/*
 * Binds a HolderSecrets item to the holder_secret layout for the h_2 base type. bindViews copies
 * six child views into the holder, resolveView calls setDataOnView to fill them, and bindClick
 * routes taps on the root view to onItemClick. Every swipe and position hook is empty, so swiping
 * changes nothing on the item. unbind breaks the links to the item's data, callback, views and
 * session only when the base reports isNullable.
 */
package com.ixromex.multiserviceoperator.dialogs.secretSelector;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.f_2;
import k.p.a.g_2;
import k.p.a.i_2;

@Keep
public class HolderSecrets$DirectionalViewBinder extends k.p.a.h_2<HolderSecrets, i_2, g_2, e_2> {
    public HolderSecrets$DirectionalViewBinder(HolderSecrets resolver) {
        super(resolver, R.layout.holder_secret, false);
    }

    @Override
    public void resolveView(HolderSecrets resolver) {
        // setDataOnView writes into the fields that bindViews sets, so it needs those views bound
        // first or it throws.
        resolver.setDataOnView();
    }

    @Override
    public void bindViews(HolderSecrets resolver, i_2 holder) {
        // Each cast throws if the layout's view for that id has a different type.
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
    public void bindSwipeInDirectional(f_2 direction) {
    }

    @Override
    public void bindSwipeOutDirectional(f_2 direction) {
    }

    @Override
    public void bindSwipingDirection(f_2 direction) {
    }

    @Override
    public void bindViewPosition(HolderSecrets resolver, int viewPosition) {
    }

    @Override
    public void bindClick(HolderSecrets resolver, i_2 holder) {
        // The listener goes on the child with id root, so that view must exist in holder_secret.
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
    public void bindSwipeTouch(float xVelocity, float yVelocity, float initialTouchX, float initialTouchY) {
    }

    @Override
    public void unbind() {
        HolderSecrets resolver = getResolver();
        // When isNullable is false or no resolver is set, all references are kept.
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
            // The resolver is dropped after its fields are cleared, so getResolver then returns
            // null.
            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
