/*
 * Builds a wallet top-up sheet in three steps. When the view is created, fetchPaymentGateways
 * posts the session currency and fills the list with one HolderPaymentKeys row per gateway,
 * keeping gateways and gatewayHolders in the same order. Tapping a row makes it selectedGateway.
 * OK then runs validate and startPayment, which either opens a payment activity at once or first
 * calls a PayPal or ProxyPay endpoint through a PaymentStartListener. openPaymentScreen is the
 * single exit: it starts the activity, dismisses the sheet and notifies the listener.
 */
package com.ixromex.multiserviceoperator.dialogs.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.payment.CardListActivity;
import com.ixromex.multiserviceoperator.activity.payment.NewCardListActivity;
import com.ixromex.multiserviceoperator.activity.payment.PaypalWebview;
import com.ixromex.multiserviceoperator.activity.payment.ProxyPayActivity;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.common.OnOkListener;
import com.ixromex.multiserviceoperator.dialogs.BaseBottomDialouge;
import com.ixromex.multiserviceoperator.holders.wallet.HolderPaymentKeys;
import com.ixromex.multiserviceoperator.models.ModelPaymentGateway;
import com.ixromex.multiserviceoperator.models.ModelProxyPay;
import com.ixromex.multiserviceoperator.models.ModelRedirectResponse;
import com.mindorks.placeholderview.PlaceHolderView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import k.d.c.a;

/**
 * Tops up the wallet: takes an amount, lists the payment gateways the server offers and opens the
 * payment screen of the chosen one. Once that screen is open the sheet closes and the listener is
 * told, so the wallet can reload.
 */
public class AddMoneyBottomDialog extends BaseBottomDialouge {

    public EditText amountEdt;
    public PlaceHolderView placeholder;
    public Button okButton;
    public ProgressBar progressBar;

    public OnOkListener onOkListener;
    /**
     * This list runs parallel to gatewayHolders: both are refilled together in the gateway reply,
     * so the same index names the same gateway.
     */
    public List<ModelPaymentGateway.DataBean> gateways = new ArrayList<>();
    public List<HolderPaymentKeys> gatewayHolders = new ArrayList<>();
    /**
     * The gateway whose row was tapped last, or null while none is.
     */
    public ModelPaymentGateway.DataBean selectedGateway = null;

    public AddMoneyBottomDialog() {
    }

    public AddMoneyBottomDialog(OnOkListener onOkListener) {
        this.onOkListener = onOkListener;
    }

    public static AddMoneyBottomDialog getintstance(OnOkListener onOkListener) {
        return new AddMoneyBottomDialog(onOkListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.add_money_bottom_dialog, container, false);
        attachRootView(view);
        amountEdt = view.findViewById(R.id.amount_edt);
        placeholder = view.findViewById(R.id.placeholder);
        okButton = view.findViewById(R.id.ok_button);
        progressBar = view.findViewById(R.id.progress_bar);

        // Until validate passes, OK only shows a toast. The trimmed text, not the parsed number,
        // is handed on as the amount.
        okButton.setOnClickListener(v -> {
            if (validate()) {
                hidekeyBoard();
                startPayment("" + amountEdt.getText().toString().trim());
            }
        });
        // The gateway list is requested every time the view is created, so it reflects the session
        // currency at that moment.
        fetchPaymentGateways();
        return view;
    }

