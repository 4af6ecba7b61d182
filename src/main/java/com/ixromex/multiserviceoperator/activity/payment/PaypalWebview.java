/*
 * Shows a payment page in a WebView, loaded from the "data" extra, and watches its navigations for
 * two result addresses built from the session's base URL. Reaching the success address posts the
 * top-up amount to the add-money endpoint, and a result-one answer opens WalletActivity. Reaching
 * the fail address sets a "failed" result extra. Both result addresses end the activity, and any
 * other address keeps loading inside the same view.
 */
package com.ixromex.multiserviceoperator.activity.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.BaseActivity;
import com.ixromex.multiserviceoperator.activity.wallet.WalletActivity;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.models.ModelAddMoney;

import java.util.HashMap;

public class PaypalWebview extends BaseActivity {

    public Handler mHandler;
    /**
     * Top-up amount as text, read once in onCreate and sent as the amount field when the success
     * address is reached.
     */
    public String AMOUNT="";
    @BindView(R.id.webview)
    public WebView webView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paypal_webview2);
        // Must follow setContentView so that webView is bound before it is configured below.
        ButterKnife.bind(this);


        mHandler = new Handler();

        // Because of the string concatenation, a missing TOP_UP_AMOUNT key yields the text "null"
        // rather than a null reference.
        AMOUNT=""+getIntent().getExtras().getString("TOP_UP_AMOUNT");

        // Installed before loading, so navigations started from the first page are routed through
        // MyBrowser.
        webView.setWebViewClient(new MyBrowser());



        String data = getIntent().getStringExtra("data");

        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.loadUrl(data);
    }


    /**
     * Handles each navigation itself by loading the address into the same view and returning true,
     * so the WebView never opens it elsewhere or loads it twice.
     */
    public class MyBrowser extends WebViewClient {
        private MyBrowser() {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);

            Toast.makeText(PaypalWebview.this, ""+url, Toast.LENGTH_SHORT).show();

            // The check is exact string equality with the base URL plus "paypal/success". An
            // address carrying a query string or a trailing slash falls through to the last
            // branch.
            if (url.equals(getSessionmanager().getBaseUrl() + "paypal/success")) {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("amount",""+AMOUNT);
                hashMap.put("payment_method","1");
                hashMap.put("receipt_number","Test");
                hashMap.put("description","Test");
                try {
                    // Errors, parse failures and result-zero answers only show a toast. Only
                    // onResultOne moves on to the wallet screen.
                    getApiManager().postRequest(EndPoints.AddMoneyinWallet, new OnApiCallListeners() {
                        @Override
                        public void onProgress(String requestTag, String requestMessage) {
                        }

                        @Override
                        public void onError(String requestTag, k.d.c.a apiError) {
                            Toast.makeText(PaypalWebview.this, ""+apiError, Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onApiParseException(String requestTag, String parseExceptionMessage) {
                            Toast.makeText(PaypalWebview.this, ""+parseExceptionMessage, Toast.LENGTH_SHORT).show();

                        }

                        @Override
                        public void onResultZero(String requestTag, String resultZeroMessage) {
                            Toast.makeText(PaypalWebview.this, ""+resultZeroMessage, Toast.LENGTH_SHORT).show();

                        }

                        @Override
                        public void onResultOne(String requestTag, String resultOneMessage) {

                            // Parses the raw answer with the application's shared Gson instance,
                            // only to show its message.
                            ModelAddMoney modelPLacedOrder = MainApplication.getgson().fromJson(""+resultOneMessage, ModelAddMoney.class);

                            Toast.makeText(PaypalWebview.this, ""+ modelPLacedOrder.getMessage(), Toast.LENGTH_SHORT).show();

                            // Finishing after starting WalletActivity keeps the payment page off
                            // the back stack.
                            startActivity(new Intent(PaypalWebview.this, WalletActivity.class));
                            finish();
                        }
                    }, hashMap);
                } catch (Exception e) {
                    e.printStackTrace();
                }


            } else if (url.equals(getSessionmanager().getBaseUrl() + "paypal/fail")) {
                // The result code is RESULT_OK even here, so a caller must look for the "failed"
                // extra, not the code, to detect failure.
                Intent resultIntent = new Intent();
                resultIntent.putExtra("failed", "failed");
                setResult(Activity.RESULT_OK, resultIntent);
            } else {
                // The address was already loaded into this view above. Returning true keeps the
                // WebView from handling it a second time.
                return true;
            }

            // Shared exit for the success and fail branches.
            finish();
            return true;
        }
    }
}
