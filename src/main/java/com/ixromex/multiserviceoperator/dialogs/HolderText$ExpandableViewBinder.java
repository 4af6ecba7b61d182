/*
 * Binds a HolderText row to the holder_text layout for an expandable list. It looks up the
 * TextView, stores the row's position, fills the text and routes taps on the root view to
 * HolderText.onItemClick. A separate toggle listener flips the row between expanded and collapsed
 * using the binder's own state. The expand, collapse, animation, child-position and
 * parent-position hooks are empty, and unbind clears nothing.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.view.View;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.b;

@Keep
public class HolderText$ExpandableViewBinder extends b<HolderText, View> {
   public HolderText$ExpandableViewBinder(HolderText resolver) {
      super(resolver, R.layout.holder_text, false, false, false);
   }

   @Override
   @Deprecated
   public void bindAnimation(int startValue, int endValue, View view) {
   }

   @Override
   public void bindChildPosition(int position) {
   }

   @Override
   public void bindClick(HolderText resolver, View view) {
      view.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            resolver.onItemClick();
         }
      });
   }

   @Override
   public void bindCollapse(HolderText resolver) {
   }

   @Override
   public void bindExpand(HolderText resolver) {
   }

   @Override
   public void bindLongClick(HolderText resolver, View view) {
   }

   @Override
   public void bindParentPosition(int position) {
   }

   @Override
   public void bindToggle(HolderText resolver, View view) {
      // This listener goes on the view passed in, not on R.id.root. If both are the same view,
      // whichever listener is set last replaces the other.
      view.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            // isExpanded decides the direction, so each tap reverses the previous state.
            if (HolderText$ExpandableViewBinder.this.isExpanded()) {
               HolderText$ExpandableViewBinder.this.collapse();
            } else {
               HolderText$ExpandableViewBinder.this.expand();
            }

         }
      });
   }

   @Override
   public void bindViewPosition(HolderText resolver, int position) {
      resolver.mPosition = position;
   }

   @Override
   public void bindViews(HolderText resolver, View view) {
      resolver.text = (TextView)view.findViewById(R.id.root);
   }

   @Override
   public void recycleView() {
      HolderText resolver = this.getResolver();
   }

   @Override
   public void resolveView(HolderText resolver) {
      resolver.setDataOnView();
   }

   @Override
   @Deprecated
   public void unbind() {
   }
}
