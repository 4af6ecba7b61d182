/*
 * Requests the referral details from the REFERCODE endpoint as soon as the screen is created,
 * sending an empty parameter map. The listener shows the progress bar on the start signal and
 * hides it otherwise. A successful body is parsed into modelReferCode, both text views are filled,
 * and only then is sharing enabled, because the click handler reads that field. A rejection or
 * parse problem shows an error dialog, and a network error goes to handleApiErroCode with a retry
 * that runs fetchReferCode again.
 */
package com.ixromex.multiserviceoperator.activity.earnings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.BaseActivity;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.models.ModelReferCode;

import java.util.HashMap;

/**
 * Shows the driver's referral code and what a referral earns, and shares both as plain text. The
 * share button stays disabled until the code has arrived.
 */
public class ReferAndEarnActivity extends BaseActivity {

    public LinearLayout rootView;
    public ProgressBar progressBar;
    public TextView referalCodeText;
    public TextView referalText;
    public Button shareBtn;

    /**
     * Null until onResultOne parses a response. The share button stays disabled while it is null,
     * so the click handler can read it.
     */
    public ModelReferCode modelReferCode = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refer_and_earn);
        rootView = findViewById(R.id.root_view);
        progressBar = findViewById(R.id.progress_bar);
        referalCodeText = findViewById(R.id.referal_code_text);
        referalText = findViewById(R.id.referal_text);
        shareBtn = findViewById(R.id.share_btn);
        attachRootView(rootView);

        // Disabled before the listener and the request are set up, so no click can reach
        // modelReferCode before a response fills it.
        shareBtn.setEnabled(false);
        shareBtn.setOnClickListener(view -> {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            // The shared text is the referral text, a newline, then the code, for example "Invite
            // a friend" followed by "AB12" on the next line.
            sendIntent.putExtra(Intent.EXTRA_TEXT, modelReferCode.getData().getRefer_text() + "\n"
                    + modelReferCode.getData().getRefer_code());
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, null));
        });
        fetchReferCode();
    }

    private void fetchReferCode() {
        getApiManager().postRequest(EndPoints.REFERCODE, new OnApiCallListeners() {
            @Override
            public void onProgress(String tag, String message) {
                // Any message other than the start key hides the bar, so the end signal and every
                // other message leave it gone.
                progressBar.setVisibility(("" + ApiListenerKeys.ON_START).equals(message) ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onResultOne(String tag, String response) {
                // The whole body maps onto ModelReferCode, and its data block carries both the
                // code and the text shown below.
                modelReferCode = MainApplication.getgson().fromJson("" + response, ModelReferCode.class);
                referalCodeText.setText("" + modelReferCode.getData().getRefer_code());
                referalText.setText("" + modelReferCode.getData().getRefer_text());
                // This is the only place the button is enabled, so sharing always uses a parsed
                // response.
                shareBtn.setEnabled(true);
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
                // The retry repeats the whole request, including a new progress cycle and a fresh
                // parse on success.
                handleApiErroCode(error, () -> fetchReferCode());
            }
        }, new HashMap<>());
    }
}
