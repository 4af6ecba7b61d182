/*
 * Butter Knife binding that sets NoInternetbottomDialog.tryAgainButton from R.id.try_again_button
 * and clears it on unbind.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import com.ixromex.multiserviceoperator.R;

import butterknife.internal.Utils;

public class NoInternetbottomDialog_ViewBinding implements Unbinder {
   public NoInternetbottomDialog target;

   public NoInternetbottomDialog_ViewBinding(NoInternetbottomDialog target, View view) {
      this.target = target;
      target.tryAgainButton = Utils.findRequiredViewAsType(view, R.id.try_again_button, "field 'tryAgainButton'", Button.class);
   }

   public void unbind() {
      NoInternetbottomDialog target = this.target;
      // target is cleared on the first unbind, so a repeat call throws instead of touching the
      // dialog again.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.tryAgainButton = null;
      }
   }
}
