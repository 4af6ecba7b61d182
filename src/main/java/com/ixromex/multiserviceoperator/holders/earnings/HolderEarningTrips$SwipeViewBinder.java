/*
 * Binds an earnings-trip row from holder_earning_trips to a HolderEarningTrips resolver for a
 * swipeable list. bindViews first puts the row's three text views and its image into the
 * resolver's fields, resolveView then has the resolver fill them through setdata, and bindClick
 * makes a tap on root call goToTripActvity. The swipe hooks are empty, so swiping changes nothing
 * in the resolver. unbind clears the resolver's views, data and context, then detaches both the
 * resolver and the animation resolver.
 */
package com.ixromex.multiserviceoperator.holders.earnings;

import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.i_2;
import k.p.a.j_2;
import k.p.a.k_2;

@Keep
public class HolderEarningTrips$SwipeViewBinder extends k_2<HolderEarningTrips, i_2, j_2, e_2> {
   public HolderEarningTrips$SwipeViewBinder(HolderEarningTrips resolver) {
      super(resolver, R.layout.holder_earning_trips, false);
   }

   @Override
   public void bindClick(final HolderEarningTrips resolver, i_2 holder) {
      // If the layout lacks a view with id root, findViewById returns null and binding fails with
      // a NullPointerException before any click can be handled.
      holder.findViewById(R.id.root).setOnClickListener(new android.view.View.OnClickListener() {
         @Override
         public void onClick(android.view.View v) {
            resolver.goToTripActvity();
         }
      });
   }

   @Override
   public void bindLongClick(final HolderEarningTrips resolver, i_2 holder) {
   }

   @Override
   public void bindSwipeCancelState() {
   }

   @Override
   public void bindSwipeHead(HolderEarningTrips resolver) {
   }

   @Override
   public void bindSwipeIn(HolderEarningTrips resolver) {
   }

   @Override
   public void bindSwipeInState() {
   }

   @Override
   public void bindSwipeOut(HolderEarningTrips resolver) {
   }

   @Override
   public void bindSwipeOutState() {
   }

   @Override
   public void bindSwipeView(i_2 swipeView) {
   }

   @Override
   public void bindViewPosition(HolderEarningTrips resolver, int position) {
   }

   @Override
   public void bindViews(final HolderEarningTrips resolver, i_2 holder) {
      resolver.segmentTypeText = (TextView)holder.findViewById(R.id.segment_type_text);
      resolver.crnText = (TextView)holder.findViewById(R.id.crn_text);
      resolver.valueText = (TextView)holder.findViewById(R.id.value_text);
      resolver.image = (ImageView)holder.findViewById(R.id.image);
   }

   @Override
   public void recycleView() {
      HolderEarningTrips resolver = (HolderEarningTrips)this.getResolver();
   }

   @Override
   public void resolveView(final HolderEarningTrips resolver) {
      resolver.setdata();
   }

   @Override
   public void unbind() {
      HolderEarningTrips resolver = (HolderEarningTrips)this.getResolver();
      boolean validResolver = this.isNullable();
      // Both conditions must hold. Because mData and context are nulled, a later resolveView or
      // tap on this resolver would throw, so nothing may reuse it after unbind.
      if(resolver != null && validResolver) {
         resolver.segmentTypeText = null;
         resolver.crnText = null;
         resolver.valueText = null;
         resolver.image = null;
         resolver.mData = null;
         resolver.context = null;
         this.setResolver(null);
         this.setAnimationResolver(null);
      }

   }
}
