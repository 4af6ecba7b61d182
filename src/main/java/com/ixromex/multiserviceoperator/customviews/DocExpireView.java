/*
 * Runs one server check per setUp call and turns its outcome into the banner's visibility and
 * text. Inflation hides the banner, setUp stores the session and posts the request, and only the
 * onResultOne path can show it. The click handler reads the stored session to build the
 * document-list intent, so it depends on setUp having run.
 */
package com.ixromex.multiserviceoperator.customviews;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.DocumentListActivity;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.managers.ApiManager;
import com.ixromex.multiserviceoperator.managers.SessionManager;
import com.ixromex.multiserviceoperator.models.ModelExpireDocument;

import java.util.HashMap;

import k.d.c.a;

/**
 * Banner on the home screen warning that documents have expired or are about to. It stays hidden
 * until setUp's check says so; a tap opens the driver's personal documents.
 */
public class DocExpireView extends LinearLayout {

    public Context mContext;
    public TextView textView;
    /**
     * Set at the start of setUp, before any reply can make the banner visible and tappable.
     */
    public SessionManager sessionManager;

    public DocExpireView(Context context) {
        super(context);
        initializeViews(context);
    }

    public DocExpireView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeViews(context);
    }

    public DocExpireView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initializeViews(context);
    }

    private void initializeViews(Context context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.doc_expire_view_layout, this);
        textView = findViewById(R.id.text);
        // Hidden from the start, so nothing shows while the check runs or if setUp is never
        // called.
        setVisibility(View.GONE);
        // The vehicle id is sent empty and both DOCUMENT_FOR and SELECTOR_TYPE are PERSONAL. The
        // driver id is turned into text by prefixing an empty string.
        textView.setOnClickListener(view -> mContext.startActivity(new Intent(mContext, DocumentListActivity.class)
                .putExtra("DRIVER_ID", "" + sessionManager.getDriverDetails().getData().getDriver().getId())
                .putExtra("DRIVER_VEHICLE_ID", "")
                .putExtra("DOCUMENT_FOR", "PERSONAL")
                .putExtra("SELECTOR_TYPE", "PERSONAL")));
    }

    /**
     * Asks the server once per call. Only a successful reply that reports expiring documents shows
     * the banner; every other outcome hides it.
     */
    public void setUp(ApiManager apiManager, SessionManager sessionManager) {
        this.sessionManager = sessionManager;
        // Each call posts a new request with an empty parameter map. Calling setUp twice sends two
        // requests, and whichever reply is handled last decides visibility.
        apiManager.postRequest(EndPoints.CheckExpireDocument, new OnApiCallListeners() {
            @Override
            public void onProgress(String tag, String message) {
            }

            @Override
            public void onResultOne(String tag, String response) {
                try {
                    // A null response becomes the text "null" and Gson returns null for it. The
                    // NullPointerException that follows lands in the catch below.
                    ModelExpireDocument modelExpireDocument = MainApplication.getgson().fromJson("" + response, ModelExpireDocument.class);
                    if (modelExpireDocument.getData().isDocument_expire()) {
                        textView.setText("" + modelExpireDocument.getData().getMessage());
                        setVisibility(View.VISIBLE);
                    } else {
                        setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    // Any failure to read the reply, such as a missing data object, hides the
                    // banner instead of showing an empty or stale message.
                    setVisibility(View.GONE);
                }
            }

            @Override
            public void onResultZero(String tag, String message) {
                // A result of 0 hides the banner, and the server's message is not shown.
                setVisibility(View.GONE);
            }

            @Override
            public void onApiParseException(String tag, String message) {
                setVisibility(View.GONE);
            }

            @Override
            public void onError(String tag, a error) {
                setVisibility(View.GONE);
            }
        }, new HashMap<>());
    }
}
