/*
 * Reads card number, expiry month, expiry year and security code from four fields, checks their
 * form in validate, and posts them to SaveCard with payment_option PAYSTACK. Submit runs validate
 * first. If it fails, a snackbar is shown and nothing is sent; if it passes, the keyboard is
 * hidden and the request starts. While the request runs the progress bar shows and submit is
 * disabled, which blocks a second submission. A server success shows its message and finishes; a
 * rejection appears in a snackbar and leaves the form filled in for editing.
 */
package com.ixromex.multiserviceoperator.activity.payment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.BaseActivity;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.models.ModelAddMoney;

import java.util.HashMap;

/**
 * Adds a new card for the Paystack gateway. The card is checked for form only and saved on the
 * server as a "PAYSTACK" card; the screen closes once it is saved, back to the card list.
 */
public class PayStackActivity extends BaseActivity {

    public LinearLayout rootView;
    public EditText cardNumberEdt;
    public EditText monthEdt;
    public EditText yearEdt;
    public EditText cvvEdt;
    public Button submitButton;
    public ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_stack);
        rootView = findViewById(R.id.root_view);
        cardNumberEdt = findViewById(R.id.edt_card_number);
        monthEdt = findViewById(R.id.date_month);
        yearEdt = findViewById(R.id.date_year);
        // The security-code field has the id edit_text.
        cvvEdt = findViewById(R.id.edit_text);
        submitButton = findViewById(R.id.submit_button);
        progressBar = findViewById(R.id.progress_bar);
        attachRootView(rootView);

        submitButton.setOnClickListener(view -> {
            if (validate()) {
                hidekeyBoard();
                fetchSaveCard();
            } else {
                showSnackbar("" + getString(R.string.please_enter_all_field));
            }
        });
    }

    /**
     * 12 to 19 digits, a month from 1 to 12, a two- or four-digit year and a three- or four-digit
     * security code.
     */
    private boolean validate() {
        // Spaces are removed before checking, so "1234 5678 9012" counts as 12 digits. The same
        // stripping is repeated when the number is sent.
        String number = cardNumberEdt.getText().toString().replace(" ", "");
        String month = monthEdt.getText().toString().trim();
        String year = yearEdt.getText().toString().trim();
        String cvv = cvvEdt.getText().toString().trim();
        // Example: the year "25" or "2025" passes and "202" fails; the code "123" passes and "12"
        // fails.
        if (!number.matches("[0-9]{12,19}") || !cvv.matches("[0-9]{3,4}") || !year.matches("[0-9]{2}|[0-9]{4}")) {
            return false;
        }
        // This pattern guarantees one or two digits, so parseInt below cannot throw. "00" passes
        // the pattern but fails the range check, and "09" parses as 9.
        if (!month.matches("[0-9]{1,2}")) {
            return false;
        }
        int monthValue = Integer.parseInt(month);
        return monthValue >= 1 && monthValue <= 12;
    }

    private void fetchSaveCard() {
        HashMap<String, String> params = new HashMap<>();
        params.put("payment_option", "PAYSTACK");
        // Values are sent as typed after trimming, so a two-digit year reaches the server as "25",
        // not "2025".
        params.put("card_number", cardNumberEdt.getText().toString().replace(" ", ""));
        params.put("exp_month", monthEdt.getText().toString().trim());
        params.put("exp_year", yearEdt.getText().toString().trim());
        params.put("cvv", cvvEdt.getText().toString().trim());

        getApiManager().postRequest(EndPoints.SaveCard, new OnApiCallListeners() {
            @Override
            public void onProgress(String tag, String message) {
                // Any message other than the start key counts as finished and re-enables the
                // button.
                boolean isLoading = ("" + ApiListenerKeys.ON_START).equals(message);
                progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
                submitButton.setEnabled(!isLoading);
            }

            @Override
            public void onResultOne(String tag, String response) {
                ModelAddMoney modelAddMoney = MainApplication.getgson().fromJson("" + response, ModelAddMoney.class);
                Toast.makeText(PayStackActivity.this, "" + modelAddMoney.getMessage(), Toast.LENGTH_SHORT).show();
                // finish returns to the screen that started this one; no result is passed back.
                finish();
            }

            @Override
            public void onResultZero(String tag, String message) {
                // The form stays filled in, so the user can correct it and submit again.
                showSnackbar("" + message);
            }

            @Override
            public void onApiParseException(String tag, String message) {
                showErrorDialoge("" + tag, "" + message);
            }

            @Override
            public void onError(String tag, k.d.c.a error) {
                // The retry reads the fields again, so any edits made before retrying are sent.
                handleApiErroCode(error, () -> fetchSaveCard());
            }
        }, params);
    }
}
