/*
 * Binds a HolderText row to the holder_text layout for a plain list, and is the parent of the
 * load-more binder. bindViews caches the root TextView in the holder, bindViewPosition records the
 * position, resolveView writes data into the view, and a tap on the root calls onItemClick. Long
 * press does nothing.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.view.View;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.m_2;

@Keep
public class HolderText$ViewBinder extends m_2<HolderText, View> {
   public HolderText$ViewBinder(HolderText resolver) {
      super(resolver, R.layout.holder_text, false);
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
   public void bindLongClick(HolderText resolver, View view) {
   }

   @Override
   public void bindViewPosition(HolderText resolver, int position) {
      resolver.mPosition = position;
   }

   @Override
   public void bindViews(HolderText resolver, View view) {
      // setDataOnView writes to this field, so resolveView must follow bindViews or it hits a null
      // text view.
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
