/*
 * Runs the second registration step for a driver: it collects a service area, a cropped and
 * compressed profile photo, an address, city and postal code, plus the gender, smoker and referral
 * answers the configuration turns on, and posts them to the sign-up endpoint. onCreate binds the
 * views, shows the enabled optional sections, and reads the country's areas and the driver id from
 * the launching intent. The photo goes from the picker through onActivityResult into
 * comppressImageFile, which leaves a base64 string in selectedImage. The sign-up button runs
 * validateFields, then fetchSignupapi builds the form for apiManager, and onApiCallListeners
 * toggles the spinner and, on success, opens the third step with the driver and area ids.
 */
package com.ixromex.multiserviceoperator.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.AppUitls;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.dialogs.AlertBottonDialog;
import com.ixromex.multiserviceoperator.models.ModelConfiguration;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.snackbar.Snackbar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import k.r.a.j.c;
import k.r.a.j.d;
import k.s.q_2;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class RegisterActivityPhaseTwo extends BaseActivity {

    public static final String TAG = "RegisterActivityPhaseTwo";

    public RoundedImageView profileImage;

    public LinearLayout root;

    public CheckBox allowPassengerSmokeCheckBox;

    public TextView genderText;

    public RadioGroup genderRadioGroup;

    public TextView smokerText;

    public LinearLayout smokerLayout;

    public TextView areaText;

    public LinearLayout areaLayout;

    public EditText referalCodeEdt;

    public TextView referalText;

    public TextView areaHeaderText;

    public LinearLayout llBackSignup;

    public SpinKitView spinKit;

    public Button proceedButton;

    public RadioGroup smokerRadioGroup;

    public EditText edtAddressLine;

    public TextView tv_address_line;

    public EditText edtCity;

    public TextView tv_city;

    public TextView tv_postal;

    public EditText edtPostalCode;


    /**
     * Driver id taken from the intent extras; it stays "NA" if reading the extras throws, and is
     * sent as driver_id unchanged.
     */
    public String driverId = "NA" ;
    /**
     * Areas of the intent's country, in the order chooseArea lists them; left null if the lookup
     * in onCreate throws, and chooseArea then shows a message instead of a dialog.
     */
    public List<ModelConfiguration.DataBean.CountriesBean.CountryAreaBean> areas ;
    /**
     * Area picked in chooseArea; null until then, which makes validateFields return false and mark
     * the area row red.
     */
    public ModelConfiguration.DataBean.CountriesBean.CountryAreaBean selectedArea = null;
    /**
     * Base64 text of the compressed photo, without the data URI prefix that fetchSignupapi adds;
     * the "NA" sentinel means no photo yet and is tested in both validateFields and
     * fetchSignupapi.
     */
    public String selectedImage = "NA" ;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_phasetwo);
        ButterKnife.bind(this);
        attachRootView(root);
        // Must run after ButterKnife.bind, because it changes the bound gender, smoker and
        // referral views.
        setViewAccordingToConfiguration();
        // getExtras() returns null when the intent has no extras, so a missing bundle lands in the
        // catch; since areas is read first, a failure there also leaves driverId at "NA". A
        // missing COUNTRY_CODE is passed on as the text "null" because of the string
        // concatenation.
        try {
            areas = configurationManager.getAreaAccordingToCountryCode(""+getIntent().getExtras().getString("COUNTRY_CODE"));
            driverId = getIntent().getExtras().getString("DRIVER_ID");
        }catch (Exception e){
            Snackbar.make(root , "Exception : " + e.getMessage() , Snackbar.LENGTH_LONG).show();
        }
    }


    public void chooseArea(View view){
        if (areas == null){
            Snackbar.make(root ,"Found No Area, please check configuration" , Snackbar.LENGTH_SHORT).show();
            return;
        }
        // Names are copied in list order so the dialog index i maps straight back to areas.get(i);
        // an empty list gives a dialog with no items.
        String items[] = new String[areas.size()];
        for (int e =0; e < areas.size(); e++){
            items[e] = areas.get(e).getAreaName();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("" + getString(R.string.select_your_Area));
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Storing the choice and recolouring the text to primary also clears the red error
                // look that validateFields may have set on the label.
                selectedArea = areas.get(i) ;

                areaText.setText("" + selectedArea.getAreaName());
                areaText.setTextColor(getResources().getColor(R.color.colorPrimary));
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 100: picked image from the image picker, 203: result of the crop screen
        if(requestCode == 100 && resultCode == RESULT_OK && data != null) {
            // Only the first image of the returned list is used.
            ArrayList<c> images = data.getParcelableArrayListExtra("ImagePickerImages");
            q_2.a(Uri.fromFile(new File("" + images.get(0).g))).a(this);

        }
        if (requestCode == 203) {
            CropImageView.b result = q_2.a(data);
            if (resultCode == RESULT_OK) {
                comppressImageFile(result.f);
            }
            else if (resultCode == 204) {
                Exception error = result.g ;
                Snackbar.make(rootView , "" + error.getMessage() , Snackbar.LENGTH_SHORT).show();
            }
        }
        // Called last so the base class still sees every result, including the ones handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Configures the image picker with fixed colours, resource labels and a selection-limit
     * message, then starts it; the chosen images come back through onActivityResult, which expects
     * request code 100 and reads the "ImagePickerImages" extra.
     */
    public void onPhotoButtonClick(View view){
        k.r.a.k.c.c picker = new k.r.a.k.c.c(this);
        k.r.a.j.a config = picker.a;
        config.a = "#212121";
        config.f = "#000000";
        config.g = "#FFFFFF";
        config.h = "#FFFFFF";
        config.i = "#4CAF50";
        config.j = "#212121";
        config.b(false);
        picker.a.e(false);
        picker.a.c(false);
        picker.a.f(true);
        picker.a.b(getResources().getString(R.string.albums));
        picker.a.c(getResources().getString(R.string.albums));
        picker.a.a(getResources().getString(R.string.done));
        picker.a.d("You have reached selection limit");
        picker.a.a(1);
        picker.a.a(new d("ImagePicker", false));
        picker.a.a(true);
        k.r.a.j.a requestConfig = picker.a;
        requestConfig.w = 100;
        requestConfig.d(true);
        picker.a();
    }


    /**
     * Compresses the cropped file on the io scheduler and handles the result on the main thread,
     * where the preview is decoded with sampling and rotation and selectedImage receives the
     * base64 text. A failure while decoding or encoding leaves selectedImage unchanged and shows a
     * snackbar; a failure in the compression stream opens an error dialog instead.
     */
    private void comppressImageFile(Uri uri){
        n.a.a.a.a(this).a(new File(uri.getPath()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<File>() {
                    @Override
                    public void call(File file) {
                        try {
                            profileImage.setImageBitmap(AppUitls.handleSamplingAndRotationBitmap(RegisterActivityPhaseTwo.this, file.getPath()));
                            selectedImage = AppUitls.getBase64mage(RegisterActivityPhaseTwo.this, file.getPath());
                        }catch (Exception e){
                            Snackbar.make(root , "" + e.getMessage() , Snackbar.LENGTH_SHORT).show();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        showErrorDialoge("comppressImageFile()" , "" + e.getMessage());
                    }
                });
    }







    /**
     * Hides the keyboard, then validates and submits; nothing is sent when validation fails.
     */
    public void onSignUpButtonClick(View view){
        hidekeyBoard();
        fetchSignupapi();

    }

    public void onBackClick(View view){
        finish();
    }




    /**
     * Callbacks for the sign-up request; the parse-error, error and zero-result paths each hide
     * the spinner and show the proceed button again so the user can retry.
     */
    public OnApiCallListeners onApiCallListeners = new OnApiCallListeners() {
        @Override
        public void onProgress(String tag, String onProgressMessage) {
            // Only the start message swaps the button for the spinner; other progress messages
            // leave the screen as it is, and with the button gone a second request cannot be
            // tapped off while one runs.
            if (("" + ApiListenerKeys.ON_START).equals(onProgressMessage)) {
                spinKit.setVisibility(View.VISIBLE);
                proceedButton.setVisibility(View.GONE);

            }

        }

        @Override
        public void onApiParseException(String tag, String exceptionMessage) {
            Snackbar.make(rootView, exceptionMessage + "", Snackbar.LENGTH_SHORT).show();
            spinKit.setVisibility(View.GONE);
            proceedButton.setVisibility(View.VISIBLE);
        }

        @Override
        public void onError(String tag, k.d.c.a apiError) {
            spinKit.setVisibility(View.GONE);
            proceedButton.setVisibility(View.VISIBLE);
            // The lambda lets the base error handler re-run the whole validate-and-send path.
            handleApiErroCode(apiError, () -> fetchSignupapi());
        }

        @Override
        public void onResultOne(String tag, String resultOne) {
            // selectedArea is non-null here because the request is only sent after validateFields
            // passed; the driver id is read again from the intent rather than from driverId.
            startActivity(new Intent(RegisterActivityPhaseTwo.this , RegisterActivityPhaseThree.class)
                    .putExtra("DRIVER_ID",  "" + getIntent().getExtras().getString("DRIVER_ID"))
                    .putExtra("COUNTRY_AREA_ID", "" + selectedArea.getId()));
            // Finishing removes this step from the back stack, so going back from step three does
            // not return here.
            finish();
        }


        @Override
        public void onResultZero(String tag, String resultZero) {
            Snackbar.make(rootView,resultZero+"" , Snackbar.LENGTH_SHORT).show();
            spinKit.setVisibility(View.GONE);
            proceedButton.setVisibility(View.VISIBLE);
        }



    };



    /**
     * Sends the step-two form only when validateFields returns true; otherwise it shows one
     * message, checked in the order photo, address, city, postal code, with a generic message
     * covering a missing area, gender or referral code.
     */
    private void fetchSignupapi(){
        if (validateFields()) {
            HashMap<String, String> map = new HashMap<>();
            map.put("country_area_id", "" + selectedArea .getId());
            // Sent as "1" only when the yes button is checked; no choice or the other button gives
            // "0".
            map.put("smoker_type", ""+(smokerRadioGroup
                    .getCheckedRadioButtonId() == R.id.yes_smoker_radio_button ? "1" : "0")
            );
            map.put("driver_address" , ""+edtAddressLine.getText().toString());
            map.put("city" , ""+edtCity.getText().toString());
            map.put("postal_code" , ""+edtPostalCode.getText().toString());
            // Example: a selectedImage of "abc" is sent as "data:image/png;base64,abc".
            map.put("profile_image", "" + ("data:image/png;base64,")+selectedImage);

            map.put("referral_code", "" + referalCodeEdt.getText().toString());


            // Tells the server whether the gender question is enabled, independent of the answer
            // given.
            map.put("gender", "" + (configurationManager.isGender() ? "1" : "0"));
            map.put("allow_other_smoker", ""+(allowPassengerSmokeCheckBox.isChecked() ? "1" : "0"));
            // Anything but male, including no choice when gender is disabled, is sent as "2".
            map.put("driver_gender", "" + (genderRadioGroup.getCheckedRadioButtonId() == R.id.male_radio_button ? "1" : "2"));
            map.put("driver_id", driverId);

            // The server's reply arrives through onApiCallListeners.
            apiManager.postRequest(EndPoints.SignUpPhaseTwo, onApiCallListeners , map);

        } else {
            if (selectedImage.equals("NA")) {
                Snackbar.make(root
                        , "" + getResources().getString(R.string.please_select_image)
                        , Snackbar.LENGTH_SHORT).show();
            } else if (edtAddressLine.getText().toString().equals("")) {
                Snackbar.make(root
                        , "" + getResources().getString(R.string.please_enter_proper_address)
                        , Snackbar.LENGTH_SHORT).show();
            }

            else if (edtCity.getText().toString().equals("")) {
                Snackbar.make(root
                        , "" + getResources().getString(R.string.please_enter_city)
                        , Snackbar.LENGTH_SHORT).show();
            }

            else if (edtPostalCode.getText().toString().equals("")) {
                Snackbar.make(root
                        , "" + getResources().getString(R.string.please_enter_postal_code)
                        , Snackbar.LENGTH_SHORT).show();
            }

            else {
                Snackbar.make(root
                        , "" + getResources().getString(R.string.mandatory_fied_miss_incorrect)
                        , Snackbar.LENGTH_SHORT).show();
            }

        }
    }









    /**
     * Only turns the optional sections visible and never hides anything, so a disabled section
     * keeps whatever visibility the layout gives it.
     */
    private void setViewAccordingToConfiguration(){
        if (configurationManager.isGender()){
            genderText.setVisibility(View.VISIBLE);
            genderRadioGroup.setVisibility(View.VISIBLE);
        }
        if (configurationManager.isSmoker()){
            smokerText.setVisibility(View.VISIBLE);
            smokerLayout.setVisibility(View.VISIBLE);
        }
        if (configurationManager.isReferenceAvaialble()){
            referalCodeEdt.setVisibility(View.VISIBLE);
            referalText.setVisibility(View.VISIBLE);
        }
    }






    /**
     * Recolours each field and returns whether the form can be sent. The first group of checks
     * marks filled fields grey; the second group marks missing ones and sets the flag false, and
     * since nothing after it sets true again, the result is true only when area, photo, address,
     * city and postal code are present, a gender is chosen when gender is enabled, and a referral
     * code is entered when it is mandatory.
     */
    private boolean validateFields(){
        boolean isValidate = true;
        if (selectedArea != null){
            areaHeaderText.setTextColor(getResources().getColor(R.color.muted_grey));
            areaText.setTextColor(getResources().getColor(R.color.colorPrimary));
            areaLayout.setBackground(getResources().getDrawable(R.drawable.grey_round_corner_outline));
        }else {
            isValidate = false;
        }

        if (!selectedImage.equals("NA")){
            isValidate = true;
        }
        if (configurationManager.isReferCodeMandatoryAtSignup()) {
            if (referalCodeEdt.getText().toString().length() != 0) {
                referalText.setTextColor(getResources().getColor(R.color.muted_grey));
                referalCodeEdt.setBackground(getResources().getDrawable(R.drawable.grey_round_corner_outline));
                isValidate = true;
            }
        }
        if(!edtAddressLine.getText().toString().equals("")){
            tv_address_line.setTextColor(getResources().getColor(R.color.muted_grey));
            edtAddressLine.setBackground(getResources().getDrawable(R.drawable.grey_round_corner_outline));
            isValidate = true;

        }
        if(!edtCity.getText().toString().equals("")){
            tv_city.setTextColor(getResources().getColor(R.color.muted_grey));
            edtCity.setBackground(getResources().getDrawable(R.drawable.grey_round_corner_outline));
            isValidate = true;

        }
        if (configurationManager.isGender()) {
            if (genderRadioGroup.getCheckedRadioButtonId() != -1) {
                genderRadioGroup.setBackground(getResources().getDrawable(R.drawable.grey_round_corner_outline));
                isValidate = true;
            }
        }

        if(!edtPostalCode.getText().toString().equals("")){
            tv_postal.setTextColor(getResources().getColor(R.color.muted_grey));
            edtPostalCode.setBackground(getResources().getDrawable(R.drawable.grey_round_corner_outline));
            isValidate = true;
        }



        // From here on each check can only clear the flag, so these checks alone decide the value
        // returned; for example an empty city gives false even when the address and postal code
        // are filled.
        if (selectedArea == null) {
            areaHeaderText.setTextColor(getResources().getColor(R.color.muted_red));
            areaText.setTextColor(getResources().getColor(R.color.muted_red));
            areaLayout.setBackground(getResources().getDrawable(R.drawable.red_rounded_corner_outline));
            isValidate = false;
        }

        // A missing photo is shown as a red oval border around the round image.
        if (selectedImage.equals("NA")){
             profileImage.setOval(true);
             profileImage.setBorderColor(getResources().getColor(R.color.muted_red));
             profileImage.setBorderWidth(getResources().getDimension(R.dimen.corner_radius));
              profileImage.setBackground(getResources().getDrawable(R.drawable.red_rounded_corner_outline));
             isValidate = false;
        }

        if(edtAddressLine.getText().toString().equals("")){
            tv_address_line.setTextColor(getResources().getColor(R.color.muted_red));
            edtAddressLine.setBackground(getResources().getDrawable(R.drawable.red_rounded_corner_outline));
            isValidate = false;

        }
        if(edtCity.getText().toString().equals("")){
            tv_city.setTextColor(getResources().getColor(R.color.muted_grey));
            edtCity.setBackground(getResources().getDrawable(R.drawable.grey_round_corner_outline));
            isValidate = false;

        }
        if(edtPostalCode.getText().toString().equals("")){
            tv_postal.setTextColor(getResources().getColor(R.color.muted_grey));
            edtPostalCode.setBackground(getResources().getDrawable(R.drawable.grey_round_corner_outline));
            isValidate = false;

        }

        if (configurationManager.isGender()) {
            if (genderRadioGroup.getCheckedRadioButtonId() == -1) {
                genderRadioGroup.setBackground(getResources().getDrawable(R.drawable.red_rounded_corner_outline));
                isValidate = false;
            }
        }
        if (configurationManager.isReferCodeMandatoryAtSignup()) {
            if (referalCodeEdt.getText().toString().length() == 0) {
                referalText.setTextColor(getResources().getColor(R.color.muted_red));
                referalCodeEdt.setBackground(getResources().getDrawable(R.drawable.red_rounded_corner_outline));
                isValidate = false;
            }
        }

        return isValidate;
    }










    /**
     * Shows a bottom dialog saying the account was created; pressing OK opens the login screen and
     * closes this one.
     */
    private void showAlert(){
        AlertBottonDialog.newInstance(
                "" + getString(R.string.sign_up_successsfull)
                , "" + getString(R.string.your_account_is_created)
                , new AlertBottonDialog.OnAlertDialogDismissListener() {
                    @Override
                    public void onOkClick() {
                        startActivity(new Intent(RegisterActivityPhaseTwo.this , LoginActivity.class));
                        finish();
                    }
                }).show(getSupportFragmentManager() , "alert");
    }
}
