/*
 * Binds a HolderChat to the holder_chat layout for the swipe variant, much like the directional
 * binder but without its direction and touch callbacks. bindViews copies the nine widget
 * references into the holder, resolveView draws the message through setData, and unbind drops
 * those references along with the resolvers. The swipe, click and position hooks are all empty, so
 * this class adds nothing of its own on a swipe or tap. bindViews must run before resolveView,
 * because setData uses the fields it sets.
 */
package com.ixromex.multiserviceoperator.holders.chat;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.i_2;
import k.p.a.j_2;
import k.p.a.k_2;

@Keep
public class HolderChat$SwipeViewBinder extends k_2<HolderChat, i_2, j_2, e_2>
{
    @Override
    public void bindSwipeCancelState(){
    }

    public HolderChat$SwipeViewBinder(final HolderChat resolver){
        // Hands the holder, the holder_chat layout resource and a false flag to the superclass,
        // which defines what that flag controls.
        super(resolver, R.layout.holder_chat, false);
    }

    @Override
    public void bindClick(final HolderChat holderChat, final i_2 view){
    }

    @Override
    public void bindViewPosition(final HolderChat holderChat, final int position){
    }

    @Override
    public void bindSwipeHead(final HolderChat holderChat){
    }

    @Override
    public void bindSwipeOut(final HolderChat holderChat){
    }

    @Override
    public void recycleView(){
        final HolderChat resolver = this.getResolver();
    }

    @Override
    public void bindSwipeOutState(){
    }

    @Override
    public void bindSwipeInState(){
    }

    @Override
    public void bindSwipeIn(final HolderChat holderChat){
    }

    @Override
    public void bindLongClick(final HolderChat holderChat, final i_2 view){
    }

    @Override
    public void resolveView(final HolderChat holderChat) {
        // setData picks the side from the holder's type and writes into the widgets bindViews
        // stored.
        holderChat.setData();
    }

    @Override
    public void unbind() {
        final HolderChat resolver = this.getResolver();
        // Clears only when a holder is attached and isNullable allows it; otherwise the holder
        // keeps its widget references.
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
            // The resolvers are detached after the fields are nulled, since the fields are reached
            // through the resolver fetched above.
            this.setResolver(null);
            this.setAnimationResolver(null);
        }
    }

    @Override
    public void bindSwipeView(final i_2 view) {
    }

    @Override
    public void bindViews(final HolderChat holderChat, final i_2 view) {
        // The lookups match the other binders exactly; the left side has five widgets including
        // leftName, the right side four.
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
}
