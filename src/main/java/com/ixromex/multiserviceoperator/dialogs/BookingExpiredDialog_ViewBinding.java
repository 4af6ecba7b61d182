/*
 * Connects BookingExpiredDialog to its inflated layout. ButterKnife.bind constructs this class,
 * which looks up the submit button, the root layout, the countdown text and the progress bar by id
 * and stores them in the dialog's public fields. unbind clears all four.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;

public class BookingExpiredDialog_ViewBinding implements Unbinder {
  public BookingExpiredDialog target;

  @UiThread
  public BookingExpiredDialog_ViewBinding(BookingExpiredDialog target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in the message, if the id is missing or the
    // view has another type.
    target.submitButton = Utils.findRequiredViewAsType(source, R.id.submit_button, "field 'submitButton'", Button.class);
    // Writes BookingExpiredDialog's own LinearLayout rootView, not the View field of the same name
    // in BaseBottomDialouge.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.closingCounterText = Utils.findRequiredViewAsType(source, R.id.closing_counter_text, "field 'closingCounterText'", TextView.class);
    // The progress bar must exist before onCreateView calls setMax, so this lookup has to succeed
    // first.
    target.closingProgress = Utils.findRequiredViewAsType(source, R.id.closing_progress, "field 'closingProgress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookingExpiredDialog target = this.target;
    // The reference is cleared below, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the dialog no longer holds references into its old layout.
    target.submitButton = null;
    target.rootView = null;
    target.closingCounterText = null;
    target.closingProgress = null;
  }
}
