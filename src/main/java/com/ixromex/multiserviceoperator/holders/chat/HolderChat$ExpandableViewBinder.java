/*
 * Binds a HolderChat to the holder_chat layout for the expandable variant. bindViews stores the
 * nine left and right widgets in the holder's fields and resolveView fills them through setData.
 * bindToggle makes taps on the given view switch between expanded and collapsed. Unlike the
 * directional, swipe and plain binders, unbind here leaves the holder's fields set, and the
 * expand, collapse, position and click hooks are empty.
 */
package com.ixromex.multiserviceoperator.holders.chat;

import android.view.View;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.b;

@Keep
public class HolderChat$ExpandableViewBinder extends b<HolderChat, View>
{
    @Override
    @Deprecated
    public void bindAnimation(final int animation, final int duration, final View view) {
    }

    @Override
    public void bindViewPosition(final HolderChat holderChat, final int position) {
    }

    @Override
    public void bindChildPosition(final int position) {
    }

    @Override
    public void bindExpand(final HolderChat holderChat) {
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
    @Deprecated
    public void unbind() {
    }

    @Override
    public void bindViews(final HolderChat holderChat, final View view) {
        // Same id lookups as the other binders, so all of them depend on holder_chat keeping these
        // ids.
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
    public void bindCollapse(final HolderChat holderChat) {
    }

    @Override
    public void bindParentPosition(final int position) {
    }

    @Override
    public void bindToggle(final HolderChat holderChat, final View view) {
        // setOnClickListener replaces any listener already on the view, so only this toggle runs
        // on a tap.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // The state is read on every tap, so taps alternate: expanded collapses, collapsed
                // expands.
                if (HolderChat$ExpandableViewBinder.this.isExpanded()) {
                    HolderChat$ExpandableViewBinder.this.collapse();
                }
                else {
                    HolderChat$ExpandableViewBinder.this.expand();
                }
            }
        });
    }

    @Override
    public void resolveView(final HolderChat holderChat) {
        // Relies on bindViews having filled the widget fields, since setData dereferences them.
        holderChat.setData();
    }

    public HolderChat$ExpandableViewBinder(final HolderChat holderChat) {
        // Hands the holder, the holder_chat layout and three false flags to the superclass, which
        // defines what each flag controls.
        super(holderChat, R.layout.holder_chat, false, false, false);
    }
}
