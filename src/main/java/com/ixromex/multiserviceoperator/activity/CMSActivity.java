/*
 * Shows a content page fetched from the server by slug. onCreate binds the views, reads CMS_KEY
 * and TITLE from the launching intent's extras and calls fetchCms. fetchCms posts the slug with
 * the driver's country id and renders the returned HTML description in the WebView. Progress, zero
 * results and parse failures come back through listener callbacks, and on an API error
 * handleApiErroCode receives a callback that repeats the same request.
 */
package com.ixromex.multiserviceoperator.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.models.ModelCMS;

import java.util.HashMap;

public class CMSActivity extends BaseActivity {

    /**
     * These stay null until ButterKnife.bind fills them from the layout.
     */
    public LinearLayout root;
    public TextView title;
    public WebView webView;
    public ProgressBar progressBar;

    public void onBackButtonClick(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cms);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout, and attachRootView needs root to be bound already.
        ButterKnife.bind(this);

        attachRootView(root);

        // If the intent has no extras, getExtras() returns null and the resulting exception is
        // shown in a snackbar. Because fetchCms runs first, any failure while building its request
        // also leaves the title unset.
        try {
            fetchCms(getIntent().getExtras().getString("CMS_KEY"));
            // Concatenating with an empty string turns a missing TITLE into the text "null"
            // instead of throwing.
            title.setText("" + getIntent().getExtras().getString("TITLE"));
        } catch (Exception e) {
            showSnackbarWithokButton("" + e.getMessage());
        }


    }

    private void fetchCms(String key) {
        HashMap<String, String> params = new HashMap<>();
        params.put("slug", "" + key);
        params.put("country_id", "" + getSessionmanager().getDriverDetails().getData().getDriver().getCountry_id());

        getApiManager().postRequest(EndPoints.CMSPages, new OnApiCallListeners() {
            @Override
            public void onProgress(String TAG, String message) {
                // The bar is visible only when message equals the string form of ON_START; any
                // other progress message hides it.
                progressBar.setVisibility(("" + ApiListenerKeys.ON_START).equals(message) ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onResultOne(String TAG, String response) {
                ModelCMS modelCMS = MainApplication.getgson().fromJson("" + response, ModelCMS.class);
                // A null description is rendered as the text "null", because of the concatenation,
                // and no base URL is given for relative links in the HTML.
                webView.loadDataWithBaseURL(null, "" + modelCMS.getData().getDescription(), "text/html", "UTF-8", null);
            }

            @Override
            public void onResultZero(String TAG, String message) {
                showSnackbarWithokButton("" + message);
            }

            @Override
            public void onError(String TAG, k.d.c.a apiError) {
                // The retry lambda captures the same key, so a retry sends an identical slug and
                // re-reads the country id at that moment.
                handleApiErroCode(apiError, () -> fetchCms(key));
            }

            @Override
            public void onApiParseException(String TAG, String message) {
                showSnackbarWithokButton("" + message);
            }
        }, params);
    }
}
