/*
 * Builds a bottom sheet that cannot be cancelled, fetches the ride's toll as soon as its view is
 * created, and lets the driver confirm or edit it. fetchToll posts the booking id and toll flag to
 * the toll endpoint, and its progress callbacks show the progress bar only between ON_START and
 * the next message. A success reply is parsed with the app's Gson into ModelTollAmount to fill the
 * amount field. The OK button runs validate, hides the keyboard, dismisses the sheet and only then
 * passes the trimmed text to the OnTollListener.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.models.ModelTollAmount;

import java.util.HashMap;

import k.d.c.a;

/**
 * Takes the toll to add when a ride ends. On opening it asks the server for the ride's toll and
 * fills it in; the driver may change it. OK passes the amount, as typed, to the listener.
 */
public class BottomTollCalculatorDialog extends BaseBottomDialouge {

    public EditText amountEdt;
    public Button okButton;
    public ProgressBar progressBar;

    public OnTollListener onTollListener;
    public String tollEnable;
    public String bookingId;

    public BottomTollCalculatorDialog() {
    }

    /**
     * tollEnable is sent to the server as given, without any check here.
     */
    public BottomTollCalculatorDialog(OnTollListener onTollListener, String tollEnable, String bookingId) {
        this.onTollListener = onTollListener;
        this.tollEnable = tollEnable;
        this.bookingId = bookingId;
    }

    public static BottomTollCalculatorDialog newInstance(OnTollListener onTollListener, String tollEnable, String bookingId) {
        return new BottomTollCalculatorDialog(onTollListener, tollEnable, bookingId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ride cannot end without an answer here.
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_toll_calculator_dialog, container, false);
        attachRootView(view);
        amountEdt = view.findViewById(R.id.amount_edt);
        okButton = view.findViewById(R.id.ok_button);
        progressBar = view.findViewById(R.id.progress_bar);

        // If validate fails, the sheet stays open and the listener is not called; since back and
        // outside touches are blocked, OK with a valid amount is the only way the shown code
        // closes it.
        okButton.setOnClickListener(v -> {
            if (validate()) {
                hidekeyBoard();
                dismiss();
                // The listener gets the text rather than a parsed number, so "12.50" arrives as
                // "12.50", not 12.5.
                onTollListener.onTollAmount("" + amountEdt.getText().toString().trim());
            }
        });
        // The request starts while the view is being created, so a late success reply replaces
        // whatever the driver has already typed.
        fetchToll();
        return view;
    }

    /**
     * Any failure leaves the field as it is, so the driver types the toll instead.
     */
    private void fetchToll() {
        HashMap<String, String> params = new HashMap<>();
        params.put("booking_id", "" + bookingId);
        params.put("toll_enable", "" + tollEnable);

        getApiManager().postRequest(EndPoints.TollApi, new OnApiCallListeners() {
            @Override
            public void onProgress(String tag, String message) {
                progressBar.setVisibility(("" + ApiListenerKeys.ON_START).equals(message) ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onResultOne(String tag, String response) {
                try {
                    // Gson leaves a missing data object null, so such a reply throws on getData()
                    // and lands in the catch as a toast.
                    ModelTollAmount modelTollAmount = MainApplication.getgson().fromJson("" + response, ModelTollAmount.class);
                    amountEdt.setText("" + modelTollAmount.getData().getToll_amount());
                } catch (Exception e) {
                    Toast.makeText(context, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResultZero(String tag, String message) {
                Toast.makeText(context, "" + message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onApiParseException(String tag, String message) {
                Toast.makeText(context, "" + message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(String tag, a error) {
                // Only hides the progress bar; no retry is offered.
                progressBar.setVisibility(View.GONE);
            }
        }, params);
    }

    /**
     * The toll must be a number of zero or more, for example "12.5".
     */
    private boolean validate() {
        try {
            // An empty field or text like "abc" throws and falls through to the toast, and "-3"
            // parses but fails the check. "0" passes, so a toll of zero is allowed.
            if (Double.parseDouble(amountEdt.getText().toString().trim()) >= 0) {
                return true;
            }
        } catch (NumberFormatException e) {
        }
        Toast.makeText(context, "" + getString(R.string.please_enter_correct_amount), Toast.LENGTH_SHORT).show();
        return false;
    }

    public interface OnTollListener {
        void onTollAmount(String amount);
    }
}
