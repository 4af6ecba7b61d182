/*
 * Butter Knife binding for NotificationAccessBotomDialog. The constructor fills cancelBtn and
 * allowBtn from the view by id, and unbind clears both along with the target.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import com.ixromex.multiserviceoperator.R;

import butterknife.internal.Utils;

public class NotificationAccessBotomDialog_ViewBinding implements Unbinder {
   public NotificationAccessBotomDialog target;

   public NotificationAccessBotomDialog_ViewBinding(NotificationAccessBotomDialog target, View view) {
      this.target = target;
      // Each lookup throws if its id is missing from the layout or the view is not a Button.
      target.cancelBtn = Utils.findRequiredViewAsType(view, R.id.cancel_btn, "field 'cancelBtn'", Button.class);
      target.allowBtn = Utils.findRequiredViewAsType(view, R.id.allow_btn, "field 'allowBtn'", Button.class);
   }

   public void unbind() {
      NotificationAccessBotomDialog target = this.target;
      // Calling unbind twice throws IllegalStateException, since the first call nulls target.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.cancelBtn = null;
         target.allowBtn = null;
      }
   }
}
