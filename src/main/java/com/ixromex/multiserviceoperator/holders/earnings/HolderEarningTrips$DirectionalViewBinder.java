/*
 * Binds one earnings-trip row, inflated from the holder_earning_trips layout, to a
 * HolderEarningTrips object that acts as its resolver. bindViews stores the row's text and image
 * views in the resolver's public fields, resolveView then calls setdata to fill them, and
 * bindClick routes taps on the root view to goToTripActvity. bindViews must run before
 * resolveView, because setdata reads those fields. unbind reverses the wiring by nulling the
 * views, data and context, then detaching the resolver. The swipe and position callbacks are
 * empty.
 */
package com.ixromex.multiserviceoperator.holders.earnings;

import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.f_2;
import k.p.a.g_2;
import k.p.a.h_2;
import k.p.a.i_2;

@Keep
public class HolderEarningTrips$DirectionalViewBinder extends h_2<HolderEarningTrips, i_2, g_2, e_2> {
   public HolderEarningTrips$DirectionalViewBinder(HolderEarningTrips resolver) {
      super(resolver, R.layout.holder_earning_trips, false);
   }

   @Override
   public void bindClick(final HolderEarningTrips resolver, i_2 holder) {
      // The listener captures the resolver passed in, so a tap acts on whichever
      // HolderEarningTrips this row was bound with. If the layout has no view with id root,
      // findViewById returns null and this call throws a NullPointerException.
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
   public void bindSwipeInDirectional(f_2 direction) {
   }

   @Override
   public void bindSwipeInState() {
   }

   @Override
   public void bindSwipeOut(HolderEarningTrips resolver) {
   }

   @Override
   public void bindSwipeOutDirectional(f_2 direction) {
   }

   @Override
   public void bindSwipeOutState() {
   }

   @Override
   public void bindSwipeTouch(float xDiff, float yDiff, float xRatio, float yRatio) {
   }

   @Override
   public void bindSwipeView(i_2 swipeView) {
   }

   @Override
   public void bindSwipingDirection(f_2 swipeDirection) {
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
      // Fields are cleared only when a resolver is attached and isNullable() returns true.
      // Otherwise the resolver keeps its views, data and context.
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
