/*
 * Binds a HolderUserInfo to holder_user_info_layout as a plain list item: bindViews stores the
 * four views on the holder, resolveView fills them through setDataonView, and bindClick sends taps
 * on the call area to the holder's onCallButtonClick. unbind releases the holder's fields, and
 * HolderUserInfo$LoadMoreViewBinder inherits all of this.
 */
package com.ixromex.multiserviceoperator.holders.tracking;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.m_2;

@Keep
public class HolderUserInfo$ViewBinder extends m_2<HolderUserInfo, View> {
    public HolderUserInfo$ViewBinder(HolderUserInfo resolver) {
        super(resolver, R.layout.holder_user_info_layout, false);
    }

    // Releases the holder's references once the binder is no longer needed
    @Override
    public void unbind() {
        HolderUserInfo resolver = this.getResolver();
        boolean nullable = this.isNullable();
        // Nothing is cleared when no resolver is attached or isNullable() is false; once
        // setResolver(null) runs, a second unbind returns at this check.
        if (resolver != null && nullable) {
            resolver.userImage = null;
            resolver.userName = null;
            resolver.userPhone = null;
            resolver.callLayout = null;
            resolver.context = null;
            resolver.mData = null;
            resolver.onBottomSheetAction = null;
            this.setResolver(null);
            this.setAnimationResolver(null);
        }
    }

    @Override
    public void recycleView() {
        HolderUserInfo resolver = this.getResolver();
    }

    @Override
    public void resolveView(HolderUserInfo resolver) {
        resolver.setDataonView();
    }

    @Override
    public void bindViews(HolderUserInfo resolver, View view) {
        // findViewById returns null if an id is missing from the layout, and setDataonView would
        // then throw on that field.
        resolver.userImage = (RoundedImageView)view.findViewById(R.id.user_image);
        resolver.userName = (TextView)view.findViewById(R.id.user_name);
        resolver.userPhone = (TextView)view.findViewById(R.id.user_phone);
        resolver.callLayout = (LinearLayout)view.findViewById(R.id.call_layout);
    }

    @Override
    public void bindClick(final HolderUserInfo resolver, View view) {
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
}
