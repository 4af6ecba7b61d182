/*
 * Binds a HolderOrderStatus to the holder_order_status row for the swipe variant. bindViews stores
 * eight child views in the holder, and bindClick sends navigate-button taps to navigationClick.
 * resolveView calls setDataOnView, which reads those stored views, so the views must be bound
 * before data is shown. unbind clears the holder's views, data, callback and flags, then detaches
 * it from the binder. Every swipe hook is empty, so swiping has no effect on the holder.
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
import k.p.a.i_2;
import k.p.a.j_2;
import k.p.a.k_2;

@Keep
public class HolderOrderStatus$SwipeViewBinder extends k_2<HolderOrderStatus, i_2, j_2, e_2> {
   public HolderOrderStatus$SwipeViewBinder(HolderOrderStatus resolver) {
      super(resolver, R.layout.holder_order_status, false);
   }

   @Override
   public void bindClick(HolderOrderStatus resolver, i_2 swipeView) {
      // Because the listener captures the resolver argument, taps reach the holder passed in here,
      // not whatever getResolver() returns later.
      swipeView.findViewById(R.id.navigate_button).setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            resolver.navigationClick();
         }
      });
   }

   @Override
   public void bindLongClick(HolderOrderStatus resolver, i_2 swipeView) {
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
   public void bindSwipeInState() {
   }

   @Override
   public void bindSwipeOut(HolderOrderStatus resolver) {
   }

   @Override
   public void bindSwipeOutState() {
   }

   @Override
   public void bindSwipeView(i_2 swipeView) {
   }

   @Override
   public void bindViewPosition(HolderOrderStatus resolver, int position) {
   }

   @Override
   public void bindViews(HolderOrderStatus resolver, i_2 swipeView) {
      // The views are found inside this row only, and each cast throws ClassCastException if the
      // layout holds a different widget type at that id.
      resolver.time = (TextView)swipeView.findViewById(R.id.time);
      resolver.tickImage = (ImageView)swipeView.findViewById(R.id.tick_image);
      resolver.statusText = (TextView)swipeView.findViewById(R.id.status_text);
      resolver.highlightedText = (TextView)swipeView.findViewById(R.id.highlighted_text);
      resolver.navigateButton = (ImageView)swipeView.findViewById(R.id.navigate_button);
      resolver.descriptiveText = (TextView)swipeView.findViewById(R.id.descriptive_text);
      resolver.descriptiveLayout = (LinearLayout)swipeView.findViewById(R.id.descriptive_layout);
      resolver.line = (RelativeLayout)swipeView.findViewById(R.id.line);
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
      // Clearing runs only when a holder is attached and isNullable() is true; in any other case
      // this method does nothing.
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
         // Non-view fields are cleared as well, so setDataOnView cannot run on this holder again
         // until mData, onBottomSheetAction and lineVisibility are set anew.
         resolver.mData = null;
         resolver.onBottomSheetAction = null;
         resolver.placeHolderView = null;
         resolver.lineVisibility = null;
         this.setResolver(null);
         this.setAnimationResolver(null);
      }

   }
}
