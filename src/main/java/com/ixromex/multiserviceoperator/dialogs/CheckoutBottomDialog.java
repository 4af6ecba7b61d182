/*
 * Builds a bottom sheet from a ModelCheckout held in a field. onCreateView binds the views with
 * ButterKnife, uses rootView as the sheet's root and copies the checkout's customer, trip and
 * estimate texts into the three text views. The OK button calls fetchConfirmBooking, which posts
 * the checkout's id to the booking confirmation endpoint and drives the button from the progress
 * callbacks. A zero result or parse failure is shown as a Snackbar on rootView, and other errors
 * go to handleApiErroCode with a retry of the same request.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.models.ModelCheckout;
import com.google.android.material.snackbar.Snackbar;

import java.util.HashMap;

import k.d.c.a;

/**
 * Shows the customer, the trip and the estimate of a manual booking's checkout. OK confirms the
 * checkout with the server and hands the booking it returns to the listener.
 */
public class CheckoutBottomDialog extends BaseBottomDialouge {

    public ImageView close;
    public TextView customerDetailsText;
    public TextView tripDetailsText;
    public TextView tripEstimateText;
    public Button okButton;
    public LinearLayout rootView;

    public ModelCheckout modelCheckout;
    public CheckoutInteractionLisnter checkoutInteractionLisnter;

    public CheckoutBottomDialog() {
    }

    /**
     * Neither argument may be null: the views read the checkout and a confirmed booking goes to
     * the listener without a check.
     */
    public CheckoutBottomDialog(ModelCheckout modelCheckout, CheckoutInteractionLisnter checkoutInteractionLisnter) {
        this.modelCheckout = modelCheckout;
        this.checkoutInteractionLisnter = checkoutInteractionLisnter;
    }

    public static CheckoutBottomDialog getinstance(ModelCheckout modelCheckout, CheckoutInteractionLisnter checkoutInteractionLisnter) {
        return new CheckoutBottomDialog(modelCheckout, checkoutInteractionLisnter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.checkout_bottom_dialog, container, false);
        ButterKnife.bind(this, view);
        // This must follow the bind call, since rootView is not assigned anywhere in this class.
        attachRootView(rootView);

        // All three texts come from the same data object; a null value shows as "null" because of
        // the "" + prefix.
        customerDetailsText.setText("" + modelCheckout.getData().getCustomer_details());
        tripDetailsText.setText("" + modelCheckout.getData().getTrip_details());
        tripEstimateText.setText("" + modelCheckout.getData().getTrip_estimate());

        close.setOnClickListener(v -> dismiss());
        okButton.setOnClickListener(v -> fetchConfirmBooking());
        return view;
    }

    /**
     * Sends the checkout id. A confirmed booking closes the sheet; any other outcome leaves it
     * open with the button enabled again, so OK can be tried once more.
     */
    private void fetchConfirmBooking() {
        HashMap<String, String> params = new HashMap<>();
        // The id is read from the checkout given at construction, so each tap of OK resends the
        // same id.
        params.put("checkout_id", "" + modelCheckout.getData().getId());

        getApiManager().postRequest(EndPoints.ConfirmBooking, new OnApiCallListeners() {
            @Override
            public void onProgress(String tag, String message) {
                // ON_START locks the button against a second tap. Every other message, including
                // the end of the call, unlocks it and restores the confirm label.
                if (("" + ApiListenerKeys.ON_START).equals(message)) {
                    okButton.setEnabled(false);
                    okButton.setText("" + getString(R.string.loading));
                } else {
                    okButton.setEnabled(true);
                    okButton.setText("" + getString(R.string.confirm_booking));
                }
            }

            @Override
            public void onResultOne(String tag, String response) {
                // The sheet is dismissed first, then the listener gets the reply; the listener is
                // called without a null check.
                dismiss();
                // The whole reply is the new ride, which the tracking screen renders as is.
                checkoutInteractionLisnter.onCheckoutSuccess("" + response);
            }

            @Override
            public void onResultZero(String tag, String message) {
                // A zero result and a parse failure both show their message in the same Snackbar,
                // and neither dismisses the sheet.
                Snackbar.make(rootView, "" + message, Snackbar.LENGTH_LONG).show();
            }

            @Override
            public void onApiParseException(String tag, String message) {
                Snackbar.make(rootView, "" + message, Snackbar.LENGTH_LONG).show();
            }

            @Override
            public void onError(String tag, a error) {
                // The retry callback calls this method again, which reads the id from
                // modelCheckout once more.
                handleApiErroCode(error, () -> fetchConfirmBooking());
            }
        }, params);
    }

    public interface CheckoutInteractionLisnter {
        void onCheckoutSuccess(String sccipt);
    }
}
