/*
 * Lets the user change a stored phone number. When the view is created it pre-fills the field from
 * the stored driver details, sets the country picker from configuration and session, and caps
 * input length for the chosen country. Tapping OK checks that the field is not empty, then posts
 * the dial code joined to the digits to the edit-profile endpoint. The start status disables the
 * button, and result one notifies the listener. Result zero or a parse error shows the message and
 * dismisses, and API errors go to the base handler with a retry that resends the request.
 */
package com.ixromex.multiserviceoperator.dialogs.editaccount;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.common.OnOkListener;
import com.ixromex.multiserviceoperator.dialogs.BaseBottomDialouge;
import com.hbb20.CountryCodePicker;

import java.util.HashMap;

public class ChangePhoneNumberDialog extends BaseBottomDialouge {


    /**
     * Stays null when the no-argument constructor is used, which is why the success callback
     * checks it first.
     */
    public OnOkListener onOkListener;



    public ChangePhoneNumberDialog() {
    }

    public ChangePhoneNumberDialog(OnOkListener onOkListener) {

        this.onOkListener=onOkListener;
    }


    /**
     * These three views are null until ButterKnife.bind in onCreateView fills them through
     * ChangePhoneNumberDialog_ViewBinding.
     */
    public com.hbb20.CountryCodePicker countryCodepicker;
    public EditText phoneEdt;

    public Button okButton;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }


    /**
     * Blocks cancelling, then builds the request map from the current field values each time it
     * runs, so a retry picks up any edits.
     */
    private void fetchChangePassword() {
        setCancelable(false);
        HashMap<String, String> hashMap = new HashMap<>();
        // The empty strings force string concatenation; for example, picker "+91" and field
        // "9876543210" give "+919876543210".
        hashMap.put("phone", "" + countryCodepicker.getSelectedCountryCodeWithPlus() + "" + phoneEdt.getText().toString());

        getApiManager().postRequest(EndPoints.EditProfile, new OnApiCallListeners() {
            @Override
            public void onProgress(String tag, String onStatus) {
                // Only the start status changes the UI; the button stays disabled and relabelled
                // for the rest of the request.
                if (("" + ApiListenerKeys.ON_START).equals(onStatus))
                {

                    okButton.setEnabled(false);
                    okButton.setText(getString(R.string.changing_phone));


                }
            }

            @Override
            public void onResultZero(String tag, String onResultZero) {
                // Shows the server's message and closes the dialog.
                Toast.makeText(getActivity(), "" + onResultZero, Toast.LENGTH_SHORT).show();
                dismiss();

            }

            @Override
            public void onResultOne(String tag, String onResultOne) {


                if (onOkListener != null) {
                    onOkListener.onOkClick();
                }

            }

            @Override
            public void onError(String tag, k.d.c.a error) {
               // The retry lambda calls fetchChangePassword again, which rebuilds the map and
               // posts a fresh request.
               handleApiErroCode(error, () -> fetchChangePassword());

            }

            @Override
            public void onApiParseException(String tag, String name) {

                Toast.makeText(getActivity(), "" + name, Toast.LENGTH_SHORT).show();
                dismiss();


            }
        }, hashMap);
    }


    /**
     * Factory that passes the listener through the listener constructor.
     */
    public static ChangePhoneNumberDialog getInstance(OnOkListener onOkListener) {
        return new ChangePhoneNumberDialog(onOkListener);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.change_phone_number_dialog, container, false);

        ButterKnife.bind(this, view);



        // substring(3) drops the first three characters of the stored number, so "+919876543210"
        // shows as "9876543210"; a stored value shorter than three characters throws.
        String existingNumber = getSessionmanager().getDriverDetails().getData().getDriver().getPhone_number().substring(3);
        phoneEdt.setText(""+existingNumber);
        // The allowed countries are set before the session country is selected, and the length
        // filter is applied only after that selection.
        countryCodepicker.setCustomMasterCountries(getConfigurationManager().getCountriesAsString());
        countryCodepicker.setCountryForNameCode("" + getSessionmanager().getCountrycode());
        setPhoneLength("" + countryCodepicker.getSelectedCountryNameCode());
        countryCodepicker.changeDefaultLanguage(getConfigurationManager().getCcpLocale());
        countryCodepicker.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected() {
                // On a country change the length cap is reapplied, the choice is saved to the
                // session, and the field is cleared so old digits are not kept against the new
                // limit.
                setPhoneLength(countryCodepicker.getSelectedCountryNameCode());
                getSessionmanager().setCountryCode(countryCodepicker.getSelectedCountryNameCode());
                phoneEdt.setText("");
            }
        });



        okButton.setOnClickListener(view1 ->{
            if (validatePhone()){
                fetchChangePassword();
            }

        });



        return view;
    }



    /**
     * Only rejects an empty field; it does not check the format, and a rejected tap gives no
     * feedback.
     */
    private boolean validatePhone() {

        if (phoneEdt.getText().toString().length() == 0) {

            return false;
        }


        return true;
    }

    /**
     * Replaces all existing filters with a single LengthFilter, so repeated calls swap the limit
     * rather than stacking filters.
     */
    private void setPhoneLength(String countryCode) {
        InputFilter[] FilterArray = new InputFilter[1];
        FilterArray[0] = new InputFilter.LengthFilter(getConfigurationManager().getPhoneLength(countryCode));
        phoneEdt.setFilters(FilterArray);
    }
}
