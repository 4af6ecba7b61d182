/*
 * Binds a HolderChat to the holder_chat layout and is the base that HolderChat$LoadMoreViewBinder
 * extends. bindViews fills the holder's nine widget fields, resolveView renders them via setData,
 * and unbind clears them when isNullable allows; the click and position hooks are empty.
 */
package com.ixromex.multiserviceoperator.holders.chat;

import android.view.View;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.m_2;

@Keep
public class HolderChat$ViewBinder extends m_2<HolderChat, View>
{
    public HolderChat$ViewBinder(final HolderChat resolver) {
        // Hands the holder, the layout resource and a false flag to the superclass, which defines
        // what that flag controls.
        super(resolver, R.layout.holder_chat, false);
    }

    @Override
    public void bindClick(final HolderChat holderChat, final View view) {
    }

    @Override
    public void recycleView() {
        final HolderChat resolver = this.getResolver();
    }

    @Override
    public void bindLongClick(final HolderChat holderChat, final View view) {
    }

    @Override
    public void bindViewPosition(final HolderChat holderChat, final int position) {
    }

    @Override
    public void unbind() {
        final HolderChat resolver = this.getResolver();
        // Nothing is cleared unless a holder is attached and isNullable returns true; in that case
        // the resolvers are dropped after the fields.
        if (resolver != null && this.isNullable()) {
            resolver.leftContainer = null;
            resolver.leftBlock = null;
            resolver.leftMessage = null;
            resolver.leftTimestamp = null;
            resolver.leftName = null;
            resolver.rightontainer = null;
            resolver.rightBlock = null;
            resolver.rightMessage = null;
            resolver.rightTimestamp = null;
            this.setResolver(null);
            this.setAnimationResolver(null);
        }
    }

    @Override
    public void bindViews(final HolderChat holderChat, final View view) {
        // The left side has five widgets including leftName and the right side four, all looked up
        // by id in holder_chat.
        holderChat.leftContainer = view.findViewById(R.id.left_container);
        holderChat.leftBlock = view.findViewById(R.id.left_block);
        holderChat.leftMessage = view.findViewById(R.id.left_message);
        holderChat.leftTimestamp = view.findViewById(R.id.left_timestamp);
        holderChat.leftName = view.findViewById(R.id.left_name);
        holderChat.rightontainer = view.findViewById(R.id.right_container);
        holderChat.rightBlock = view.findViewById(R.id.right_block);
        holderChat.rightMessage = view.findViewById(R.id.right_message);
        holderChat.rightTimestamp = view.findViewById(R.id.right_timestamp);
    }

    @Override
    public void resolveView(final HolderChat holderChat) {
        // Must follow bindViews, because setData dereferences the widget fields it assigns.
        holderChat.setData();
    }
}
