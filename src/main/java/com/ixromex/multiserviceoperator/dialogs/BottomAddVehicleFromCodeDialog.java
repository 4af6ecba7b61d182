/*
 * Shows a bottom dialog where the user types a vehicle code, sends it with the logged-in driver's
 * id to the vehicle-request endpoint, and hands the parsed vehicle details to a caller-supplied
 * listener before closing. onCreateView inflates the layout, lets ButterKnife fill the view
 * fields, then wires the close and OK buttons. OK calls fetchVehicleDetails only when the field
 * has text. The API callback then drives the UI: progress switches between the loading view and
 * the text field, a result-one reply is parsed with the shared Gson instance and forwarded, and
 * result-zero replies or parse failures appear as short toasts.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.models.ModelVehicleDetails;

import java.util.HashMap;

public class BottomAddVehicleFromCodeDialog extends BaseBottomDialouge {
    public String CODE = "";
    public OnBottomAddVehicleFromCodeDialogListener onBottomAddVehicleFromCodeDialogListener;
    public EditText editText;
    public LinearLayout loadingView;
    public ImageView closeBtn;
    public Button okButton;


    public BottomAddVehicleFromCodeDialog() {
    }

    /**
     * Keeps the listener that later receives the parsed vehicle details; newInstance builds the
     * dialog through this constructor.
     */
    public BottomAddVehicleFromCodeDialog(String code,
        OnBottomAddVehicleFromCodeDialogListener onBottomAddVehicleFromCodeDialogListener) {
        this.onBottomAddVehicleFromCodeDialogListener = onBottomAddVehicleFromCodeDialogListener;
        this.CODE = code;
    }

    /**
     * Builds a form map of driver id and code and posts it; outcomes are reported through the
     * anonymous listener below rather than through a return value.
     */
    private void fetchVehicleDetails(String code) {
        HashMap<String, String> map = new HashMap<>();

        // The driver id is read from the session's stored driver details, and concatenating it
        // with an empty string turns it into text for the string map.
        map.put("driver_id", "" + getSessionmanager().getDriverDetails().getData().getDriver().getId());
        map.put("code", code + "");

        getApiManager().postRequest(EndPoints.VehicleRequest, new OnApiCallListeners() {
            @Override public void onError(String s, k.d.c.a apiError) {

            }

            @Override public void onProgress(String s, String s1) {
                // The progress key is compared as text, so ON_START shows the loading view and
                // hides the input, while any other progress value hides the loader and restores
                // the input.
                if (("" + ApiListenerKeys.ON_START).equals(s1)) {
                    loadingView.setVisibility(View.VISIBLE);
                    editText.setVisibility(View.GONE);
                } else {
                    loadingView.setVisibility(View.GONE);
                    editText.setVisibility(View.VISIBLE);
                }
            }

            @Override public void onResultOne(String s, String s1) {
                // The raw response text is turned into ModelVehicleDetails by the application-wide
                // Gson; the listener is optional, but the dialog closes in either case.
                ModelVehicleDetails modelVehicleDetails =
                    MainApplication.getgson().fromJson("" + s1, ModelVehicleDetails.class);
                if (onBottomAddVehicleFromCodeDialogListener != null) {
                    onBottomAddVehicleFromCodeDialogListener.onSuccess(modelVehicleDetails);
                }
                dismiss();
            }

            @Override public void onResultZero(String s, String s1) {
                // The second argument of a result-zero reply is shown as a toast, and the dialog
                // stays open so the user can change the code and try again.
                Toast.makeText(context, s1 + "", Toast.LENGTH_SHORT).show();
            }

            @Override public void onApiParseException(String s, String s1) {
                Toast.makeText(context, "Exception : " + s1, Toast.LENGTH_SHORT).show();
            }
        }, map);
    }

    public static BottomAddVehicleFromCodeDialog newInstance(String code, OnBottomAddVehicleFromCodeDialogListener listener) {
        BottomAddVehicleFromCodeDialog bottomDialouge = new BottomAddVehicleFromCodeDialog(code, listener);
        return bottomDialouge;
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.vehicle_code_dialog, container, false);
        ButterKnife.bind(this, inflate);
        closeBtn.setOnClickListener(v -> {
            dismiss();
        });
        // With cancel disabled, back presses and outside taps do not close the dialog, so only the
        // close button or a successful lookup dismisses it.
        setCancelable(false);
        okButton.setOnClickListener(view -> {
            // An empty field shows a prompt instead of sending a request; text made only of spaces
            // is not empty and is sent as typed.
            if (editText.getText().toString().equals("")) {
                Toast.makeText(context, "" + getString(R.string.please_enter_vehicle_code), Toast.LENGTH_SHORT).show();
            } else {

                String code = editText.getText().toString();
                fetchVehicleDetails(code);
            }
        });
        return inflate;
    }

    @Override public void onDetach() {
        super.onDetach();
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Callback through which the host receives the vehicle details after a successful lookup.
     */
    public interface OnBottomAddVehicleFromCodeDialogListener {
        void onSuccess(ModelVehicleDetails modelVehicleDetails);
    }
}
