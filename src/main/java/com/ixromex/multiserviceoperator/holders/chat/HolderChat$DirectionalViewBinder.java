/*
 * Binds a HolderChat to the holder_chat layout for the directional swipe variant. bindViews looks
 * up the nine left and right widgets by id and stores them in the holder's public fields.
 * resolveView then calls setData to fill them, and unbind clears them again. Every swipe,
 * direction, touch, click and position hook is left empty, so these three methods carry all of
 * this class's own work. setData dereferences the widget fields, so bindViews must have run on a
 * holder before resolveView is called for it.
 */
package com.ixromex.multiserviceoperator.holders.chat;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.f_2;
import k.p.a.g_2;
import k.p.a.h_2;
import k.p.a.i_2;

@Keep
public class HolderChat$DirectionalViewBinder extends h_2<HolderChat, i_2, g_2, e_2>
{
    @Override
    public void bindSwipeCancelState(){
    }

    /**
     * Hands the holder, the holder_chat layout resource and a false flag to the superclass, which
     * defines what that flag controls.
     */
    public HolderChat$DirectionalViewBinder(final HolderChat resolver){
        super(resolver, R.layout.holder_chat, false);
    }

    @Override
    public void bindSwipeInDirectional(final f_2 direction){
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
    public void bindSwipeTouch(final float x1, final float y1, final float x2, final float y2){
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
    public void bindSwipeOutDirectional(final f_2 direction){
    }

    @Override
    public void bindSwipeIn(final HolderChat holderChat){
    }

    @Override
    public void bindSwipingDirection(final f_2 direction){
    }

    @Override
    public void bindLongClick(final HolderChat holderChat, final i_2 view){
    }

    @Override
    public void resolveView(final HolderChat holderChat) {
        // setData reads the holder's type to pick the left or right bubble and writes into the
        // widgets that bindViews stored.
        holderChat.setData();
    }

    @Override
    public void unbind() {
        final HolderChat resolver = this.getResolver();
        // Clears only when a holder is attached and isNullable allows it; otherwise the holder
        // keeps its widget references after unbinding.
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
            // The resolvers are detached only after the fields are nulled, because the fields are
            // reached through the resolver fetched above.
            this.setResolver(null);
            this.setAnimationResolver(null);
        }
    }

    @Override
    public void bindSwipeView(final i_2 view) {
    }

    @Override
    public void bindViews(final HolderChat holderChat, final i_2 view) {
        // Each id comes from holder_chat; the left side has five widgets including leftName, the
        // right side four, so a layout change must keep these ids in step.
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
