/*
 * Bottom-sheet dialog that lets a driver edit bank details: onCreateView inflates and binds the
 * layout, fills the transaction-code label and hint from the stored driver details, builds the
 * account-type selector from configuration and prefills the text fields from the session's cached
 * bank details. Tapping OK runs validatFields, and if it passes, fetchSavebankAccountDetails posts
 * the fields plus SELECTED_ACCOUT_TYPE_ID to the update endpoint. Outcomes reach the caller
 * through OnbankDetails.onSave, and a successful response also refreshes the session's cached bank
 * details. SELECTED_ACCOUT_TYPE_ID is shared state written by onCreateView and the selector
 * callback and read by validation and the request body.
 */
package com.ixromex.multiserviceoperator.dialogs.editaccount;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.customviews.HorizontalSelectorView;
import com.ixromex.multiserviceoperator.dialogs.BaseBottomDialouge;
import com.ixromex.multiserviceoperator.models.ModelConfiguration;
import com.ixromex.multiserviceoperator.models.ModelSaveBankDetails;
import com.github.ybq.android.spinkit.SpinKitView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BankDetailsBotomDialog extends BaseBottomDialouge {


    /**
     * Callback from the host screen that receives the save outcome: onSave gets code 1 with a
     * success message after a saved response, or code 0 with the server text or parse message
     * otherwise.
     */
    public interface OnbankDetails {
        void onSave(int CODE, String message);
    }

    public Button okButton;
    public SpinKitView spinKit;
    public EditText bankNameEdt;
    public EditText accountHolderNameEdt;
    public EditText accountNuberEdt;
    public HorizontalSelectorView horizontalSelectorView;
    public TextView transactionTypeCodeText;
    public EditText transactionTypeCodeEdt;
    public OnbankDetails onbankDetails;
    /**
     * Id of the chosen account type as text. It stays empty when configuration has no account
     * types, which makes validatFields fail so nothing is sent.
     */
    public String SELECTED_ACCOUT_TYPE_ID = "";

    /**
     * Leaves onbankDetails null, and the API callbacks call it without a check, so a dialog that
     * saves should be made with the listener constructor or getInstance.
     */
    public BankDetailsBotomDialog() {
    }

    public BankDetailsBotomDialog(OnbankDetails onbankDetails) {
        this.onbankDetails = onbankDetails;
    }

    public static BankDetailsBotomDialog getInstance(OnbankDetails dialouge) {
        return new BankDetailsBotomDialog(dialouge);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.bank_details_dialog, container, false);
        // Must run before any view field is used, because it fills okButton, the edit texts and
        // the selector from the inflated layout.
        ButterKnife.bind(this, view);

        //--------setting Transaction Code text --------//
        transactionTypeCodeText.setText(
                "" + getSessionmanager().getDriverDetails().
                        getData().getDriver().
                        getBank_details().
                        getTransaction_code_text()
        );


        //----------------------SETTING ACCOUNT TYPES------------------------//
        if(getConfigurationManager().getbankAccountTypes() == null || getConfigurationManager().getbankAccountTypes().size() == 0){
            // With no configured account types the selector stays empty and
            // SELECTED_ACCOUT_TYPE_ID stays empty, so OK can never pass validation.
            Toast.makeText(getActivity(), "2131821216", Toast.LENGTH_SHORT).show();
        }else {

            List<HorizontalSelectorView.ModelSelcterItem> modelSelcterItemList = new ArrayList<>();
            List<ModelConfiguration.DataBean.AccountTypesBean> modelAccountTypes = getConfigurationManager().getbankAccountTypes();
            // Preselects the first type so validation can pass without a tap: for types with ids 3
            // and 7 the value is "3" until the user picks 7.
            SELECTED_ACCOUT_TYPE_ID = modelAccountTypes.get(0).getId() + "";
            for (int i = 0; i < modelAccountTypes.size(); i++) {
                modelSelcterItemList.add(new HorizontalSelectorView.ModelSelcterItem(modelAccountTypes.get(i).getId() + "", "" + modelAccountTypes.get(i).getTitle(), "" + modelAccountTypes.get(i).getId(), false));
            }

            horizontalSelectorView.setData(modelSelcterItemList, new HorizontalSelectorView.OnItemClickListener() {
                @Override
                public void onClick(HorizontalSelectorView.ModelSelcterItem item) {
                    // Overwrites the shared selection, which validatFields and the request body
                    // read later.
                    SELECTED_ACCOUT_TYPE_ID = item.id;
                }
            }, 0, false);
        }


        //--------------button listener-------------//
        okButton.setOnClickListener(v -> {
            // Only a full validation pass sends the request; otherwise one generic toast appears,
            // whichever field is missing.
            if (validatFields()) {
                fetchSavebankAccountDetails();
            } else {
                Toast.makeText(getActivity(), getString(R.string.please_enter_all_field) + "", Toast.LENGTH_SHORT).show();
            }
        });

        /*transaction code hint text*/
        transactionTypeCodeEdt.setHint(
                "" + getSessionmanager().getDriverDetails().
                        getData().getDriver().
                        getBank_details().
                        getTransaction_code_text()
        );

        // Prefills from the session copy written after the last successful save; string
        // concatenation renders a null value as the text null.
        accountHolderNameEdt.setText("" + getSessionmanager().getBankDetals().accountHolderName);
        bankNameEdt.setText("" + getSessionmanager().getBankDetals().getBankName());
        accountNuberEdt.setText("" + getSessionmanager().getBankDetals().getAccountNumber());
        transactionTypeCodeEdt.setText("" + getSessionmanager().getBankDetals().getOnineCode());
        return view;
    }

    /**
     * Builds the POST body from the current field texts and the selected type. The retry handed
     * over on error calls this method again, so a retry re-reads the fields as they are at that
     * moment.
     */
    private void fetchSavebankAccountDetails() {

        HashMap<String, String> stringStringHashMap = new HashMap<>();

        stringStringHashMap.put("bank_name", "" + bankNameEdt.getText().toString());
        stringStringHashMap.put("account_holder_name", "" + accountHolderNameEdt.getText().toString());
        stringStringHashMap.put("account_number", "" + accountNuberEdt.getText().toString());
        stringStringHashMap.put("online_code", "" + transactionTypeCodeEdt.getText().toString());
        stringStringHashMap.put("account_type", SELECTED_ACCOUT_TYPE_ID);


        // A hidden field or a failed request does not send an alternative request; the single
        // listener below handles every outcome.
        getApiManager().postRequest(EndPoints.UpdateBankDetails, new OnApiCallListeners() {
            @Override
            public void onResultOne(String TAG, String data) {
                // Closes the dialog and reports success first, then parses the response and stores
                // its bank details in the session so the next opening prefills the saved values.
                dismiss();
                onbankDetails.onSave(1, "" + getString(R.string.details_updated_successfully));
                ModelSaveBankDetails modelSaveBankDetails = MainApplication.getgson().fromJson("" + data, ModelSaveBankDetails.class);
                getSessionmanager().setBankDetails("" + modelSaveBankDetails.getData().getDriver().getBank_details().getBank_name(),
                        "" + modelSaveBankDetails.getData().getDriver().getBank_details().getAccount_holder_name(),
                        "" + modelSaveBankDetails.getData().getDriver().getBank_details().getAccount_number(),
                        "" + modelSaveBankDetails.getData().getDriver().getBank_details().getBank_name(),
                        "" + modelSaveBankDetails.getData().getDriver().getBank_details().getAccount_type(),
                        "" + modelSaveBankDetails.getData().getDriver().getBank_details().getOnline_code());

            }

            @Override
            public void onResultZero(String TAG, String data) {
                // A non-success response passes the server data as the message with code 0 and
                // closes the dialog, so the user must reopen it to try again.
                onbankDetails.onSave(0, "" + data);
                dismiss();
            }

            @Override
            public void onApiParseException(String TAG, String message) {
                onbankDetails.onSave(0, "" + message);
                dismiss();
            }

            @Override
            public void onProgress(String TAG, String state) {
                // Only the start state is handled: the spinner replaces the OK button, and the
                // button is not restored here because the result and parse paths dismiss the
                // dialog instead.
                if (("" + ApiListenerKeys.ON_START).equals(state)) {
                    spinKit.setVisibility(View.VISIBLE);
                    okButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String TAG, k.d.c.a error) {
                handleApiErroCode(error, () -> fetchSavebankAccountDetails());
            }
        }, stringStringHashMap);
    }

    /**
     * Requires bank name, holder name, account number and a selected account type; the transaction
     * code may be empty. Raw lengths are compared, so text made only of spaces passes.
     */
    private boolean validatFields() {
        if (bankNameEdt.getText().length() == 0) {
            return false;
        } else if (accountHolderNameEdt.getText().length() == 0) {
            return false;
        } else if (accountNuberEdt.getText().length() == 0) {
            return false;
        } else if (SELECTED_ACCOUT_TYPE_ID.length() == 0) {
            return false;
        }
        return true;
    }

}
