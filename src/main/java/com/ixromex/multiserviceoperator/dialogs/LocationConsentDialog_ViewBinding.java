/*
 * Butter Knife binding for LocationConsentDialog. The constructor looks up the root LinearLayout
 * and the allow button by id and stores them in the dialog; unbind nulls both and rejects a second
 * call.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.ixromex.multiserviceoperator.R;

import butterknife.internal.Utils;

public class LocationConsentDialog_ViewBinding implements Unbinder {
   public LocationConsentDialog target;

   public LocationConsentDialog_ViewBinding(LocationConsentDialog target, View view) {
      this.target = target;
      // Each lookup throws if the id is absent or the view has another type, so the layout must
      // keep both ids.
      target.rootView = Utils.findRequiredViewAsType(view, R.id.root_view, "field 'rootView'", LinearLayout.class);
      target.allowLocationAccessBtn = Utils.findRequiredViewAsType(view, R.id.allow_location_Access_btn, "field 'allowLocationAccessBtn'", Button.class);
   }

   public void unbind() {
      LocationConsentDialog target = this.target;
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.rootView = null;
         target.allowLocationAccessBtn = null;
      }
   }
}
