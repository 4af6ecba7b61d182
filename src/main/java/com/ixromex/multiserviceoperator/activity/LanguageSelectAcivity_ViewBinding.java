/*
 * Looks up the language grid, the done button and the close image of LanguageSelectAcivity by id
 * and assigns them to its public fields; unbind sets them and the target back to null.
 */
package com.ixromex.multiserviceoperator.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.PlaceHolderView;

public class LanguageSelectAcivity_ViewBinding implements Unbinder {
  public LanguageSelectAcivity target;

  public LanguageSelectAcivity_ViewBinding(LanguageSelectAcivity target) {
    // The one-argument form uses the window's decor view as the root, so setContentView must have
    // run first.
    this(target, target.getWindow().getDecorView());
  }

  public LanguageSelectAcivity_ViewBinding(LanguageSelectAcivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, naming the
    // field in the message.
    target.placeholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'placeholder'", PlaceHolderView.class);
    target.doneButton = Utils.findRequiredViewAsType(source, R.id.done_button, "field 'doneButton'", Button.class);
    target.closeBtn = Utils.findRequiredViewAsType(source, R.id.close_btn, "field 'closeBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    LanguageSelectAcivity target = this.target;
    // This guards against a second unbind, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.placeholder = null;
    target.doneButton = null;
    target.closeBtn = null;
  }
}
