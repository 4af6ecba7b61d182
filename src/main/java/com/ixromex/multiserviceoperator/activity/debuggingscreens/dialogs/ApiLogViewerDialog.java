/*
 * Fills a bottom dialog's four text views from one ApiLogTable entry, each after a fixed label,
 * and makes the share button send those same four texts as one plain-text message. The entry comes
 * in through the one-argument constructor or getInstance. After the system recreates the dialog,
 * onCreateView loads the entry again through the DAO by the id that onSaveInstanceState stored, so
 * both methods must use the same "LOG_ID" key.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens.dialogs;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.db.ApiLogTable;
import com.ixromex.multiserviceoperator.dialogs.BaseBottomDialouge;

/**
 * Shows one API log entry in full: name, URL, posted parameters and response. Share sends the same
 * text to any app that takes plain text.
 */
public class ApiLogViewerDialog extends BaseBottomDialouge {

    public TextView apiname;
    public TextView url;
    public TextView postinfParams;
    public TextView response;
    public ImageView shareBtn;

    /**
     * The entry on show. Both onCreateView and onSaveInstanceState read it, so it must be set
     * before the view is made.
     */
    public ApiLogTable mData;

    /**
     * The fragment framework uses the no-argument constructor when it recreates the dialog, so
     * mData stays null here until onCreateView loads the saved id.
     */
    public ApiLogViewerDialog() {
    }

    public ApiLogViewerDialog(ApiLogTable mData) {
        this.mData = mData;
    }

    public static ApiLogViewerDialog getInstance(ApiLogTable apiLogTable) {
        return new ApiLogViewerDialog(apiLogTable);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.api_log_viewer_dialog, container, false);
        apiname = view.findViewById(R.id.apiname);
        url = view.findViewById(R.id.url);
        postinfParams = view.findViewById(R.id.postinf_params);
        response = view.findViewById(R.id.response);
        shareBtn = view.findViewById(R.id.share_btn);

        // A dialog the system recreated reads its entry again by the id it saved.
        if (savedInstanceState != null) {
            mData = MainApplication.getDaoSession().getApiLogTableDao().load(savedInstanceState.getLong("LOG_ID"));
        }
        // Concatenating with an empty string turns a null name into the text "null" rather than
        // passing null to setText.
        apiname.setText("" + mData.getApiname());
        url.setText("URL: " + mData.getUrl());
        postinfParams.setText("BODY: " + mData.getPostingparams());
        response.setText("RESPONSE: " + mData.getResponse());

        // The message is read back from the views, so it keeps their labels, one per line: the
        // name, then "URL: ...", "BODY: ..." and "RESPONSE: ...".
        shareBtn.setOnClickListener(v -> {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, apiname.getText() + "\n" + url.getText() + "\n"
                    + postinfParams.getText() + "\n" + response.getText());
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, null));
        });
        return view;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("LOG_ID", mData.getId());
    }
}
