/*
 * Shows the first stored app configuration as a JSON tree at text size 18, with the configuration
 * version in the title.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.BaseActivity;
import com.ixromex.multiserviceoperator.managers.ConfigurationManager;
import com.yuyh.jsonviewer.library.JsonRecyclerView;

public class ConfigurationActivity extends BaseActivity {
    public TextView tittle;
    public JsonRecyclerView rvJson;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_configuration);
        ButterKnife.bind(this);

        // Takes element 0 of getConfiguration() and casts it to MCnfiguration. An empty list
        // throws here, and a null configuration field shows as the text "null".
        rvJson.b(""+((ConfigurationManager.MCnfiguration) getConfigurationManager().getConfiguration().get(0)).configuration);
        rvJson.setTextSize(18);
        tittle.setText("App Configuration version: "+getConfigurationManager().getCongigurationversion());
    }

    /**
     * Called from the layout's back button and just closes the screen.
     */
    public void onBackButtonClick(View view) {
        finish();
    }
}
