/*
 * Binds a HolderUserInfo to holder_user_info_layout for swipeable items: bindViews stores the
 * image, name, phone and call views on the holder, resolveView fills them from the customer data,
 * and bindClick forwards taps on the call area to the holder. bindViews must run before
 * resolveView because filling writes into those fields. Every swipe, state and position callback
 * is empty, so none of them touches the holder, and unbind clears all holder fields when allowed.
 */
package com.ixromex.multiserviceoperator.holders.tracking;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.i_2;
import k.p.a.j_2;
import k.p.a.k_2;

@Keep
public class HolderUserInfo$SwipeViewBinder extends k_2<HolderUserInfo, i_2, j_2, e_2> {
    public HolderUserInfo$SwipeViewBinder(HolderUserInfo resolver) {
        super(resolver, R.layout.holder_user_info_layout, false);
    }

    // Releases the holder's references once the binder is no longer needed
    @Override
    public void unbind() {
        HolderUserInfo resolver = this.getResolver();
        boolean nullable = this.isNullable();
        // Both conditions are needed: without an attached resolver there is nothing to clear, and
        // when isNullable() is false the holder keeps its views, context, data and callback.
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
        // After unbind has cleared the holder, context and mData are null and this call would
        // throw.
        resolver.setDataonView();
    }

    @Override
    public void bindViews(HolderUserInfo resolver, i_2 swipeView) {
        resolver.userImage = (RoundedImageView)swipeView.findViewById(R.id.user_image);
        resolver.userName = (TextView)swipeView.findViewById(R.id.user_name);
        resolver.userPhone = (TextView)swipeView.findViewById(R.id.user_phone);
        resolver.callLayout = (LinearLayout)swipeView.findViewById(R.id.call_layout);
    }

    @Override
    public void bindClick(final HolderUserInfo resolver, i_2 swipeView) {
        swipeView.findViewById(R.id.call_layout).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // The holder is captured when the listener is set, so a tap after unbind calls
                // onCallButtonClick with a null callback and throws.
                resolver.onCallButtonClick();
            }
        });
    }

    @Override
    public void bindLongClick(HolderUserInfo resolver, i_2 swipeView) {
    }

    @Override
    public void bindSwipeOut(HolderUserInfo resolver) {

    }

    @Override
    public void bindSwipeIn(HolderUserInfo resolver) {

    }

    @Override
    public void bindViewPosition(HolderUserInfo resolver, int position) {

    }

    @Override
    public void bindSwipeView(i_2 swipeView) {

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
    public void bindSwipeHead(HolderUserInfo resolver) {

    }
}
