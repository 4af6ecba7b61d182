/*
 * Fills twenty-two SegmentSetupActivity view fields by id and attaches debounced click listeners
 * to the back button and the segment-type help view. Each listener forwards the tapped view to
 * onBackButtonClick or onSegmentTypeClick. The two clickable views are held in private fields only
 * so unbind can detach their listeners. unbind nulls the activity's fields first, then removes
 * both listeners.
 */
package com.ixromex.multiserviceoperator.activity.segmentsetup;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.customviews.HorizontalSelectorView;
import com.mindorks.placeholderview.PlaceHolderView;
import info.hoang8f.android.segmented.SegmentedGroup;

/**
 * Binds SegmentSetupActivity's view fields from activity_segment_setup and wires its two click
 * handlers. Every lookup is required, so a missing id or a view of another type throws at bind time.
 */
public class SegmentSetupActivity_ViewBinding implements Unbinder {
  public SegmentSetupActivity target;

  /**
   * Kept so unbind can remove the listener set in the constructor; the activity has no field for
   * either view.
   */
  private View viewBackButton;
  private View viewSegmentTypeHelp;

  public SegmentSetupActivity_ViewBinding(SegmentSetupActivity target) {
    // Views are searched under the window's decor view, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public SegmentSetupActivity_ViewBinding(final SegmentSetupActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn: it is looked up, stored in its private field, then
    // given a listener.
    View view;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
    target.horizontalSelectorView = Utils.findRequiredViewAsType(source, R.id.horizontal_selector_view, "field 'horizontalSelectorView'", HorizontalSelectorView.class);
    target.servicesPlaceholder = Utils.findRequiredViewAsType(source, R.id.services_placeholder, "field 'servicesPlaceholder'", PlaceHolderView.class);
    target.documentsPlaceholder = Utils.findRequiredViewAsType(source, R.id.documents_placeholder, "field 'documentsPlaceholder'", PlaceHolderView.class);
    target.saveButton = Utils.findRequiredViewAsType(source, R.id.save_button, "field 'saveButton'", Button.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LinearLayout.class);
    target.rootPriceEditorLayout = Utils.findRequiredViewAsType(source, R.id.root_price_editor_layout, "field 'rootPriceEditorLayout'", LinearLayout.class);
    target.documentSetupText = Utils.findRequiredViewAsType(source, R.id.document_setup_text, "field 'documentSetupText'", TextView.class);
    target.pricingDescriptionText = Utils.findRequiredViewAsType(source, R.id.pricing_description_text, "field 'pricingDescriptionText'", TextView.class);
    target.chargesTypeHeading = Utils.findRequiredViewAsType(source, R.id.charges_type_heading, "field 'chargesTypeHeading'", TextView.class);
    target.fixedRadioButton = Utils.findRequiredViewAsType(source, R.id.fixed_radio_button, "field 'fixedRadioButton'", RadioButton.class);
    // The id and field name differ here: unit_text binds to vehicleUmberText.
    target.vehicleUmberText = Utils.findRequiredViewAsType(source, R.id.unit_text, "field 'vehicleUmberText'", TextView.class);
    // segment must be a SegmentedGroup; the fixed and hourly radio buttons are bound separately by
    // their own ids.
    target.segment = Utils.findRequiredViewAsType(source, R.id.segment, "field 'segment'", SegmentedGroup.class);
    target.hourlyRadioButton = Utils.findRequiredViewAsType(source, R.id.hourly_radio_button, "field 'hourlyRadioButton'", RadioButton.class);
    target.toggleButtonLayout = Utils.findRequiredViewAsType(source, R.id.toggle_button_layout, "field 'toggleButtonLayout'", LinearLayout.class);
    target.minimumBillHeading = Utils.findRequiredViewAsType(source, R.id.minimum_bill_heading, "field 'minimumBillHeading'", TextView.class);
    target.minimumBillAmount = Utils.findRequiredViewAsType(source, R.id.minimum_bill_amount, "field 'minimumBillAmount'", TextView.class);
    target.minimumBillLayout = Utils.findRequiredViewAsType(source, R.id.minimum_bill_layout, "field 'minimumBillLayout'", LinearLayout.class);
    target.hourlyAmountText = Utils.findRequiredViewAsType(source, R.id.hourly_amount_text, "field 'hourlyAmountText'", TextView.class);
    target.hourlyChargesHeading = Utils.findRequiredViewAsType(source, R.id.hourly_charges_heading, "field 'hourlyChargesHeading'", TextView.class);
    target.hourlyChargesLayout = Utils.findRequiredViewAsType(source, R.id.hourly_charges_layout, "field 'hourlyChargesLayout'", LinearLayout.class);
    // Looked up without a type check because only setOnClickListener, which every View has, is
    // needed. The text names the handler method for the error message.
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onBackButtonClick'");
    viewBackButton = view;
    // The debouncing listener ignores a click that follows one it has just handled, so a quick
    // double tap reaches onBackButtonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures the final target parameter, not the field. It would still call the
        // activity after this.target is cleared, which is why unbind removes it.
        target.onBackButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.segment_type_help, "method 'onSegmentTypeClick'");
    viewSegmentTypeHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSegmentTypeClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SegmentSetupActivity target = this.target;
    // unbind works once. A second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the activity's references to its views, so activity code must not use
    // them after unbind.
    target.rootView = null;
    target.contentLayout = null;
    target.horizontalSelectorView = null;
    target.servicesPlaceholder = null;
    target.documentsPlaceholder = null;
    target.saveButton = null;
    target.loadingLayout = null;
    target.rootPriceEditorLayout = null;
    target.documentSetupText = null;
    target.pricingDescriptionText = null;
    target.chargesTypeHeading = null;
    target.fixedRadioButton = null;
    target.vehicleUmberText = null;
    target.segment = null;
    target.hourlyRadioButton = null;
    target.toggleButtonLayout = null;
    target.minimumBillHeading = null;
    target.minimumBillAmount = null;
    target.minimumBillLayout = null;
    target.hourlyAmountText = null;
    target.hourlyChargesHeading = null;
    target.hourlyChargesLayout = null;

    // Listeners are detached before the private fields are dropped, because each listener holds
    // its own reference to the activity.
    viewBackButton.setOnClickListener(null);
    viewBackButton = null;
    viewSegmentTypeHelp.setOnClickListener(null);
    viewSegmentTypeHelp = null;
  }
}
