/*
 * Seeds three notifications in the backend's profile area: one with a null driver id, one for this
 * driver and one for another driver. It then delivers two pushes, so the session's badge count
 * reaches two. Opening the inbox from the main menu clears the count and lists the first two only.
 * Tapping the one with a page URL opens URLLoaderActivity on that URL.
 */
package com.ixromex.multiserviceoperator.activity;

import static com.ixromex.multiserviceoperator.WalletSteps.shows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.ixromex.multiserviceoperator.AccountSteps;
import com.ixromex.multiserviceoperator.AppHost;
import com.ixromex.multiserviceoperator.DeviceSteps;
import com.ixromex.multiserviceoperator.WalletSteps;
import com.ixromex.multiserviceoperator.activity.mainactivity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendState;
import backend.ProfileApi;

/** The promotional notifications inbox: its badge counts the pushes, and a notification opens its page. */
@RunWith(RobolectricTestRunner.class)
public class NotificationActivityTest {

    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void theInboxListsTheDriversNotificationsAndOneOpensItsPage() {
        BackendState.Driver driver = AccountSteps.driver("1");
        MainActivity main = (MainActivity) AccountSteps.logIn(host, driver);
        ProfileApi profile = host.backend.area(ProfileApi.class);
        // Built from the backend's base URL and checked again as the web view's last load.
        String page = host.backend.baseUrl() + "promotions/weekend";
        // A null driver id still reaches this driver, as the inbox later shows it.
        profile.addNotification(null, "Weekend bonus", "Earn double on Saturday", page);
        profile.addNotification(driver.id, "Documents approved", "You can go online now", "");
        profile.addNotification("someone else", "Not yours", "", "");
        // the server's two pushes about them, which the app counts
        for (String title : new String[]{"Weekend bonus", "Documents approved"}) {
            // Each push has type NOTIFICATION, uses the title for both heading and body, and
            // carries a JSON payload with the image and the page URL.
            DeviceSteps.deliver(DeviceSteps.push("NOTIFICATION", title, title, "{\"image\":\"NA\",\"url\":\"" + page + "\"}"));
        }
        // The count comes from the pushes alone, before the inbox is opened.
        assertEquals(2, main.getSessionmanager().getNotificationCount());

        // The menu item named six opens the inbox.
        main.mainSceenMenuView.six.performClick();
        NotificationActivity inbox = (NotificationActivity) host.waitFor(a -> a instanceof NotificationActivity
                && shows(a, "Weekend bonus") && shows(a, "Documents approved"));
        // Opening the inbox resets the badge count to zero.
        assertEquals(0, main.getSessionmanager().getNotificationCount());
        assertEquals(false, shows(inbox, "Not yours"));

        AppHost.tap(inbox, "Weekend bonus");
        URLLoaderActivity loader = (URLLoaderActivity) host.waitFor(a -> a instanceof URLLoaderActivity);
        // Robolectric's shadow records the URL that the web view was last told to load.
        assertEquals(page, shadowOf(loader.webView).getLastLoadedUrl());
    }
}
