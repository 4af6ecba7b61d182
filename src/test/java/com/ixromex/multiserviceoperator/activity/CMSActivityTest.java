/*
 * Tests Settings entries. Each info page opens with its title and loads the backend's HTML for its
 * slug into the web view. The report entry starts a mail send intent. With the referral flag on,
 * the invite entry opens a screen showing the driver's referral code with an enabled share button.
 */
package com.ixromex.multiserviceoperator.activity;

import static com.ixromex.multiserviceoperator.WalletSteps.shows;
import static com.ixromex.multiserviceoperator.AppHost.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ixromex.multiserviceoperator.AccountSteps;
import com.ixromex.multiserviceoperator.AppHost;
import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.SetupSteps;
import com.ixromex.multiserviceoperator.activity.earnings.ReferAndEarnActivity;
import com.ixromex.multiserviceoperator.activity.mainactivity.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendState;
import backend.ProfileApi;

/** Info pages, support and referral: the info pages, reporting an issue by mail, and the referral code. */
@RunWith(RobolectricTestRunner.class)
public class CMSActivityTest {

    @Rule
    public final AppHost host = new AppHost();

    @Before
    public void setUp() throws Exception {
        // Referral is turned on before anything launches, so the invite entry is available in
        // Settings.
        host.backend.state.generalConfig.put("referral", true);
    }

    @Test
    public void eachInfoPageOpensAndTheReferralCodeIsShown() {
        BackendState.Driver driver = AccountSteps.driver("1");
        SettingsActivity settings = SetupSteps.openSettings(host, (MainActivity) AccountSteps.logIn(host, driver));
        ProfileApi profile = host.backend.area(ProfileApi.class);
        int[] titles = {R.string.help_center, R.string.about_us, R.string.privacy_policy, R.string.terms_and_condition};
        // Parallel to titles: index i pairs a title with the backend page key, and the key's case
        // must match exactly.
        String[] slugs = {"help_center", "about_us", "privacy_policy", "terms_and_Conditions"};
        for (int i = 0; i < titles.length; i++) {
            String title = settings.getString(titles[i]);
            tap(settings, title);
            CMSActivity page = (CMSActivity) host.waitFor(a -> a instanceof CMSActivity && shows(a, title));
            String html = profile.pages.get(slugs[i]);
            // Waits until the data last passed to loadDataWithBaseURL equals the backend's HTML
            // exactly.
            host.waitFor(a -> shadowOf(page.webView).getLastLoadDataWithBaseURL() != null && html.equals(shadowOf(page.webView).getLastLoadDataWithBaseURL().data));
            // The page is finished and Settings must be back before the next title is tapped on
            // it.
            page.finish();
            host.waitFor(a -> a == settings);
        }

        tap(settings, settings.getString(R.string.settings_report_issue));
        // The mail app is an outside activity, so its intent is read from the settings shadow
        // rather than waited for.
        Intent mail = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // Checks only the first recipient of the mail.
        assertEquals("support@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        tap(settings, "Invite friends");
        ReferAndEarnActivity refer = (ReferAndEarnActivity) host.waitFor(a -> a instanceof ReferAndEarnActivity
                && shows(a, profile.referralCode(driver)));
        assertTrue(refer.shareBtn.isEnabled());
    }
}
