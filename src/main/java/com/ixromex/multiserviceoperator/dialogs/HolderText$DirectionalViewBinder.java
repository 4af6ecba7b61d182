/*
 * Connects a HolderText row to the holder_text layout. It finds the row's TextView, writes the
 * bound position into the holder, fills the text, and makes a tap on the root view call
 * HolderText.onItemClick. Every swipe and long-press hook is empty, so only binding, clicking and
 * teardown run holder code. The holder's public fields are shared state: bindViews and
 * bindViewPosition must have run before resolveView or a click, because setDataOnView writes to
 * text and onItemClick reads mPosition.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.view.View;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.f_2;
import k.p.a.g_2;
import k.p.a.h_2;
import k.p.a.i_2;

@Keep
public class HolderText$DirectionalViewBinder extends h_2<HolderText, i_2, g_2, e_2> {
   public HolderText$DirectionalViewBinder(HolderText resolver) {
      super(resolver, R.layout.holder_text, false);
   }

   @Override
   public void bindClick(HolderText resolver, i_2 view) {
      // R.id.root is the same view that bindViews casts to TextView, so the whole text row is the
      // tap target.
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
   public void bindSwipeInDirectional(f_2 direction) {
   }

   @Override
   public void bindSwipeInState() {
   }

   @Override
   public void bindSwipeOut(HolderText resolver) {
   }

   @Override
   public void bindSwipeOutDirectional(f_2 direction) {
   }

   @Override
   public void bindSwipeOutState() {
   }

   @Override
   public void bindSwipeTouch(float startX, float startY, float currentX, float currentY) {
   }

   @Override
   public void bindSwipeView(i_2 view) {
   }

   @Override
   public void bindSwipingDirection(f_2 direction) {
   }

   @Override
   public void bindViewPosition(HolderText resolver, int position) {
      // onItemClick later reports this value to the dialog listener, so it must match the row's
      // current position.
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
      // Teardown happens only while a resolver is attached and isNullable is true. It drops the
      // holder's view, text, listener and dialog references before detaching the resolver and the
      // animation resolver.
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
