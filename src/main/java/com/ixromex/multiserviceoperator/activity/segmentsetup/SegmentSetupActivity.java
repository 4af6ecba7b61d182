/*
 * Lets a driver set up a service segment: it loads a vehicle's segments, then loads the services,
 * documents and pricing of one segment, then posts the chosen setup. onCreate calls fetchSegments.
 * That call fills the horizontal selector and loads the first segment through
 * fetchSegmentServices. The services response first configures the price editor in
 * setPricetypeSelectorView and then builds the rows in setUpServicesview. Selector clicks, the
 * price toggle and onResume reload or rebuild that view. The SELECTED_* fields,
 * DOCUMENT_UPLOADD_CHECK and the static SELECTED_SERVICES map carry state between loading and
 * saving. The price toggle and amount editors read modelSpcificSegments, so a services response
 * must have arrived first.
 */
package com.ixromex.multiserviceoperator.activity.segmentsetup;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.BaseActivity;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.customviews.HorizontalSelectorView;
import com.ixromex.multiserviceoperator.dialogs.ContinueSetupDialog;
import com.ixromex.multiserviceoperator.dialogs.SetAmountDialouge;
import com.ixromex.multiserviceoperator.holders.segment.HolderSegmentSpecificDocument;
import com.ixromex.multiserviceoperator.holders.segment.HolderServiceWithCheckBox;
import com.ixromex.multiserviceoperator.models.ModelSegments;
import com.ixromex.multiserviceoperator.models.ModelSpcificSegments;
import com.google.android.material.snackbar.Snackbar;
import com.mindorks.placeholderview.PlaceHolderView;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Triple;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SegmentSetupActivity extends BaseActivity {
    @BindView(R.id.root_view)
    public LinearLayout rootView;
    @BindView(R.id.content_layout)
    public LinearLayout contentLayout;
    @BindView(R.id.horizontal_selector_view)
    public HorizontalSelectorView horizontalSelectorView;
    @BindView(R.id.services_placeholder)
    public PlaceHolderView servicesPlaceholder;
    @BindView(R.id.documents_placeholder)
    public PlaceHolderView documentsPlaceholder;
    @BindView(R.id.save_button)
    public Button saveButton;
    @BindView(R.id.loading_layout)
    public LinearLayout loadingLayout;
    @BindView(R.id.root_price_editor_layout)
    public LinearLayout rootPriceEditorLayout;
    @BindView(R.id.document_setup_text)
    public TextView documentSetupText;
    @BindView(R.id.pricing_description_text)
    public TextView pricingDescriptionText;
    @BindView(R.id.charges_type_heading)
    public TextView chargesTypeHeading;
    @BindView(R.id.fixed_radio_button)
    public RadioButton fixedRadioButton;
    @BindView(R.id.unit_text)
    public TextView vehicleUmberText;
    @BindView(R.id.segment)
    public SegmentedGroup segment;
    @BindView(R.id.hourly_radio_button)
    public RadioButton hourlyRadioButton;
    @BindView(R.id.toggle_button_layout)
    public LinearLayout toggleButtonLayout;

    @BindView(R.id.minimum_bill_heading)
    public TextView minimumBillHeading;
    @BindView(R.id.minimum_bill_amount)
    public TextView minimumBillAmount;
    @BindView(R.id.minimum_bill_layout)
    public LinearLayout minimumBillLayout;


    @BindView(R.id.hourly_amount_text)
    public TextView hourlyAmountText;
    @BindView(R.id.hourly_charges_heading)
    public TextView hourlyChargesHeading;
    @BindView(R.id.hourly_charges_layout)
    public LinearLayout hourlyChargesLayout;

    /**
     * Starts from the DRIVER_VEHICLE_ID intent extra and is then replaced by the first vehicle's
     * driver_vehicle_id from the segment list response. It is sent as driver_vehicle_id on save
     * and reused to reload the list after a save.
     */
    public String VEHICLE_ID = "";
    /**
     * Gate for saving: reset to true before each services load, then turned false by
     * setUpServicesview when any listed document has status 0; with no documents it stays true.
     */
    public boolean DOCUMENT_UPLOADD_CHECK = true;

    public ModelSegments modelSegments;
    public ModelSpcificSegments modelSpcificSegments;
    /**
     * Holds "NA" until a services response arrives, then the segment_id that response reports;
     * onResume reloads whatever it holds, and "NA" makes that reload return before any request.
     */
    public String SEGMENT_ID = "NA"; //selected segment id.

    /**
     * Static, so one map is shared by every instance of this screen and outlives any one of them.
     * On save each key is sent as service_type_id and the Triple's first element as price. It is
     * cleared on each services load, price type switch and onResume, so selections do not carry
     * over between segments.
     */
    public static HashMap<String, Triple<String, String, String>> SELECTED_SERVICES = new HashMap<>();


    /**
     * Price type sent on save: "1" for fixed, "2" for hourly, set by setPricetypeSelectorView and
     * by the toggle listener. In DRIVE work mode the pricing setup is skipped on load, so it keeps
     * its prior value, "HOURLY" on the first load.
     */
    public String SELECTED_PRICE_TYPE = "HOURLY";
    /**
     * Amounts kept as strings: first copied from the services response in setUpServicesview, then
     * replaced by the whole-number values picked in the amount dialogs. The save check rejects "0"
     * and "".
     */
    public String SELECTED_MINIMUM_BOOKING_AMOUT = "", SELECTED_HOURLY_AMOUNT = "";

    /**
     * The segment id requested by the latest fetchSegmentServices call, sent as segment_id on
     * save; SEGMENT_ID instead holds the id that the response reported.
     */
    public String SELECTED_SEGMENT_ID = "";


    /**
     * String copy of the response's price_card_owner, sent back unchanged on save.
     */
    public String SELECTED_PRICE_CARD_OWNER = "";


    @OnClick(R.id.back_button)
    public void onBackButtonClick(View v) {
        finish();
    }

    @OnClick(R.id.segment_type_help)
    public void onSegmentTypeClick(View v) {
        Toast.makeText(this, "Context need to be shown by api not from configuration ", Toast.LENGTH_SHORT).show();
    }

    //Fetach all the Vehicle and segemnts.
    private void fetchSegments(String vehicle_id) {
        HashMap<String, Object> param = new HashMap<>();
        // Sent as a string, so an empty vehicle id from the onCreate fallback is still posted.
        param.put("driver_vehicle_id", "" + vehicle_id);
        param.put("calling_for", "SEGMENT");
        getApiManager().postRequestAsObject(EndPoints.GetSegmentsList, new OnApiCallListeners() {
            @Override
            public void onApiParseException(String TAG, String message) {
                // A parse failure on the segment list offers only closing the screen.
                showErrorDialoge("" + TAG, "" + message,
                        () -> finish());
            }

            @Override
            public void onError(String TAG, k.d.c.a error) {
                // Every error goes through handleApiErroCode, which gets the same request as its
                // retry action.
                handleApiErroCode(error, () -> {
                    fetchSegments(vehicle_id);
                });
            }

            @Override
            public void onProgress(String TAG, String message) {
                // Hides the selector and content while the segment list loads; the content is
                // shown again by the services response, not by this request.
                horizontalSelectorView.setVisibility(View.GONE);
                loadingLayout.setVisibility(View.VISIBLE);
                contentLayout.setVisibility(View.GONE);
            }

            @Override
            public void onResultOne(String TAG, String response) {
                modelSegments = MainApplication.getgson().fromJson("" + response, ModelSegments.class);
                // Only the first vehicle is used; it replaces VEHICLE_ID and fills the label as
                // "type | model ( number )", e.g. "Car | Sedan ( AB12 )".
                if (modelSegments.getData().getVehicle().size() > 0) {
                    VEHICLE_ID = "" + modelSegments.getData().getVehicle().get(0).getDriver_vehicle_id();
                    vehicleUmberText.setText("" +
                            modelSegments.getData().getVehicle().get(0).getVehicle_type() + " | " +
                            modelSegments.getData().getVehicle().get(0).getVehicle_model() + " ( " +
                            modelSegments.getData().getVehicle().get(0).getVehicle_number() + " )"
                    );
                }
                horizontalSelectorView.setVisibility(View.VISIBLE);
                // Each segment becomes a selector item of its id, its name, an empty third value
                // and the server's selected flag.
                List<HorizontalSelectorView.ModelSelcterItem> arrayList = new ArrayList<>();
                for (int i = 0; i < modelSegments.getData().getArr_segment().size(); i++) {
                    arrayList.add(new HorizontalSelectorView.ModelSelcterItem(
                            "" + modelSegments.getData().getArr_segment().get(i).getId(),
                            "" + modelSegments.getData().getArr_segment().get(i).getSegment_name(),
                            "",
                            modelSegments.getData().getArr_segment().get(i).isSelected()
                    ));
                }

                horizontalSelectorView.setData(arrayList, onHorizontalitemClickListener, 0, true);

                /*
                 *
                 * default server loading
                 * */
                if (modelSegments.getData().getArr_segment().size() > 0) {
                    fetchSegmentServices("" + modelSegments.getData().getArr_segment().get(0).getId());
                }

            }

            @Override
            public void onResultZero(String TAG, String message) {
                Snackbar.make(rootView, "" + message, Snackbar.LENGTH_SHORT).show();
            }
        }, param);
    }

    /**
     * Handles a services response the same way as the listener built inside fetchSegmentServices,
     * except that its error handler passes an empty action to handleApiErroCode.
     */
    public OnApiCallListeners onApiCallListeners = new OnApiCallListeners() {
        @Override
        public void onApiParseException(String TAG, String message) {
            loadingLayout.setVisibility(View.GONE);
            Snackbar.make(rootView, "Parsing Exception: " + TAG, Snackbar.LENGTH_INDEFINITE).show();
        }

        @Override
        public void onError(String TAG, k.d.c.a error) {
            loadingLayout.setVisibility(View.GONE);
            handleApiErroCode(error, () -> {
            });
        }

        @Override
        public void onProgress(String TAG, String message) {
            // Only the ON_START message shows the loader and sets isApiLoading; any other progress
            // message clears the flag again.
            if (("" + ApiListenerKeys.ON_START).equals(message)) {
                isApiLoading = true;
                loadingLayout.setVisibility(View.VISIBLE);
                contentLayout.setVisibility(View.GONE);
                rootPriceEditorLayout.setVisibility(View.GONE);
            } else {
                isApiLoading = false;
            }
        }

        @Override
        public void onResultOne(String TAG, String response) {
            loadingLayout.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
            documentsPlaceholder.setVisibility(View.VISIBLE);
            modelSpcificSegments = MainApplication.getgson().fromJson("" + response, ModelSpcificSegments.class);
            SEGMENT_ID = "" + modelSpcificSegments.getData().getSegment_id();

            // In DRIVE work mode the price editor stays hidden and setPricetypeSelectorView is not
            // run, so only the services and documents are set up.
            if (getSessionmanager().getWorkMode().equals("DRIVE")) {
                rootPriceEditorLayout.setVisibility(View.GONE);
            } else {
                setPricetypeSelectorView(
                        modelSpcificSegments.getData().getPrice_type_config(),
                        "" + modelSpcificSegments.getData().getPrice_type(),
                        modelSpcificSegments.getData().getPrice_card_owner()
                );

            }
            setUpServicesview(modelSpcificSegments);

        }

        @Override
        public void onResultZero(String TAG, String message) {
            loadingLayout.setVisibility(View.GONE);
            showSnackbar(message);
        }
    };

    /**
     * True from a services request's ON_START progress until its next progress message; while it
     * is true the segment selector ignores clicks.
     */
    public boolean isApiLoading = false;

    /*
     *
     * @ItemSelectedListner
     * */
    public HorizontalSelectorView.OnItemClickListener onHorizontalitemClickListener = new HorizontalSelectorView.OnItemClickListener() {
        @Override
        public void onClick(HorizontalSelectorView.ModelSelcterItem model) {
            if (!isApiLoading) {
                fetchSegmentServices("" + model.id);
            }
        }
    };

    public int dpToPx(int value) {
        // Converts dp to pixels by screen density and rounds, e.g. 150 dp at density 2.0 gives 300
        // px.
        return Math.round(value * this.getResources().getDisplayMetrics().density);
    }


    private void setHeightOfPlaceHolder(int size) {
        // Reserves 50 dp per service row, so 3 services give a minimum height of 150 dp.
        servicesPlaceholder.setMinimumHeight(dpToPx(size * 50));
    }

    /**
     * Static value, set to "1" by a successful save when the segment list has at most one segment.
     */
    public static String inputvalues;

    /**
     * Configures the price editor from the segment's price_type_config (type), its current
     * price_type (defaultType, where "1" means fixed and anything else hourly) and
     * price_card_owner, where 1 locks every price control. A type other than FIXED, HOURLY or BOTH
     * only makes the editor visible. The method reads the document list of modelSpcificSegments,
     * so that field must already hold the current response.
     */
    private void setPricetypeSelectorView(String type, String defaultType, int priceCardOwner) {

        rootPriceEditorLayout.setVisibility(View.VISIBLE);

        switch (type) {
            // Fixed only: the segment toggle and the toggle layout are hidden, and only the
            // minimum bill row is shown.
            case "FIXED":
                hourlyRadioButton.setChecked(false);
                fixedRadioButton.setChecked(true);
                segment.setVisibility(View.GONE);
                pricingDescriptionText.setText(R.string.houly_ch_set_by_admin);
                chargesTypeHeading.setText(R.string.charges);
                if (priceCardOwner == 1) {
                    hourlyRadioButton.setEnabled(false);
                    fixedRadioButton.setEnabled(false);
                    minimumBillAmount.setEnabled(false);
                    hourlyAmountText.setEnabled(false);
                    chargesTypeHeading.setText(R.string.charges);
                    pricingDescriptionText.setText(R.string.charges_is_Set_by_admin);
                    minimumBillHeading.setText(R.string.minimum_bill);
                    hourlyChargesHeading.setText(R.string.hourly_charges);

                } else {
                    // With a non-admin owner only the hourly radio button is enabled here; the
                    // amount fields keep whatever enabled state they already had.
                    hourlyRadioButton.setEnabled(true);
                }

                SELECTED_PRICE_TYPE = "1";
                setVisibilityHourlyOfLayout(true, false, false);
                break;

            // Hourly only: both amount rows and the toggle layout are shown, with hourly checked.
            case "HOURLY":

                hourlyRadioButton.setChecked(true);
                fixedRadioButton.setChecked(false);
                segment.setVisibility(View.GONE);

                pricingDescriptionText.setText(R.string.your_hour_ch_set_by_admin);
                chargesTypeHeading.setText(R.string.your_charges);
                if (priceCardOwner == 1) {
                    hourlyRadioButton.setEnabled(false);
                    fixedRadioButton.setEnabled(false);
                    minimumBillAmount.setEnabled(false);
                    hourlyAmountText.setEnabled(false);
                    chargesTypeHeading.setText(R.string.charges);
                    pricingDescriptionText.setText(R.string.charges_is_Set_by_admin);
                } else {

                    segment.setEnabled(true);
                    // Both radio buttons are locked because hourly is the only type allowed; the
                    // amount fields stay editable, subject to the document rule below.
                    hourlyRadioButton.setEnabled(false);
                    fixedRadioButton.setEnabled(false);

                    // Only the first document's verification status decides whether the minimum
                    // bill can be edited. With no documents it stays editable.
                    if (modelSpcificSegments.getData().getSegment_doc_list().size() == 0
                            || modelSpcificSegments.getData().getSegment_doc_list().get(0).getDocument_verification_status().equals("Approved")) {
                        minimumBillAmount.setEnabled(true);
                    } else {
                        Snackbar.make(
                                rootView,
                                "" + getString(R.string.upload_document),
                                Snackbar.LENGTH_LONG).show();
                        minimumBillAmount.setEnabled(false);
                    }
                    hourlyAmountText.setEnabled(true);
                    chargesTypeHeading.setText(R.string.charges);
                    pricingDescriptionText.setText(R.string.please_set_your_charges);


                }
                minimumBillHeading.setText(R.string.minimum_bill);
                hourlyChargesHeading.setText(R.string.hourly_charges);

                SELECTED_PRICE_TYPE = "2";
                setVisibilityHourlyOfLayout(true, true, true);
                break;

            // Both types are allowed: defaultType "1" starts on fixed and any other value starts
            // on hourly. The toggle layout is shown either way.
            case "BOTH": //Both toggle
                if (defaultType.equals("1")) {
                    hourlyRadioButton.setChecked(false);
                    fixedRadioButton.setChecked(true);
                    setVisibilityHourlyOfLayout(true, false, true);
                    SELECTED_PRICE_TYPE = "1";
                } else {
                    hourlyRadioButton.setChecked(true);
                    fixedRadioButton.setChecked(false);
                    setVisibilityHourlyOfLayout(true, true, true);
                    SELECTED_PRICE_TYPE = "2";
                }

                // An admin-owned price card hides the segment toggle and disables every control,
                // so the amounts are shown read-only.
                if (priceCardOwner == 1) {
                    hourlyRadioButton.setEnabled(false);
                    fixedRadioButton.setEnabled(false);
                    minimumBillAmount.setEnabled(false);
                    hourlyAmountText.setEnabled(false);
                    segment.setVisibility(View.GONE);
                    chargesTypeHeading.setText(R.string.charges);
                    pricingDescriptionText.setText(R.string.charges_is_Set_by_admin);
                    minimumBillHeading.setText(R.string.minimum_bill);
                    hourlyChargesHeading.setText(R.string.hourly_charges);
                } else {
                    hourlyRadioButton.setEnabled(true);
                    fixedRadioButton.setEnabled(true);
                    // Same first-document rule as in the hourly case: any status other than
                    // "Approved" on the first document disables the minimum bill and shows the
                    // upload prompt.
                    if (modelSpcificSegments.getData().getSegment_doc_list().size() == 0
                            || modelSpcificSegments.getData().getSegment_doc_list().get(0).getDocument_verification_status().equals("Approved")) {
                        minimumBillAmount.setEnabled(true);
                    } else {
                        Snackbar.make(
                                rootView,
                                "" + getString(R.string.upload_document),
                                Snackbar.LENGTH_LONG).show();
                        minimumBillAmount.setEnabled(false);
                    }
                    hourlyAmountText.setEnabled(true);

                    // Only this branch shows the segment toggle, which lets the user switch types
                    // through the listener set in onCreate.
                    segment.setVisibility(View.VISIBLE);
                    chargesTypeHeading.setText(R.string.set_Charges_type);
                    pricingDescriptionText.setText(R.string.select_type_of_charges);
                    minimumBillHeading.setText(R.string.set_min_bill);
                    hourlyChargesHeading.setText(R.string.set_hourly_ch);

                }

                break;

        }


    }


    /**
     * Posts the setup only when no listed document has status 0 and at least one service is
     * selected; otherwise it asks the user to check documents and services.
     */
    public void onSaveButtonClick(View view) {

        if (DOCUMENT_UPLOADD_CHECK && SELECTED_SERVICES.keySet().size() > 0) {
            /*
             *post values to server
             * */
            JSONArray serviceRequestList = new JSONArray();
            // Each selected service sends its key as service_type_id and temp.getFirst() as price.
            for (String key : SELECTED_SERVICES.keySet()) {
                // A failed put is only logged, and the object is still added to the array.
                Triple<String, String, String> temp = SELECTED_SERVICES.get("" + key);
                JSONObject params = new JSONObject();
                try {
                    params.put("service_type_id", "" + key);
                    params.put("price", "" + temp.getFirst());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                serviceRequestList.put(params);
            }




        /*
         *Adding other data for server.
         * */
            HashMap<String, Object> params = new HashMap<>();
            params.put("segment_id", "" + SEGMENT_ID);
            params.put("arr_service", "" + serviceRequestList);
            // This map is the request body: both amounts, the service array as a JSON string,
            // price type, card owner, SELECTED_SEGMENT_ID and VEHICLE_ID.
            params = new HashMap<>();
            params.put("minimum_booking_amount", "" + SELECTED_MINIMUM_BOOKING_AMOUT);
            params.put("hourly_amount", "" + SELECTED_HOURLY_AMOUNT);
            params.put("arr_service", "" + serviceRequestList);
            params.put("price_type", SELECTED_PRICE_TYPE);
            params.put("price_card_owner", SELECTED_PRICE_CARD_OWNER);
            params.put("segment_id", SELECTED_SEGMENT_ID);
            params.put("driver_vehicle_id", "" + VEHICLE_ID);

            // DRIVE work mode skips the amount check. Otherwise fixed ("1") needs a minimum
            // booking amount that is neither "0" nor empty, and any other type needs both amounts
            // to pass that test. E.g. type "2" with hourly "150" and minimum "0" fails and shows
            // the missing minimum booking message.
            if (getSessionmanager().getWorkMode().equals("DRIVE") ||

                    (SELECTED_PRICE_TYPE.equals("1") ? //check for fix pricing
                            (!SELECTED_MINIMUM_BOOKING_AMOUT.equals("0"))
                                    && !SELECTED_MINIMUM_BOOKING_AMOUT.equals("") :

                            (!SELECTED_HOURLY_AMOUNT.equals("0") &&
                                    !SELECTED_MINIMUM_BOOKING_AMOUT.equals("0")
                                    && !SELECTED_HOURLY_AMOUNT.equals("")
                                    && !SELECTED_MINIMUM_BOOKING_AMOUT.equals("")
                            )) //checks for hourly pricing Zero values
            ) {
                getApiManager().postRequestAsObject(EndPoints.SaveSegmentSetup, onSaveApiCallListener, params);
            } else {
                showSnackbar(getString(R.string.minimum_booking_is_missing));
            }
        } else {
            Snackbar.make(
                    rootView,
                    "" + getString(R.string.please_check_your_document_and_selected_services),
                    Snackbar.LENGTH_LONG).show();
        }

    }

    /**
     * Save callbacks: progress disables the button and shows a saving label, and every outcome
     * restores the button and its label.
     */
    public OnApiCallListeners onSaveApiCallListener = new OnApiCallListeners() {
        @Override
        public void onApiParseException(String TAG, String message) {
            saveButton.setEnabled(true);
            saveButton.setText("" + getString(R.string.save));
            Snackbar.make(rootView,
                    "Parse Exception in:" + TAG + message,
                    Snackbar.LENGTH_LONG
            )
                    .show();
        }

        @Override
        public void onError(String TAG, k.d.c.a error) {
            saveButton.setEnabled(true);
            saveButton.setText("" + getString(R.string.save));
            // The action handed to handleApiErroCode here finishes the screen instead of sending
            // the save again.
            handleApiErroCode(error, () -> {
                finish();
            });
        }

        @Override
        public void onProgress(String TAG, String message) {
            saveButton.setText("" + getString(R.string.savinf_your_service));
            saveButton.setEnabled(false);
        }

        @Override
        public void onResultOne(String TAG, String response) {
            saveButton.setText("" + getString(R.string.save));
            saveButton.setEnabled(true);

            /*
             *Result Success:
             * */
            fetchSegments("" + VEHICLE_ID);  // Reload the segment setup screen
            // The reload refreshes the vehicle, segments and services from the server while the
            // dialog is shown. In both branches a dialog result of 0 finishes the screen; only the
            // branch for at most one segment also sets inputvalues.
            ContinueSetupDialog.OnContinueSetupListener onContinueSetupListener;
            if (modelSegments.getData().getArr_segment().size() > 1) {
                onContinueSetupListener = result -> {
                    if (result == 0) {
                        finish();
                    }
                };
            } else {
                inputvalues = "1";
                onContinueSetupListener = result -> {
                    if (result == 0) {
                        finish();
                    }
                };
            }
            ContinueSetupDialog.getInstance(onContinueSetupListener).show(getSupportFragmentManager(), "segment_setup");


        }

        @Override
        public void onResultZero(String TAG, String message) {
            saveButton.setText("" + getString(R.string.save));
            saveButton.setEnabled(true);
            Snackbar.make(rootView, "" + message, Snackbar.LENGTH_LONG).show();
        }
    };


    /**
     * calling this to fetch specific segment services.
     */
    private void fetchSegmentServices(String segmentid) {
        // Rows and selections are cleared before the "NA" check, so even a load that is skipped
        // empties the service list.
        servicesPlaceholder.removeAllViews();
        SELECTED_SERVICES.clear();
        // "NA" is SEGMENT_ID's value before any services response, as on the first onResume.
        if (segmentid.equals("NA")) {
            return;
        }
        if (!SELECTED_SERVICES.equals("NA")) {

            servicesPlaceholder.removeAllViews();
            documentsPlaceholder.removeAllViews();

            HashMap<String, Object> params = new HashMap<>();
            params.put("segment_id", "" + segmentid);
            // Reset before the request; setUpServicesview may turn it false again from the new
            // document list.
            DOCUMENT_UPLOADD_CHECK = true;

            k.d.f.a.a().a(false);
            // Stored before the response arrives, so a save sends the requested id.
            SELECTED_SEGMENT_ID = "" + segmentid;

            getApiManager().postRequestAsObject(EndPoints.SegmentServices, new OnApiCallListeners() {
                @Override
                public void onApiParseException(String TAG, String message) {
                    loadingLayout.setVisibility(View.GONE);
                    Snackbar.make(rootView, "Parsing Exception: " + TAG, Snackbar.LENGTH_INDEFINITE).show();
                }

                @Override
                public void onError(String TAG, k.d.c.a error) {
                    loadingLayout.setVisibility(View.GONE);
                    // The retry action loads the same segment again.
                    handleApiErroCode(error, () -> fetchSegmentServices(segmentid));

                }

                @Override
                public void onProgress(String TAG, String message) {
                    // Same loading rules as onApiCallListeners: ON_START shows the loader and
                    // blocks selector clicks, and any later progress message lifts the block.
                    if (("" + ApiListenerKeys.ON_START).equals(message)) {
                        isApiLoading = true;
                        loadingLayout.setVisibility(View.VISIBLE);
                        contentLayout.setVisibility(View.GONE);
                        rootPriceEditorLayout.setVisibility(View.GONE);
                    } else {
                        isApiLoading = false;
                    }
                }

                @Override
                public void onResultOne(String TAG, String response) {
                    loadingLayout.setVisibility(View.GONE);
                    contentLayout.setVisibility(View.VISIBLE);
                    documentsPlaceholder.setVisibility(View.VISIBLE);
                    // Assigned before setPricetypeSelectorView runs, because that method reads
                    // this field's document list.
                    modelSpcificSegments = MainApplication.getgson().fromJson("" + response, ModelSpcificSegments.class);
                    SEGMENT_ID = "" + modelSpcificSegments.getData().getSegment_id();

                    if (getSessionmanager().getWorkMode().equals("DRIVE")) {
                        rootPriceEditorLayout.setVisibility(View.GONE);
                    } else {
                        // Pricing is set up before the services view, so SELECTED_PRICE_TYPE is
                        // already current when each service row is built with it.
                        setPricetypeSelectorView(
                                modelSpcificSegments.getData().getPrice_type_config(),
                                "" + modelSpcificSegments.getData().getPrice_type(),
                                modelSpcificSegments.getData().getPrice_card_owner()
                        );

                    }
                    setUpServicesview(modelSpcificSegments);

                }

                @Override
                public void onResultZero(String TAG, String message) {
                    loadingLayout.setVisibility(View.GONE);
                    showSnackbar(message);
                }


            }, params);

        } else {

            Snackbar.make(
                    rootView,
                    "No Segment ID is found.",
                    Snackbar.LENGTH_SHORT).show();

        }

    }


    /**
     * Copies the response's card owner and amounts into the SELECTED_* fields and builds one
     * service row per service with the current price type. It then adds one document row per
     * document while updating the document gate, and finally writes the amount labels.
     */
    private void setUpServicesview(ModelSpcificSegments modelSpcificSegments) {

        SELECTED_PRICE_CARD_OWNER = "" + modelSpcificSegments.getData().getPrice_card_owner();
        SELECTED_HOURLY_AMOUNT = "" + modelSpcificSegments.getData().getHourly_amount();
        SELECTED_MINIMUM_BOOKING_AMOUT = "" + modelSpcificSegments.getData().getMinimum_booking_amount();


        //Cleatining the data

        servicesPlaceholder.removeAllViews();
        this.setHeightOfPlaceHolder(modelSpcificSegments.getData().getArr_services().size());

        for (int i = 0; i < modelSpcificSegments.getData().getArr_services().size(); i++) {
            servicesPlaceholder.
                    addView(
                            new HolderServiceWithCheckBox(
                                    this,
                                    this.getSessionmanager(),
                                    modelSpcificSegments.getData().getArr_services().get(i),
                                    "" + modelSpcificSegments.getData().getCurrency(),
                                    getSupportFragmentManager(),
                                    "" + SELECTED_PRICE_TYPE,
                                    "" + modelSpcificSegments.getData()
                                            .getPrice_card_owner()
                            )
                    );
        }

        if (modelSpcificSegments.getData().getSegment_doc_list().size() > 0) {
            for (int i = 0; i < modelSpcificSegments.getData().getSegment_doc_list().size(); i++) {

                // A single document with status 0 blocks saving; e.g. statuses 1, 0, 1 leave
                // DOCUMENT_UPLOADD_CHECK false.
                int status = modelSpcificSegments.getData().getSegment_doc_list().get(i).getDocument_status_int();
                if (status == 0) {
                    DOCUMENT_UPLOADD_CHECK = false;
                }
                documentsPlaceholder.addView(
                        new HolderSegmentSpecificDocument(
                                this,
                                modelSpcificSegments.getData().getSegment_doc_list().get(i),
                                "" + modelSpcificSegments.getData().getSegment_id(),
                                getSessionmanager()
                        )
                );
            }
        } else {
            // With no documents, saving is not blocked by documents and the document section is
            // hidden.
            DOCUMENT_UPLOADD_CHECK = true;
            documentsPlaceholder.setVisibility(View.GONE);
            documentSetupText.setVisibility(View.GONE);
        }

        // Each label is the currency, a space and the amount, e.g. "USD 200", and "USD 50/ hr."
        // for the hourly one.
        minimumBillAmount.setText(modelSpcificSegments.getData().getCurrency() +
                " " +
                modelSpcificSegments
                        .getData().getMinimum_booking_amount());

        hourlyAmountText.setText(modelSpcificSegments.getData().getCurrency() +
                " " +
                modelSpcificSegments
                        .getData().getHourly_amount() + "/ hr.");


    }

    /**
     * The three flags map in order to the minimum bill row, the hourly charges row and the toggle
     * layout; false uses GONE, so the row also gives up its space.
     */
    private void setVisibilityHourlyOfLayout(boolean minimum_bill_layou, boolean hourly_layout, boolean floatingButton) {
        if (minimum_bill_layou) {
            minimumBillLayout.setVisibility(View.VISIBLE);
        } else {
            minimumBillLayout.setVisibility(View.GONE);
        }

        if (hourly_layout) {
            hourlyChargesLayout.setVisibility(View.VISIBLE);
        } else {
            hourlyChargesLayout.setVisibility(View.GONE);
        }

        if (floatingButton) {
            toggleButtonLayout.setVisibility(View.VISIBLE);
        } else {
            toggleButtonLayout.setVisibility(View.GONE);
        }


    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_segment_setup);

        // Views must be bound here, before the code below or any callback touches them.
        ButterKnife.bind(this);
        attachRootView(rootView);
        VEHICLE_ID = "";
        if (getSessionmanager().getDriverDetails().getData().getDriver().getSegment_group_id().equals("1")) {
            vehicleUmberText.setVisibility(View.VISIBLE);
        } else {
            vehicleUmberText.setVisibility(View.GONE);

        }

        /*
         * Fetching VEHICLE_ID
         * */

        try {
            // getExtras() returns null when the intent carries no extras; the resulting exception
            // falls back to loading with an empty vehicle id.
            VEHICLE_ID = getIntent().getExtras().getString("DRIVER_VEHICLE_ID");
            fetchSegments("" + VEHICLE_ID);
        } catch (Exception ex) {
            fetchSegments("");
        }

        // switching the price type rebuilds the service list
        segment.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkdId) {

                // Hourly sets type "2" and shows both amount rows; any other checked id sets fixed
                // "1" and hides the hourly row.
                if (checkdId == R.id.hourly_radio_button) {
                    SELECTED_PRICE_TYPE = "2";
                    setVisibilityHourlyOfLayout(true, true, true);
                } else {
                    SELECTED_PRICE_TYPE = "1";
                    setVisibilityHourlyOfLayout(true, false, true);
                }

                // Selections are dropped and the rows are rebuilt from the already loaded
                // modelSpcificSegments with the new price type, without a server request.
                SELECTED_SERVICES.clear();
                servicesPlaceholder.removeAllViews();

                for (int i = 0; i < modelSpcificSegments.getData().getArr_services().size(); i++) {
                    servicesPlaceholder.addView(
                            new HolderServiceWithCheckBox(
                                    SegmentSetupActivity.this,
                                    getSessionmanager(),
                                    modelSpcificSegments.getData().getArr_services().get(i),
                                    "" + modelSpcificSegments.getData().getCurrency(),
                                    getSupportFragmentManager(),
                                    SELECTED_PRICE_TYPE,
                                    "" + modelSpcificSegments.getData()
                                            .getPrice_card_owner()
                            )
                    );
                }


            }
        });

        // minimum bill amount editor
        minimumBillAmount.setOnClickListener(view -> SetAmountDialouge
                .newInstance(
                        getString(R.string.set_min_bill_amount),
                        "" + modelSpcificSegments.getData().getMinimum_booking_amount(),
                        "" + modelSpcificSegments.getData().getCurrency(),
                        SetAmountDialouge.PRICE_TYPE_DIALOG,
                        new SetAmountDialouge.OnAmountDialougeListener() {
                            @Override
                            public void onAmountSet(Double amount, String noofhours) {
                                // The amount is truncated to a whole number, e.g. 99.9 becomes 99;
                                // 0.5 truncates to 0 and is ignored, so the previous value stays.
                                int key = amount.intValue();
                                if (key != 0) {
                                    // Updating the model as well makes the next dialog open with
                                    // the edited amount.
                                    modelSpcificSegments.getData().setMinimum_booking_amount("" + key);
                                    minimumBillAmount.setText(modelSpcificSegments.getData().getCurrency() + " " +
                                            modelSpcificSegments.getData().getMinimum_booking_amount());
                                    SELECTED_MINIMUM_BOOKING_AMOUT = "" + key;
                                }
                            }
                        }
                )
                .show(getSupportFragmentManager(), "SET-AMOUNT"));

        // hourly charges editor
        hourlyAmountText.setOnClickListener(view -> SetAmountDialouge
                .newInstance(
                        getString(R.string.set_your_per_hr_charges),
                        "" + modelSpcificSegments.getData().getHourly_amount(),
                        "" + modelSpcificSegments.getData().getCurrency(),
                        SetAmountDialouge.PRICE_TYPE_DIALOG,
                        new SetAmountDialouge.OnAmountDialougeListener() {
                            @Override
                            public void onAmountSet(Double amount, String noofhours) {
                                // Same whole-number rule as the minimum bill editor, e.g. 120.75
                                // becomes 120; a result of 0 is ignored.
                                int key = amount.intValue();
                                if (key != 0) {
                                    // Updating the model as well makes the next dialog open with
                                    // the edited hourly amount.
                                    modelSpcificSegments.getData().setHourly_amount("" + key);
                                    hourlyAmountText.setText(modelSpcificSegments.getData().getCurrency() + " " +
                                            modelSpcificSegments.getData().getHourly_amount() + "/ hr.");
                                    SELECTED_HOURLY_AMOUNT = "" + key;
                                }
                            }
                        }
                )
                .show(getSupportFragmentManager(), "SET-AMOUNT"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen drops selections and reloads the current segment. On the first
        // resume SEGMENT_ID is still "NA", so no request is made and fetchSegments from onCreate
        // does the loading.
        SELECTED_SERVICES.clear();
        fetchSegmentServices(SEGMENT_ID);
    }
}
