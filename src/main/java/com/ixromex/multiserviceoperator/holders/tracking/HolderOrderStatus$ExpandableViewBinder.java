/*
 * Binds a HolderOrderStatus to the holder_order_status row for the expandable variant, using plain
 * View rows. bindViews fills the holder's eight view fields, bindClick sends navigate-button taps
 * to navigationClick, and resolveView draws the data through setDataOnView, which depends on those
 * fields. Unlike the directional, swipe and plain binders, unbind is empty, so the holder keeps
 * its views and data after unbinding; the expand and collapse hooks are empty too.
 */
package com.ixromex.multiserviceoperator.holders.tracking;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.b;

@Keep
public class HolderOrderStatus$ExpandableViewBinder extends b<HolderOrderStatus, View> {
   public HolderOrderStatus$ExpandableViewBinder(HolderOrderStatus resolver) {
      super(resolver, R.layout.holder_order_status, false, false, false);
   }

   @Override
   @Deprecated
   public void bindAnimation(int parentPosition, int childPosition, View view) {
   }

   @Override
   public void bindChildPosition(int childPosition) {
   }

   @Override
   public void bindClick(HolderOrderStatus resolver, View view) {
      view.findViewById(R.id.navigate_button).setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            resolver.navigationClick();
         }
      });
   }

   @Override
   public void bindCollapse(HolderOrderStatus resolver) {
   }

   @Override
   public void bindExpand(HolderOrderStatus resolver) {
   }

   @Override
   public void bindLongClick(HolderOrderStatus resolver, View view) {
   }

   @Override
   public void bindParentPosition(int parentPosition) {
   }

   @Override
   public void bindToggle(HolderOrderStatus resolver, View view) {
      // Tapping anywhere on the row flips its state: an expanded row collapses and a collapsed one
      // expands. The navigate button has its own listener from bindClick, so a tap on it goes to
      // navigationClick rather than to this toggle.
      view.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            if (HolderOrderStatus$ExpandableViewBinder.this.isExpanded()) {
               HolderOrderStatus$ExpandableViewBinder.this.collapse();
            } else {
               HolderOrderStatus$ExpandableViewBinder.this.expand();
            }

         }
      });
   }

   @Override
   public void bindViewPosition(HolderOrderStatus resolver, int position) {
   }

   @Override
   public void bindViews(HolderOrderStatus resolver, View view) {
      // These are the same eight lookups the other binders make; each cast needs the widget at
      // that id to match, or ClassCastException is thrown.
      resolver.time = (TextView)view.findViewById(R.id.time);
      resolver.tickImage = (ImageView)view.findViewById(R.id.tick_image);
      resolver.statusText = (TextView)view.findViewById(R.id.status_text);
      resolver.highlightedText = (TextView)view.findViewById(R.id.highlighted_text);
      resolver.navigateButton = (ImageView)view.findViewById(R.id.navigate_button);
      resolver.descriptiveText = (TextView)view.findViewById(R.id.descriptive_text);
      resolver.descriptiveLayout = (LinearLayout)view.findViewById(R.id.descriptive_layout);
      resolver.line = (RelativeLayout)view.findViewById(R.id.line);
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
   @Deprecated
   public void unbind() {
   }
}
