/*
 * Checks the URL extra first and either shows an alert or sets up the web view and loads the page.
 * The chrome client moves the progress bar and the title with loading, and onBackPressed checks
 * the page history before closing the screen.
 */
package com.ixromex.multiserviceoperator.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;

/**
 * Opens the web page given in the "WEB_URL" extra (from a notification or a promotion). Links stay
 * inside the page view, the title follows the page and back steps back through the pages first.
 */
public class URLLoaderActivity extends BaseActivity {

    public TextView tittleText;
    public ProgressBar progressBar;
    public WebView webView;
    public LinearLayout root;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_url_loader);
        // Must follow setContentView, because the lookup searches the window's views.
        ButterKnife.bind(this);
        attachRootView(root);

        String url = getIntent().getStringExtra("WEB_URL");
        // Senders pass "" + value, so a missing URL can arrive as "null" or "NA".
        if (url == null || url.length() == 0 || url.equals("null") || url.equals("NA")) {
            // The alert's callback calls finish(), and return skips all web view setup.
            showErrorDialoge("" + getString(R.string.alert), "" + getString(R.string.no_url_to_open), () -> finish());
            return;
        }

        tittleText.setText("" + url);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress runs from 0 to 100. At 45 the bar shows, and at 100 it hides.
                progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // A null or empty title leaves the URL text set earlier.
                if (title != null && title.length() > 0) {
                    tittleText.setText(title);
                }
            }
        });
        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // When no page was loaded, canGoBack is false, so back closes the screen.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
