/*
 * Butter Knife binding that fills LoadingDialogue.loadingText from R.id.loading_text and clears it
 * on unbind.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixromex.multiserviceoperator.R;

import butterknife.internal.Utils;

public class LoadingDialogue_ViewBinding implements Unbinder {
   public LoadingDialogue target;

   public LoadingDialogue_ViewBinding(LoadingDialogue target, View view) {
      this.target = target;
      // Throws if the layout has no view with that id or the view is not a TextView; the message
      // names the field.
      target.loadingText = Utils.findRequiredViewAsType(view, R.id.loading_text, "field 'loadingText'", TextView.class);
   }

   public void unbind() {
      LoadingDialogue target = this.target;
      // A second unbind throws because the first one set target to null.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.loadingText = null;
      }
   }
}
