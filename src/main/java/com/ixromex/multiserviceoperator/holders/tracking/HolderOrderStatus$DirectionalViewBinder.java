/*
 * Connects a HolderOrderStatus to an inflated holder_order_status row for the directional variant.
 * bindViews copies eight child views from the row into the holder's public fields. bindClick sends
 * navigate-button taps to navigationClick. resolveView calls setDataOnView, which reads those
 * fields, so the lookup has to happen before data is drawn. unbind reverses this by clearing the
 * holder's views and data and detaching the holder. The swipe and fling hooks are all empty, so
 * gestures change nothing in the holder.
 */
package com.ixromex.multiserviceoperator.holders.tracking;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.f_2;
import k.p.a.g_2;
import k.p.a.h_2;
import k.p.a.i_2;

@Keep
public class HolderOrderStatus$DirectionalViewBinder extends h_2<HolderOrderStatus, i_2, g_2, e_2> {
   public HolderOrderStatus$DirectionalViewBinder(HolderOrderStatus resolver) {
      super(resolver, R.layout.holder_order_status, false);
   }

   @Override
   public void bindClick(HolderOrderStatus resolver, i_2 directionalView) {
      // The listener captures the resolver argument, so each tap calls navigationClick on the
      // holder passed to this call, not on whatever the binder holds later.
      directionalView.findViewById(R.id.navigate_button).setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            resolver.navigationClick();
         }
      });
   }

   @Override
   public void bindLongClick(HolderOrderStatus resolver, i_2 directionalView) {
   }

   @Override
   public void bindSwipeCancelState() {
   }

   @Override
   public void bindSwipeHead(HolderOrderStatus resolver) {
   }

   @Override
   public void bindSwipeIn(HolderOrderStatus resolver) {
   }

   @Override
   public void bindSwipeInDirectional(f_2 flingDirection) {
   }

   @Override
   public void bindSwipeInState() {
   }

   @Override
   public void bindSwipeOut(HolderOrderStatus resolver) {
   }

   @Override
   public void bindSwipeOutDirectional(f_2 flingDirection) {
   }

   @Override
   public void bindSwipeOutState() {
   }

   @Override
   public void bindSwipeTouch(float x, float y, float dx, float dy) {
   }

   @Override
   public void bindSwipeView(i_2 directionalView) {
   }

   @Override
   public void bindSwipingDirection(f_2 swipeDirection) {
   }

   @Override
   public void bindViewPosition(HolderOrderStatus resolver, int position) {
   }

   @Override
   public void bindViews(HolderOrderStatus resolver, i_2 directionalView) {
      // Each cast assumes the layout gives that id the matching widget type; any other type throws
      // ClassCastException here.
      resolver.time = (TextView)directionalView.findViewById(R.id.time);
      resolver.tickImage = (ImageView)directionalView.findViewById(R.id.tick_image);
      resolver.statusText = (TextView)directionalView.findViewById(R.id.status_text);
      resolver.highlightedText = (TextView)directionalView.findViewById(R.id.highlighted_text);
      resolver.navigateButton = (ImageView)directionalView.findViewById(R.id.navigate_button);
      resolver.descriptiveText = (TextView)directionalView.findViewById(R.id.descriptive_text);
      resolver.descriptiveLayout = (LinearLayout)directionalView.findViewById(R.id.descriptive_layout);
      resolver.line = (RelativeLayout)directionalView.findViewById(R.id.line);
   }

   @Override
   public void recycleView() {
      HolderOrderStatus resolver = this.getResolver();
   }

   @Override
   public void resolveView(HolderOrderStatus resolver) {
      resolver.setDataOnView();
   }

   @Override
   public void unbind() {
      HolderOrderStatus resolver = this.getResolver();
      // Nothing is cleared unless a holder is still attached and isNullable() reports true;
      // otherwise the holder keeps its views and data.
      boolean nullable = this.isNullable();
      if (resolver != null && nullable) {
         resolver.time = null;
         resolver.tickImage = null;
         resolver.statusText = null;
         resolver.highlightedText = null;
         resolver.navigateButton = null;
         resolver.descriptiveText = null;
         resolver.descriptiveLayout = null;
         resolver.line = null;
         // The data bean, the action callback, placeHolderView and lineVisibility are dropped as
         // well as the views, so this holder needs fresh data and views before setDataOnView can
         // run on it again.
         resolver.mData = null;
         resolver.onBottomSheetAction = null;
         resolver.placeHolderView = null;
         resolver.lineVisibility = null;
         this.setResolver(null);
         this.setAnimationResolver(null);
      }

   }
}
