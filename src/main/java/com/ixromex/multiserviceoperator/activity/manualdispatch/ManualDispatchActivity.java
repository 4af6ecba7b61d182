/*
 * Collects a pickup point, a drop point, a customer name and a phone number, and posts them to the
 * checkout endpoint. The reply is shown in a bottom dialog. On creation the activity asks the
 * reverse-geocode endpoint for an address at the coordinates read from k.e.b.a.b(), and it uses
 * that reply as the default pickup. Both location buttons open the Places autocomplete overlay
 * with one request code, so SELECTED_LOCATION_TYPE, set at launch, tells onActivityResult which
 * side the chosen place fills. A successful checkout opens the tracking screen and finishes this
 * activity.
 */
package com.ixromex.multiserviceoperator.activity.manualdispatch;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.BaseActivity;
import com.ixromex.multiserviceoperator.activity.tracking.TaxiTrackingActivity;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.dialogs.CheckoutBottomDialog;
import com.ixromex.multiserviceoperator.dialogs.LoadingDialogue;
import com.ixromex.multiserviceoperator.models.ModelCheckout;
import com.ixromex.multiserviceoperator.models.ModelReverseGeoCode;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.hbb20.CountryCodePicker;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ManualDispatchActivity extends BaseActivity {

    public TextView pickLocationText;
    public TextView dropLocationText;
    public EditText phoneEdt;
    public EditText customerNameEdt;
    public CountryCodePicker countryCodepicker;
    public LinearLayout rootView;
    public ProgressBar progressBar;
    public LoadingDialogue loadingDialogue;
    public ModelReverseGeoCode modelReverseGeoCode;
    /**
     * Both pickers share this request code, so the result alone cannot tell pickup from drop;
     * SELECTED_LOCATION_TYPE carries that instead.
     */
    public  int AUTOCOMPLETE_REQUEST_CODE=1;
    /**
     * Holds "PICK" or "DROP"; setLocationonview compares against exactly these strings, so any
     * other value would leave both sides unchanged.
     */
    public String SELECTED_LOCATION_TYPE = "PICK";
    /**
     * Stays null until a drop place is chosen, and fetchTripStatusApi refuses to submit while it
     * is null.
     */
    public Place place_drop = null;
    /**
     * The pickup is kept as strings; an empty pick_lat means no pickup yet, whether it later comes
     * from the reverse-geocode reply or from the picker.
     */
    public String pick_lat = "";
    public String pick_lng = "";
    public String pick_name = "";


    public void onBackButtonClick(View v) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manual_dispatch);
        // Binding must follow setContentView, because the generated binding searches the window's
        // decor view; the view fields used below are null until then.
        ButterKnife.bind(this);
        attachRootView(rootView);

        loadingDialogue = LoadingDialogue.newInstance(getString(R.string.loading));
        // Not cancelable, so the user cannot dismiss it while the checkout request is running;
        // only onProgress closes it.
        loadingDialogue.setCancelable(false);
        Places.initialize(getApplicationContext(), "YOUR_PLACES_API_KEY");

        // Limits the picker to the configured countries and preselects the session's country;
        // country_id and the dial prefix are later read from this selection.
        countryCodepicker.setCustomMasterCountries(getConfigurationManager().getCountriesAsString());
        countryCodepicker.setCountryForNameCode("" + getSessionmanager().getCountrycode());
        countryCodepicker.changeDefaultLanguage(getConfigurationManager().getCcpLocale());

        // Until this reply arrives, pick_lat is empty and the estimate button only shows the
        // missing-parameters snackbar.
        fetchReverseGeoCode();


    }

    /**
     * Any exception thrown while building or sending the request is shown as a snackbar with its
     * message.
     */
    public void onEstimateClick(View v) {
        try {
            fetchTripStatusApi();
        } catch (Exception e) {
            showSnackbar("" + e.getMessage());
        }
    }

    private void fetchTripStatusApi(){


        // For name and phone only the text length is checked, so a single space passes.
        if (place_drop==null||(pick_lat.equals(""))||(customerNameEdt.getText().toString().length()==0)||(phoneEdt.getText().toString().length()==0)) {
            showSnackbar("" + getString(R.string.required_params_missing));
            return;
        }

        // Every value is a string; prefixing with "" turns numbers into text, and a null becomes
        // the text "null".
        HashMap<String, String> map = new HashMap<>();

        // the drop point is sent as a single stop inside a list
        JSONArray serviceRequestList=new JSONArray();
        JSONObject requestParams=new JSONObject();
        try {
            requestParams.put("stop","1");
            requestParams.put("status","1");
            requestParams.put("drop_latitude",""+place_drop.getLatLng().latitude);
            requestParams.put("drop_longitude",""+place_drop.getLatLng().longitude);
            requestParams.put("drop_location",""+place_drop.getName());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        serviceRequestList.put(requestParams);


        map.put("pickup_location",""+pick_name);
        map.put("pickup_latitude",""+pick_lat);
        map.put("pickup_longitude",""+pick_lng);
        // Sends the array as JSON text, for example
        // [{"stop":"1","status":"1","drop_latitude":"12.5",...}] for one stop.
        map.put("drop_location",""+serviceRequestList.toString());

        map.put("country_id",""+getConfigurationManager().getCountryIdFromCountryCode(""+countryCodepicker.getSelectedCountryNameCode()));

        map.put("first_name",""+customerNameEdt.getText().toString());
        // Only one name field exists, so last_name is always the single dot.
        map.put("last_name",".");

        // The dial code and the typed digits are joined with nothing between them; "+44" and
        // "7700900123" give "+447700900123".
        map.put("phone",""+countryCodepicker.getSelectedCountryCodeWithPlus()+phoneEdt.getText().toString());
        map.put("accuracy","1.5");

        getApiManager().postRequest(EndPoints.Checkout, new OnApiCallListeners() {
            @Override
            public void onProgress(String api_name, String message) {

                // Shows the loading dialog on ON_START and dismisses it on any other progress
                // message.
                if (("" + ApiListenerKeys.ON_START).equals(message)) {

                    loadingDialogue.show(getSupportFragmentManager(), "loading");

                } else {

                    loadingDialogue.dismiss();
                }

            }

            @Override
            public void onResultOne(String api_name, String response) {

                try {

                    // If parsing or showing the dialog throws, the exception is swallowed and the
                    // screen stays as it was.
                    ModelCheckout modelCheckout = MainApplication.getgson().fromJson("" + response, ModelCheckout.class);
                    showCheckoutDialog(modelCheckout);

                } catch (Exception ex) {

                }
            }

            @Override
            public void onResultZero(String api_name, String message) {
                showErrorDialoge("" + api_name, "" + message);
            }

            @Override
            public void onApiParseException(String api_name, String exception) {
                showErrorDialoge("" + api_name, "" + exception);
            }

            @Override
            public void onError(String api_name, k.d.c.a error) {

                // Try again reruns the whole method, so validation and the map are rebuilt from
                // the fields' current values.
                handleApiErroCode(error,new ErrorCodeHandler() {
                    @Override
                    public void onTryAgainClick() {
                        try {
                            fetchTripStatusApi();
                        } catch (Exception e) {
                        }
                    }
                });
            }
        }, map);


    }

    /**
     * In restricted mode the picker needs the country code from the reverse-geocode reply; if
     * there is none yet, this starts that request and returns without opening the picker, so the
     * user must tap again.
     */
    public void onPickupLocationClick(View v) {

        List<Place.Field> fieldList = Arrays.asList( Place.Field.ID,Place.Field.NAME,Place.Field.LAT_LNG);

        Intent intent=null;

        if(getConfigurationManager().isPlacePickerRestricted()){
            if(modelReverseGeoCode == null){
                fetchReverseGeoCode();
                return;
            }

            intent= new Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fieldList)
                    .setCountry(modelReverseGeoCode.getData().getCountry_code()).build(this);

        }
        else{
            intent= new Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fieldList).build(this);
        }

        startActivityForResult(intent, AUTOCOMPLETE_REQUEST_CODE);
        // Setting the type after launching still works, because the result is delivered later
        // through onActivityResult.
        SELECTED_LOCATION_TYPE = "PICK";

    }

    /**
     * Mirrors onPickupLocationClick and differs only in marking the result as DROP.
     */
    public void onDropOffLocationClick(View v) {

        List<Place.Field> fieldList = Arrays.asList( Place.Field.ID,Place.Field.NAME,Place.Field.LAT_LNG);

        Intent intent=null;


        if(getConfigurationManager().isPlacePickerRestricted()){
            if(modelReverseGeoCode == null){
                fetchReverseGeoCode();
                return;
            }

            intent= new Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fieldList)
                    .setCountry(modelReverseGeoCode.getData().getCountry_code()).build(this);

        }
        else{
            intent= new Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fieldList).build(this);
        }

        startActivityForResult(intent, AUTOCOMPLETE_REQUEST_CODE);

        SELECTED_LOCATION_TYPE = "DROP";


    }


    @SuppressLint("MissingSuperCall")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {


        // Only the autocomplete request is handled; a cancelled picker matches neither branch and
        // changes nothing.
        if (requestCode == AUTOCOMPLETE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {


                try {

                    Place place = Autocomplete.getPlaceFromIntent(data);
                    setLocationonview(place);
                }
                catch (Exception ex){
                    showErrorDialoge(""+ex.getMessage());
                }
            }
            else if (resultCode == AutocompleteActivity.RESULT_ERROR) {

                Status status = Autocomplete.getStatusFromIntent(data);
                showErrorDialoge("Error", ""+status.getStatusMessage());


            }
        }


    }


    /**
     * Posts the coordinates and toggles the inline progress bar rather than the loading dialog. A
     * reply that arrives after the user has picked a pickup overwrites that choice.
     */
    private void fetchReverseGeoCode() {


        HashMap<String, String> map = new HashMap<>();
        map.put("longitude", "" + k.e.b.a.b().getLongitude());
        map.put("latitude", "" + k.e.b.a.b().getLatitude());
        getApiManager().postRequest(EndPoints.ReverseGeoCode, new OnApiCallListeners() {
            @Override
            public void onProgress(String api_name, String message) {

                if (("" + ApiListenerKeys.ON_START).equals(message)) {
                    progressBar.setVisibility(View.VISIBLE);
                } else {
                    progressBar.setVisibility(View.GONE);
                }

            }

            @Override
            public void onResultOne(String api_name, String response) {

                try {

                    modelReverseGeoCode = MainApplication.getgson().fromJson("" + response, ModelReverseGeoCode.class);

                    // An exception here, such as missing data in the reply, is shown as a
                    // snackbar, and any pickup fields not yet set stay as they were.
                    pickLocationText.setText(""+modelReverseGeoCode.getData().getAddress());
                    // These coordinates are read again from k.e.b.a.b() when the response
                    // arrives, not taken from the request map.
                    pick_lat=""+ k.e.b.a.b().getLatitude();
                    pick_lng=""+ k.e.b.a.b().getLongitude();
                    pick_name=""+modelReverseGeoCode.getData().getAddress();

                } catch (Exception ex) {
                    showSnackbar("" + ex.getMessage());
                }
            }

            // A zero result and a network error are ignored, so the pickup stays empty; in
            // restricted mode the next location tap starts the request again.
            @Override
            public void onResultZero(String api_name, String message) {

            }

            @Override
            public void onApiParseException(String api_name, String exception) {
                showSnackbar("" + exception);

            }

            @Override
            public void onError(String api_name, k.d.c.a error) {

            }
        }, map);
    }

    /**
     * A pickup is copied into plain strings at once, while a drop keeps the whole Place object,
     * whose coordinates are read only when the checkout map is built.
     */
    private void setLocationonview(Place place) {


        if (SELECTED_LOCATION_TYPE.equals("PICK")) {
            pickLocationText.setText("" + place.getName());
            pick_lat=""+place.getLatLng().latitude;
            pick_lng=""+place.getLatLng().longitude;
            pick_name=""+place.getName();
        }
        if (SELECTED_LOCATION_TYPE.equals("DROP")) {
            place_drop = place;
            dropLocationText.setText("" + place.getName());
        }

    }

    private void showCheckoutDialog(ModelCheckout modelCheckout) {

        CheckoutBottomDialog checkoutBottomDialog= CheckoutBottomDialog.getinstance(modelCheckout, new CheckoutBottomDialog.CheckoutInteractionLisnter() {
            @Override
            public void onCheckoutSuccess(String sccipt) {


                // The checkout dialog's string goes on as the "SCRIPT" extra with the fixed slug
                // "TAXI", and finish() removes this screen so Back does not return to the filled
                // form.
                Intent intent=new Intent(ManualDispatchActivity.this,TaxiTrackingActivity.class);
                intent.putExtra("SCRIPT",""+sccipt);
                intent.putExtra("SEGMENT_SLUG","TAXI");
                startActivity(intent);
                finish();

            }
        });

        checkoutBottomDialog.show(getSupportFragmentManager(),"checkout");

    }
}
