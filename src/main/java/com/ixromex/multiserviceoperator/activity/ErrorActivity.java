/*
 * Runs as the screen shown after an uncaught crash. It loads the app logo, then posts a
 * notification and saves a crash log, both built from the error details carried by the launching
 * intent. It offers two buttons: one opens a bottom dialog with those same details, and the other
 * restarts the app into ConfigLoaderActivity.
 */
package com.ixromex.multiserviceoperator.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.dialogs.CrashBottomDialog;
import com.ixromex.multiserviceoperator.utils.StatusUtil;
import com.bumptech.glide.Glide;
import cat.ereza.customactivityoncrash.CustomActivityOnCrash;

public class ErrorActivity extends BaseActivity {
    public Button showLogs;
    public Button restartApp;
    public ImageView logo;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_error);
        // This must follow setContentView, because the binding finds showLogs, restartApp and logo
        // in the inflated layout; they stay null until it runs.
        ButterKnife.bind(this);

        Glide.with(this)
                .load(getSessionmanager().getAppLogo())
                .into(logo);


        getNotificationPoster().postCrashNotificationNotification(CustomActivityOnCrash.getAllErrorDetailsFromIntent(this, getIntent()));
        // The "" + prefix turns a null details value into the text "null" rather than passing null
        // to saveCrashLog.
        getAnalyticsDbManager().saveCrashLog("" + CustomActivityOnCrash.getAllErrorDetailsFromIntent(this, getIntent()));


        showLogs.setBackground(StatusUtil.getRoundCornerBackground("E74C3C"));
        restartApp.setBackground(StatusUtil.getRoundCornerBackground("3498DB"));


        showLogs.setOnClickListener(view -> CrashBottomDialog.newInstance("" + CustomActivityOnCrash.getAllErrorDetailsFromIntent(ErrorActivity.this, getIntent()), () -> {

        }).show(getSupportFragmentManager(), "crash"));

        restartApp.setOnClickListener(view -> {
            // Reuses the crash configuration read from the same intent for the restart, and uses
            // ConfigLoaderActivity as the screen to open.
            CustomActivityOnCrash.restartApplicationWithIntent(this, new Intent(this, ConfigLoaderActivity.class), CustomActivityOnCrash.getConfigFromIntent(getIntent()));
        });


    }
}
