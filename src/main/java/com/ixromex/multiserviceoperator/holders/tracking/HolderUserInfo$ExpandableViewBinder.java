/*
 * Binds a HolderUserInfo to holder_user_info_layout as an item that can expand and collapse:
 * bindViews stores the four views on the holder, resolveView fills them from the customer data,
 * bindToggle makes a tap on the whole row flip the binder's expanded state, and bindClick sends
 * taps on the call area to the holder. The expand and collapse callbacks are empty, so toggling
 * changes only the binder's state and tells the holder nothing.
 */
package com.ixromex.multiserviceoperator.holders.tracking;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.b;

@Keep
public class HolderUserInfo$ExpandableViewBinder extends b<HolderUserInfo, View> {
    public HolderUserInfo$ExpandableViewBinder(HolderUserInfo resolver) {
        super(resolver, R.layout.holder_user_info_layout, false, false, false);
    }

    /**
     * Unlike the other binders here, unbinding leaves every holder field set.
     */
    @Override
    @Deprecated
    public void unbind() {
    }

    @Override
    public void recycleView() {
        HolderUserInfo resolver = this.getResolver();
    }

    @Override
    public void resolveView(HolderUserInfo resolver) {
        // Needs bindViews to have stored the views first, as setDataonView writes into them.
        resolver.setDataonView();
    }

    @Override
    public void bindViews(HolderUserInfo resolver, View view) {
        resolver.userImage = (RoundedImageView) view.findViewById(R.id.user_image);
        resolver.userName = (TextView)view.findViewById(R.id.user_name);
        resolver.userPhone = (TextView)view.findViewById(R.id.user_phone);
        resolver.callLayout = (LinearLayout)view.findViewById(R.id.call_layout);
    }

    // Tapping the item toggles between expanded and collapsed
    @Override
    public void bindToggle(final HolderUserInfo resolver, View view) {
        view.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if (HolderUserInfo$ExpandableViewBinder.this.isExpanded()) {
                    HolderUserInfo$ExpandableViewBinder.this.collapse();
                } else {
                    HolderUserInfo$ExpandableViewBinder.this.expand();
                }
            }
        });
    }

    @Override
    public void bindClick(final HolderUserInfo resolver, View view) {
        // The call area sits inside the row and gets its own click listener, so taps there are
        // handled by this listener rather than by the row's toggle listener.
        view.findViewById(R.id.call_layout).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                resolver.onCallButtonClick();
            }
        });
    }

    @Override
    public void bindLongClick(HolderUserInfo resolver, View view) {
    }

    @Override
    public void bindViewPosition(HolderUserInfo resolver, int viewPosition) {
    }

    @Override
    public void bindParentPosition(int parentPosition) {
    }

    @Override
    public void bindChildPosition(int childPosition) {

    }

    @Override
    public void bindExpand(HolderUserInfo resolver) {

    }

    @Override
    public void bindCollapse(HolderUserInfo resolver) {

    }

    @Override
    @Deprecated
    public void bindAnimation(int fromState, int toState, View view) {
    }
}
