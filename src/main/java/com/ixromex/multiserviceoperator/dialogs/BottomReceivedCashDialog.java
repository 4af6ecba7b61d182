/*
 * Builds a bottom sheet with confirm and cancel buttons, where OK posts the booking id, segment
 * slug and a payment status to the ride payment endpoint. The request's progress callbacks drive
 * the OK button: it is disabled with a loading label from ON_START and enabled with the received
 * label on any other progress message. A success reply goes whole to the OnCashReceivedListener
 * after the sheet is dismissed. A zero result or parse failure only shows a toast, and other
 * errors go to handleApiErroCode with a callback that repeats the request.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;

import java.util.HashMap;

import k.d.c.a;

/**
 * Asks the driver to confirm that the ride's cash was received. Confirming marks the ride paid on
 * the server, which answers with the updated receipt; the sheet then closes and hands the receipt
 * to the listener.
 */
public class BottomReceivedCashDialog extends BaseBottomDialouge {

    public Button okButton;
    public Button cancelButton;

    public OnCashReceivedListener onCashReceivedListener;
    public String bookingId;
    public String segmentSlug;

    /**
     * The framework uses a public no-argument constructor when it recreates a fragment; an
     * instance made this way has no listener, booking id or slug.
     */
    public BottomReceivedCashDialog() {
    }

    public BottomReceivedCashDialog(OnCashReceivedListener onCashReceivedListener, String bookingId, String segmentSlug) {
        this.onCashReceivedListener = onCashReceivedListener;
        this.bookingId = bookingId;
        this.segmentSlug = segmentSlug;
    }

    public static BottomReceivedCashDialog newInstance(OnCashReceivedListener onCashReceivedListener, String bookingId, String segmentSlug) {
        return new BottomReceivedCashDialog(onCashReceivedListener, bookingId, segmentSlug);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_received_cash_dialog, container, false);
        attachRootView(view);
        okButton = view.findViewById(R.id.ok_button);
        cancelButton = view.findViewById(R.id.cancel_button);
        okButton.setOnClickListener(v -> fetchPaymentReceived());
        cancelButton.setOnClickListener(v -> dismiss());
        return view;
    }

    /**
     * Failures keep the sheet open with the button enabled again, so the driver can retry.
     */
    private void fetchPaymentReceived() {
        HashMap<String, String> params = new HashMap<>();
        // The "" + prefix turns a null id or slug into the text "null" instead of failing.
        params.put("booking_id", "" + bookingId);
        params.put("segment_slug", "" + segmentSlug);
        // 1 = paid in cash.
        params.put("payment_status", "1");

        getApiManager().postRequest(EndPoints.RidePaymentStatus, new OnApiCallListeners() {
            @Override
            public void onProgress(String tag, String message) {
                // Any progress message other than ON_START, such as the end of the call, counts as
                // not loading.
                boolean isLoading = ("" + ApiListenerKeys.ON_START).equals(message);
                okButton.setEnabled(!isLoading);
                okButton.setText(isLoading ? "" + getString(R.string.loading) : "" + getString(R.string.received));
            }

            @Override
            public void onResultOne(String tag, String response) {
                // The sheet is dismissed first and the listener called afterwards, without a null
                // check, so the listener must be set.
                dismiss();
                onCashReceivedListener.onCashReceived("" + response);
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
                // The callback passed along repeats the whole request with the same field values.
                handleApiErroCode(error, () -> fetchPaymentReceived());
            }
        }, params);
    }

    /**
     * Gets the receipt JSON the server returned once the payment was recorded.
     */
    public interface OnCashReceivedListener {
        void onCashReceived(String receipt);
    }
}
