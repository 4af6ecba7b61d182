/*
 * Opens the developer API log screen once the launch has made several calls, then narrows the list
 * with a search term. It opens the one remaining row in the log viewer dialog. Finally it checks
 * that the recreated activity shows the same entry again, which works only because the viewer
 * saves the entry's id and reloads it.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.AppHost;
import com.ixromex.multiserviceoperator.DeveloperSteps;
import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.debuggingscreens.dialogs.ApiLogViewerDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Developer screens: the API calls the app made, as it logged them, searched and opened in full. */
@RunWith(RobolectricTestRunner.class)
public class ApiLogsActivityTest {

    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void searchNarrowsTheLogToTheLoginCallWhichOpensInFull() {
        ApiLogsActivity logs = (ApiLogsActivity) DeveloperSteps.openDeveloperScreen(host, R.id.developer_api_logs, ApiLogsActivity.class);
        // More than one row means the launch's calls were logged before the filter is applied, so
        // a single row afterwards really comes from the search.
        host.waitFor(screen -> DeveloperSteps.rows(logs.placeholder).size() > 1);

        // The search term is part of the login call's URL, not of its name, yet the one row left
        // reads LOGIN.
        logs.searchEdt.setText("on-board");
        host.waitFor(screen -> DeveloperSteps.rows(logs.placeholder).size() == 1);
        List<View> rows = DeveloperSteps.rows(logs.placeholder);
        assertEquals("LOGIN", ((TextView) rows.get(0).findViewById(R.id.apiname)).getText().toString());

        rows.get(0).findViewById(R.id.click).performClick();
        host.waitFor(screen -> DeveloperSteps.dialog(screen, ApiLogViewerDialog.class) != null);
        ApiLogViewerDialog viewer = DeveloperSteps.dialog(logs, ApiLogViewerDialog.class);
        assertEquals("URL: " + host.backend.baseUrl() + "on-board", viewer.url.getText().toString());
        assertTrue(viewer.response.getText().toString(), viewer.response.getText().toString().contains("\"message\":\"Logged in\""));

        // a rotation shows the same call again
        Activity rotated = host.recreateTop();
        host.waitFor(screen -> screen == rotated && DeveloperSteps.dialog(screen, ApiLogViewerDialog.class) != null);
        // The first viewer's text was read before the rotation. The dialog on the rotated screen
        // is a new instance that loaded the same row by its saved id.
        assertEquals(viewer.url.getText().toString(), DeveloperSteps.dialog(rotated, ApiLogViewerDialog.class).url.getText().toString());
    }
}