    private void fetchPaymentGateways() {
        HashMap<String, String> params = new HashMap<>();
        params.put("currency", "" + getSessionmanager().getCurrency());

        getApiManager().postRequest(EndPoints.PaymentGateway, new OnApiCallListeners() {
            @Override
            public void onProgress(String tag, String message) {
                // The progress bar shows and OK is disabled from ON_START until the next progress
                // message.
                showLoading(("" + ApiListenerKeys.ON_START).equals(message));
            }

            @Override
            public void onResultOne(String tag, String response) {
                ModelPaymentGateway modelPaymentGateway = MainApplication.getgson().fromJson("" + response, ModelPaymentGateway.class);
                // Clearing the views, both lists and the selection together keeps the lists
                // parallel when gateways arrive again after a retry.
                placeholder.removeAllViews();
                gateways.clear();
                gatewayHolders.clear();
                selectedGateway = null;
                for (int i = 0; i < modelPaymentGateway.getData().size(); i++) {
                    ModelPaymentGateway.DataBean gateway = modelPaymentGateway.getData().get(i);
                    gateways.add(gateway);
                    // The row's callback ignores the name it is given and selects the gateway
                    // captured in this iteration.
                    HolderPaymentKeys holder = new HolderPaymentKeys("" + gateway.getName(), context, name -> onGatewaySelected(gateway));
                    gatewayHolders.add(holder);
                    placeholder.addView(holder);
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
                // The retry reloads the whole list, and the reply handler then clears any
                // selection.
                handleApiErroCode(error, () -> fetchPaymentGateways());
            }
        }, params);
    }

    /**
     * Each row has its own radio button, so the other rows are unchecked here. A row whose views
     * are not bound at the moment is skipped.
     */
    private void onGatewaySelected(ModelPaymentGateway.DataBean gateway) {
        selectedGateway = gateway;
        for (int i = 0; i < gatewayHolders.size(); i++) {
            // The comparison is by identity, which works because gateways holds the very objects
            // the callbacks captured. For example, with three rows and the second tapped, rows 0
            // and 2 are unchecked and row 1 is checked.
            if (gatewayHolders.get(i).rl_paystack != null) {
                gatewayHolders.get(i).rl_paystack.setChecked(gateways.get(i) == gateway);
            }
        }
    }

    /**
     * The amount must be a number above zero and a gateway must be chosen.
     */
    private boolean validate() {
        // The amount stays 0 when parsing fails, so empty or non-numeric text falls into the same
        // check as "0" or "-5", while "25" passes.
        double amount = 0;
        try {
            amount = Double.parseDouble(amountEdt.getText().toString().trim());
        } catch (NumberFormatException e) {
        }
        if (amount <= 0) {
            Toast.makeText(context, "" + getString(R.string.please_enter_correct_amount), Toast.LENGTH_SHORT).show();
            return false;
        }
        // This is checked after the amount, so a bad amount is reported first and only one toast
        // shows per tap.
        if (selectedGateway == null) {
            Toast.makeText(context, "" + getString(R.string.select_payment_method), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * PAYPAL and PROXY_PAY first ask the server for the payment page or reference; STRIPE opens
     * the card screen that takes a new card; every other gateway opens the saved-card list with
     * the gateway's redirect URL.
     */
    private void startPayment(String amount) {
        // A null slug becomes "null" and so takes the last branch.
        String slug = "" + selectedGateway.getSlug();
        if (slug.equals("PAYPAL")) {
            fetchPaypalUrl(amount);
        } else if (slug.equals("PROXY_PAY")) {
            fetchProxyPayReference(amount);
        } else if (slug.equals("STRIPE")) {
            // STRIPE is the only direct branch that puts the session currency into the intent; the
            // card-list branch sends the slug and redirect URL instead.
            openPaymentScreen(new Intent(context, NewCardListActivity.class)
                    .addCategory("FROM_WALLET")
                    .putExtra("KEY", "")
                    .putExtra("TOP_UP_AMOUNT", amount)
                    .putExtra("PAYMENT_ID", "" + selectedGateway.getId())
                    .putExtra("CURRENCY", "" + getSessionmanager().getCurrency()));
        } else {
            openPaymentScreen(new Intent(context, CardListActivity.class)
                    .putExtra("TOP_UP_AMOUNT", amount)
                    .putExtra("PAYMENT_METHOD", slug)
                    .putExtra("PAYMENT_REDIRECT_URL", "" + selectedGateway.getRedirect_url())
                    .putExtra("PAYMENT_ID", "" + selectedGateway.getId()));
        }
    }

    private void fetchPaypalUrl(String amount) {
        HashMap<String, String> params = new HashMap<>();
        // The amount is the trimmed text validated earlier, sent unchanged along with the session
        // currency.
        params.put("amount", "" + amount);
        params.put("currency", "" + getSessionmanager().getCurrency());

        getApiManager().postRequest(EndPoints.PaypalUrl, new PaymentStartListener() {
            @Override
            public void onResultOne(String tag, String response) {
                // The web view gets the returned page URL under "data" and the amount again as
                // TOP_UP_AMOUNT.
                ModelRedirectResponse modelRedirectResponse = MainApplication.getgson().fromJson("" + response, ModelRedirectResponse.class);
                openPaymentScreen(new Intent(context, PaypalWebview.class)
                        .putExtra("data", "" + modelRedirectResponse.getData().getWebview_url())
                        .putExtra("TOP_UP_AMOUNT", amount));
            }

            @Override
            public void onError(String tag, a error) {
                // The retry reuses the captured amount, so a later change to the field does not
                // affect it.
                handleApiErroCode(error, () -> fetchPaypalUrl(amount));
            }
        }, params);
    }

    private void fetchProxyPayReference(String amount) {
        HashMap<String, String> params = new HashMap<>();
        params.put("amount", "" + amount);
        params.put("currency", "" + getSessionmanager().getCurrency());

        getApiManager().postRequest(EndPoints.ProxyPay, new PaymentStartListener() {
            @Override
            public void onResultOne(String tag, String response) {
                // Only the reference id from the reply is passed on, together with the same
                // amount.
                ModelProxyPay modelProxyPay = MainApplication.getgson().fromJson("" + response, ModelProxyPay.class);
                openPaymentScreen(new Intent(context, ProxyPayActivity.class)
                        .putExtra("reference_id", "" + modelProxyPay.getData().getReference_id())
                        .putExtra("TOP_UP_AMOUNT", amount));
            }

            @Override
            public void onError(String tag, a error) {
                // As with PayPal, the retry keeps the amount captured at the first tap.
                handleApiErroCode(error, () -> fetchProxyPayReference(amount));
            }
        }, params);
    }

    private void openPaymentScreen(Intent intent) {
        // The activity is started before the sheet is dismissed and the listener told. The
        // listener must not be null, since it is called without a check.
        startActivity(intent);
        dismiss();
        onOkListener.onOkClick();
    }

    private void showLoading(boolean isLoading) {
        // The gateway request and both payment-start requests share this method, so OK is disabled
        // while any of them runs.
        progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        okButton.setEnabled(!isLoading);
    }

    /**
     * Shared progress and failure handling of the two requests that start a payment.
     */
    private abstract class PaymentStartListener implements OnApiCallListeners {
        @Override
        public void onProgress(String tag, String message) {
            showLoading(("" + ApiListenerKeys.ON_START).equals(message));
        }

        @Override
        public void onResultZero(String tag, String message) {
            // A zero result or parse failure leaves the sheet open with the chosen gateway still
            // selected, so OK can be pressed again.
            Toast.makeText(context, "" + message, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onApiParseException(String tag, String message) {
            Toast.makeText(context, "" + message, Toast.LENGTH_SHORT).show();
        }
    }
}
