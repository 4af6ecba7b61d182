/*
 * Butter Knife binding for MeterImageBottomDialog. The constructor finds the image, value field,
 * OK button and close icon by id and stores them in the dialog's public fields. unbind nulls all
 * four and clears target, so a repeat call throws IllegalStateException.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.ixromex.multiserviceoperator.R;

import butterknife.internal.Utils;

public class MeterImageBottomDialog_ViewBinding implements Unbinder {
   public MeterImageBottomDialog target;

   public MeterImageBottomDialog_ViewBinding(MeterImageBottomDialog target, View view) {
      this.target = target;
      // The string argument names the field in the exception thrown when the id is missing or the
      // view type differs.
      target.image = Utils.findRequiredViewAsType(view, R.id.image, "field 'image'", ImageView.class);
      target.meterValueEditText = Utils.findRequiredViewAsType(view, R.id.meter_value_edit_text, "field 'meterValueEditText'", EditText.class);
      target.okButton = Utils.findRequiredViewAsType(view, R.id.ok_button, "field 'okButton'", Button.class);
      target.close = Utils.findRequiredViewAsType(view, R.id.close, "field 'close'", ImageView.class);
   }

   public void unbind() {
      MeterImageBottomDialog target = this.target;
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.image = null;
         target.meterValueEditText = null;
         target.okButton = null;
         target.close = null;
      }
   }
}
