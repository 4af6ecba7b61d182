package com.ixromex.multiserviceoperator.activity.payment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.BaseActivity;
import com.ixromex.multiserviceoperator.activity.wallet.WalletActivity;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.models.ModelAddMoney;

import java.util.HashMap;

/**
 * Runs a PayGate card payment in a web page: the "data" extra is the page the server prepared and
 * "TOP_UP_AMOUNT" the amount paid. The gateway ends on a page whose last path segment is "success"
 * or "fail"; success, on a page of the app's own server, credits the wallet and opens it, failure
 * closes the screen.
 */
public class PayGateActivity extends BaseActivity {

    public WebView webView;

    public String AMOUNT = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_gate);
        ButterKnife.bind(this);
        attachRootView(webView);

        AMOUNT = "" + getIntent().getStringExtra("TOP_UP_AMOUNT");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return onPageUrl(url);
            }
        });
        webView.loadUrl("" + getIntent().getStringExtra("data"));
    }

    /**
     * Returns true when the URL ends the payment, so the page view does not load it.
     */
    private boolean onPageUrl(String url) {
        String lastSegment = "" + Uri.parse("" + url).getLastPathSegment();
        if (lastSegment.equals("success") && ("" + url).startsWith(getSessionmanager().getBaseUrl())) {
            // The gateway's reference, when the return page carries one, becomes the receipt.
            String reference = Uri.parse("" + url).getQueryParameter("reference");
            fetchAddMoney(reference == null ? "" : reference);
            return true;
        }
        if (lastSegment.equals("fail")) {
            Toast.makeText(this, "" + getString(R.string.payment_failed), Toast.LENGTH_SHORT).show();
            finish();
            return true;
        }
        return false;
    }

    private void fetchAddMoney(String reference) {
        HashMap<String, String> params = new HashMap<>();
        params.put("amount", "" + AMOUNT);
        params.put("payment_method", "2");
        params.put("receipt_number", "" + reference);
        params.put("description", "PayGate");

        getApiManager().postRequest(EndPoints.AddMoneyinWallet, new OnApiCallListeners() {
            @Override
            public void onProgress(String tag, String message) {
            }

            @Override
            public void onResultOne(String tag, String response) {
                ModelAddMoney modelAddMoney = MainApplication.getgson().fromJson("" + response, ModelAddMoney.class);
                Toast.makeText(PayGateActivity.this, "" + modelAddMoney.getMessage(), Toast.LENGTH_SHORT).show();
                startActivity(new Intent(PayGateActivity.this, WalletActivity.class));
                finish();
            }

            @Override
            public void onResultZero(String tag, String message) {
                showErrorDialoge("" + message);
            }

            @Override
            public void onApiParseException(String tag, String message) {
                showErrorDialoge("" + tag, "" + message);
            }

            @Override
            public void onError(String tag, k.d.c.a error) {
                handleApiErroCode(error, () -> fetchAddMoney(reference));
            }
        }, params);
    }
}
