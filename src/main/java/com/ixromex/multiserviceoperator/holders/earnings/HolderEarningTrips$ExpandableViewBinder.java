/*
 * Binds the same holder_earning_trips layout to a HolderEarningTrips resolver for use in an
 * expandable list. bindViews stores the child's text and image views in the resolver, resolveView
 * calls setdata to fill them, and bindClick sends taps on root to goToTripActvity. bindToggle adds
 * an expand and collapse switch to the given toggle view, driven by this binder's own expanded
 * state. unbind is empty here, so this binder never clears the resolver's fields.
 */
package com.ixromex.multiserviceoperator.holders.earnings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.b;

@Keep
public class HolderEarningTrips$ExpandableViewBinder extends b<HolderEarningTrips, View> {
   public HolderEarningTrips$ExpandableViewBinder(HolderEarningTrips resolver) {
      super(resolver, R.layout.holder_earning_trips, false, false, false);
   }

   @Override
   @Deprecated
   public void bindAnimation(int height, int width, View child) {
   }

   @Override
   public void bindChildPosition(int childPosition) {
   }

   @Override
   public void bindClick(final HolderEarningTrips resolver, View child) {
      child.findViewById(R.id.root).setOnClickListener(new android.view.View.OnClickListener() {
         @Override
         public void onClick(android.view.View v) {
            resolver.goToTripActvity();
         }
      });
   }

   @Override
   public void bindCollapse(HolderEarningTrips currentExpandable) {
   }

   @Override
   public void bindExpand(HolderEarningTrips currentExpandable) {
   }

   @Override
   public void bindLongClick(final HolderEarningTrips resolver, View child) {
   }

   @Override
   public void bindParentPosition(int parentPosition) {
   }

   @Override
   public void bindToggle(final HolderEarningTrips resolver, View toggleView) {
      toggleView.setOnClickListener(new android.view.View.OnClickListener() {
         @Override
         public void onClick(android.view.View v) {
            // Each tap flips the state: an expanded item collapses and a collapsed one expands, so
            // two taps return it to where it started.
            if (HolderEarningTrips$ExpandableViewBinder.this.isExpanded()) {
               HolderEarningTrips$ExpandableViewBinder.this.collapse();
            } else {
               HolderEarningTrips$ExpandableViewBinder.this.expand();
            }

         }
      });
   }

   @Override
   public void bindViewPosition(HolderEarningTrips resolver, int position) {
   }

   @Override
   public void bindViews(final HolderEarningTrips resolver, View child) {
      // These assignments must happen before resolveView, because setdata dereferences every one
      // of these fields.
      resolver.segmentTypeText = (TextView)child.findViewById(R.id.segment_type_text);
      resolver.crnText = (TextView)child.findViewById(R.id.crn_text);
      resolver.valueText = (TextView)child.findViewById(R.id.value_text);
      resolver.image = (ImageView)child.findViewById(R.id.image);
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
   @Deprecated
   public void unbind() {
   }
}
