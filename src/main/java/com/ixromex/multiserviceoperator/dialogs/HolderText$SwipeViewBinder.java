/*
 * Binds a HolderText row to the holder_text layout for a swipe-capable list. It stores the row
 * position, looks up the TextView, fills it from data and sends taps on the root view to
 * onItemClick. Every swipe and long-press hook is empty, so swiping runs no holder code. unbind
 * releases the holder's references only when the binder reports itself nullable.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.view.View;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.i_2;
import k.p.a.j_2;
import k.p.a.k_2;

@Keep
public class HolderText$SwipeViewBinder extends k_2<HolderText, i_2, j_2, e_2> {
   public HolderText$SwipeViewBinder(HolderText resolver) {
      super(resolver, R.layout.holder_text, false);
   }

   @Override
   public void bindClick(HolderText resolver, i_2 view) {
      // A tap reports mPosition, so bindViewPosition must have run first; otherwise the listener
      // sends the default 0.
      view.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            resolver.onItemClick();
         }
      });
   }

   @Override
   public void bindLongClick(HolderText resolver, i_2 view) {
   }

   @Override
   public void bindSwipeCancelState() {
   }

   @Override
   public void bindSwipeHead(HolderText resolver) {
   }

   @Override
   public void bindSwipeIn(HolderText resolver) {
   }

   @Override
   public void bindSwipeInState() {
   }

   @Override
   public void bindSwipeOut(HolderText resolver) {
   }

   @Override
   public void bindSwipeOutState() {
   }

   @Override
   public void bindSwipeView(i_2 view) {
   }

   @Override
   public void bindViewPosition(HolderText resolver, int position) {
      resolver.mPosition = position;
   }

   @Override
   public void bindViews(HolderText resolver, i_2 view) {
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
   public void unbind() {
      HolderText resolver = this.getResolver();
      boolean nullable = this.isNullable();
      // Both an attached resolver and the nullable flag are required. Otherwise the holder keeps
      // its view, data, listener and dialog.
      if (resolver != null && nullable) {
         resolver.text = null;
         resolver.data = null;
         resolver.onBottonDialogListener = null;
         resolver.dialog = null;
         this.setResolver(null);
         this.setAnimationResolver(null);
      }
   }
}
