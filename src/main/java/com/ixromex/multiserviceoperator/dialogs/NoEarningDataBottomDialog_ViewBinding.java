/*
 * Butter Knife binding for NoEarningDataBottomDialog. It assigns the close icon and the date and
 * service buttons from the inflated view, and unbind nulls the three fields once, throwing on any
 * later call.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.ixromex.multiserviceoperator.R;

import butterknife.internal.Utils;

public class NoEarningDataBottomDialog_ViewBinding implements Unbinder {
   public NoEarningDataBottomDialog target;

   public NoEarningDataBottomDialog_ViewBinding(NoEarningDataBottomDialog target, View view) {
      this.target = target;
      // A missing id or a view of another class makes this throw at bind time rather than failing
      // later when the click listeners are set.
      target.close = Utils.findRequiredViewAsType(view, R.id.close, "field 'close'", ImageView.class);
      target.selectDate = Utils.findRequiredViewAsType(view, R.id.select_date, "field 'selectDate'", Button.class);
      target.selectService = Utils.findRequiredViewAsType(view, R.id.select_service, "field 'selectService'", Button.class);
   }

   public void unbind() {
      NoEarningDataBottomDialog target = this.target;
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.close = null;
         target.selectDate = null;
         target.selectService = null;
      }
   }
}
