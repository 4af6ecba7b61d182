/*
 * Binds a HolderOrderStatus to a holder_order_status row held as a plain View; the load-more
 * binder extends it. bindViews copies eight child views into the holder, bindClick wires the
 * navigate button to navigationClick, and resolveView calls setDataOnView, which needs those views
 * already set. When a holder is attached and isNullable() is true, unbind nulls the views and data
 * and detaches the holder.
 */
package com.ixromex.multiserviceoperator.holders.tracking;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.m_2;

@Keep
public class HolderOrderStatus$ViewBinder extends m_2<HolderOrderStatus, View> {
   public HolderOrderStatus$ViewBinder(HolderOrderStatus resolver) {
      super(resolver, R.layout.holder_order_status, false);
   }

   @Override
   public void bindClick(HolderOrderStatus resolver, View view) {
      // Only the navigate button gets a listener; taps elsewhere on the row are not handled by
      // this binder.
      view.findViewById(R.id.navigate_button).setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            resolver.navigationClick();
         }
      });
   }

   @Override
   public void bindLongClick(HolderOrderStatus resolver, View view) {
   }

   @Override
   public void bindViewPosition(HolderOrderStatus resolver, int position) {
   }

   @Override
   public void bindViews(HolderOrderStatus resolver, View view) {
      // Views are looked up by id inside the given row, so each holder gets the widgets of its own
      // row.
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
   public void unbind() {
      HolderOrderStatus resolver = this.getResolver();
      boolean nullable = this.isNullable();
      // When this check fails, the holder's fields and the binder's resolver are left as they
      // were.
      if (resolver != null && nullable) {
         resolver.time = null;
         resolver.tickImage = null;
         resolver.statusText = null;
         resolver.highlightedText = null;
         resolver.navigateButton = null;
         resolver.descriptiveText = null;
         resolver.descriptiveLayout = null;
         resolver.line = null;
         resolver.mData = null;
         resolver.onBottomSheetAction = null;
         resolver.placeHolderView = null;
         resolver.lineVisibility = null;
         this.setResolver(null);
         this.setAnimationResolver(null);
      }

   }
}
