/*
 * Shows the splash layout and creates the session and locale managers. It then starts
 * ConfigLoaderActivity right away and finishes itself, so back navigation never returns to this
 * screen.
 */
package com.ixromex.multiserviceoperator.activity.wallet;

import android.content.Intent;
import android.os.Bundle;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.ConfigLoaderActivity;
import com.ixromex.multiserviceoperator.managers.LocaleManager;
import com.ixromex.multiserviceoperator.managers.SessionManager;

import androidx.fragment.app.FragmentActivity;

public class SplashScreenActivity extends FragmentActivity {

    public LocaleManager localeManager;
    public SessionManager sessionManager ;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        sessionManager  = new SessionManager(this);
        localeManager = new LocaleManager(this);

        final Intent i = new Intent(this, ConfigLoaderActivity.class);
        startActivity(i);
        finish();
    }
}
