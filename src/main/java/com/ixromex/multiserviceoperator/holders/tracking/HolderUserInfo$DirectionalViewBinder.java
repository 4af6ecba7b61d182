/*
 * Connects a HolderUserInfo to the holder_user_info_layout row: bindViews looks up the image,
 * name, phone and call views and stores them on the holder, resolveView then fills them from the
 * holder's customer data, and bindClick routes taps on the call area to the holder. The views must
 * be bound before resolveView runs, since filling writes straight into those fields. unbind clears
 * every holder field, so no method that reads them may run afterwards. All swipe, direction and
 * position callbacks here are empty.
 */
package com.ixromex.multiserviceoperator.holders.tracking;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.f_2;
import k.p.a.g_2;
import k.p.a.h_2;
import k.p.a.i_2;

@Keep
public class HolderUserInfo$DirectionalViewBinder extends h_2<HolderUserInfo, i_2, g_2, e_2> {
    public HolderUserInfo$DirectionalViewBinder(HolderUserInfo resolver) {
        super(resolver, R.layout.holder_user_info_layout, false);
    }

    // Releases the holder's references once the binder is no longer needed
    @Override
    public void unbind() {
        HolderUserInfo resolver = this.getResolver();
        boolean nullable = this.isNullable();
        // The holder is cleared only when one is still attached and isNullable() reports true;
        // otherwise unbind does nothing, and because setResolver(null) runs last, a second call
        // finds no resolver and returns.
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
        // setDataonView writes into the views that bindViews stored, so bindViews must run first;
        // after unbind the holder's context and data are null and this call would throw a
        // NullPointerException.
        resolver.setDataonView();
    }

    @Override
    public void bindViews(HolderUserInfo resolver, i_2 swipeView) {
        // The casts assume the layout's user_image, user_name, user_phone and call_layout views
        // have these types; a mismatch throws ClassCastException.
        resolver.userImage = (RoundedImageView)swipeView.findViewById(R.id.user_image);
        resolver.userName = (TextView)swipeView.findViewById(R.id.user_name);
        resolver.userPhone = (TextView)swipeView.findViewById(R.id.user_phone);
        resolver.callLayout = (LinearLayout)swipeView.findViewById(R.id.call_layout);
    }

    @Override
    public void bindSwipeTouch(float viewX, float viewY, float distanceX, float distanceY) {
    }

    @Override
    public void bindSwipeOut(HolderUserInfo resolver) {

    }

    @Override
    public void bindClick(final HolderUserInfo resolver, i_2 swipeView) {
        // The call area is looked up again by id rather than read from the holder field; each tap
        // forwards to onCallButtonClick on the holder captured here.
        swipeView.findViewById(R.id.call_layout).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                resolver.onCallButtonClick();
            }
        });
    }

    @Override
    public void bindLongClick(HolderUserInfo resolver, i_2 swipeView) {
    }

    @Override
    public void bindSwipeView(i_2 swipeView) {

    }

    @Override
    public void bindSwipingDirection(f_2 swipeDirection) {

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
    public void bindSwipeInDirectional(f_2 swipeDirection) {

    }

    @Override
    public void bindSwipeOutDirectional(f_2 swipeDirection) {

    }

    @Override
    public void bindSwipeHead(HolderUserInfo resolver) {

    }

    @Override
    public void bindSwipeIn(HolderUserInfo resolver) {

    }

    @Override
    public void bindViewPosition(HolderUserInfo resolver, int position) {

    }
}
