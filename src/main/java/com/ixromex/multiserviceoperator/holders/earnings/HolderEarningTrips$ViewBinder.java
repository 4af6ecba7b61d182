/*
 * Plain, non-swipe binder for the earnings-trip row, and the parent of the load-more binder. It
 * inflates holder_earning_trips for a HolderEarningTrips resolver and copies the row's views into
 * the resolver in bindViews. It then lets the resolver fill them in resolveView and wires a tap on
 * root to goToTripActvity. unbind nulls the resolver's views, data and context and detaches it,
 * but only when a resolver exists and isNullable() is true.
 */
package com.ixromex.multiserviceoperator.holders.earnings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.m_2;

@Keep
public class HolderEarningTrips$ViewBinder extends m_2<HolderEarningTrips, View> {
   public HolderEarningTrips$ViewBinder(HolderEarningTrips resolver) {
      super(resolver, R.layout.holder_earning_trips, false);
   }

   @Override
   public void bindClick(final HolderEarningTrips resolver, View view) {
      view.findViewById(R.id.root).setOnClickListener(new android.view.View.OnClickListener() {
         @Override
         public void onClick(android.view.View v) {
            resolver.goToTripActvity();
         }
      });
   }

   @Override
   public void bindLongClick(final HolderEarningTrips resolver, View view) {
   }

   @Override
   public void bindViewPosition(HolderEarningTrips resolver, int position) {
   }

   @Override
   public void bindViews(final HolderEarningTrips resolver, View view) {
      // Each cast assumes the view with that id in the layout is a TextView or an ImageView. A
      // mismatch throws ClassCastException here.
      resolver.segmentTypeText = (TextView)view.findViewById(R.id.segment_type_text);
      resolver.crnText = (TextView)view.findViewById(R.id.crn_text);
      resolver.valueText = (TextView)view.findViewById(R.id.value_text);
      resolver.image = (ImageView)view.findViewById(R.id.image);
   }

   @Override
   public void recycleView() {
      HolderEarningTrips resolver = (HolderEarningTrips)this.getResolver();
   }

   @Override
   public void resolveView(final HolderEarningTrips resolver) {
      // This runs after bindViews, since setdata writes into the views stored above.
      resolver.setdata();
   }

   @Override
   public void unbind() {
      HolderEarningTrips resolver = (HolderEarningTrips)this.getResolver();
      boolean validResolver = this.isNullable();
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
