/*
 * Puts the backend and the home screen into the states that duty tests start from. completeSetup
 * writes a finished driver setup straight into the SetupApi area, logIn and logInWithSetupDone go
 * through the login screen, and chooseWorkConfiguration and goOnDuty drive the home screen's top
 * view. The steps build on each other (setup before login, a configuration before going on duty),
 * and each waits via AppHost.waitFor for the state it produced. clickText and clickInDialog find
 * views by their exact text, so steps can tap list and dialog rows without knowing their ids.
 */
package com.ixromex.multiserviceoperator;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.activity.LoginActivity;
import com.ixromex.multiserviceoperator.activity.mainactivity.MainActivity;
import com.ixromex.multiserviceoperator.managers.AnalyticsDbManager;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.dialogs.workConfiguration.WorkConfigurationDialouge;

import java.time.LocalDate;

import backend.BackendState;
import backend.SetupApi;

/** Test steps of the duty jobs on the home screen: a work configuration chosen, going on duty. */
public class DutySteps {

    /**
     * Completes the driver's setup on the server as the document, vehicle and services setup
     * would: approved personal documents, a Car "Corolla" DL1CAB1234 with approved documents, and
     * the Taxi segment (services Mini and Sedan) set up for it. Returns the vehicle.
     */
    public static SetupApi.Vehicle completeSetup(AppHost host, BackendState.Driver driver) {
        SetupApi setup = host.backend.area(SetupApi.class);
        SetupApi.Vehicle vehicle = new SetupApi.Vehicle();
        // The new id is one past the number of vehicles already on the server, for example "3"
        // when two exist.
        vehicle.id = "" + (setup.vehicles.size() + 1);
        vehicle.ownerId = driver.id;
        vehicle.drivers.add(driver.id);
        vehicle.typeId = "1";
        vehicle.make = "Toyota";
        vehicle.model = "Corolla";
        vehicle.number = "DL1CAB1234";
        setup.vehicles.add(vehicle);
        // Every personal document type the server lists gets a filled-in document, so none is
        // missing.
        for (SetupApi.DocumentType type : setup.personalDocuments) {
            setup.setup(driver.id).personal.put(type.id, approved());
        }
        for (SetupApi.DocumentType type : setup.vehicleDocuments) {
            // Each vehicle document gets its own instance from approved(), so changing one later
            // leaves the others as they are.
            vehicle.documents.put(type.id, approved());
        }
        SetupApi.SegmentSetup taxi = new SetupApi.SegmentSetup();
        // The segment id and the key it is stored under are both 1 and must agree; prices are
        // keyed by service id (1 and 2), both at zero.
        taxi.segmentId = 1;
        taxi.vehicleIds.add(vehicle.id);
        taxi.prices.put(1, 0.0);
        taxi.prices.put(2, 0.0);
        setup.setup(driver.id).segments.put(1, taxi);
        return vehicle;
    }

    private static SetupApi.Document approved() {
        SetupApi.Document document = new SetupApi.Document();
        document.file = "data:image/png;base64,AA==";
        // The expiry lies a year after today, so the document stays valid whatever day the test
        // runs.
        document.expireDate = LocalDate.now().plusYears(1).toString();
        document.number = "X123";
        document.status = 2;
        return document;
    }

    /**
     * Adds the driver with the setup complete and logs them in through the login screen as
     * AccountSteps does; returns the home screen.
     */
    public static MainActivity logInWithSetupDone(AppHost host, BackendState.Driver driver) {
        // The driver is added before the setup is written, since the setup is stored under the
        // driver's id.
        host.backend.state.addDriver(driver);
        completeSetup(host, driver);
        return logIn(host, driver);
    }

    /** Logs in a driver already in the backend through the login screen, as AccountSteps does. */
    public static MainActivity logIn(AppHost host, BackendState.Driver driver) {
        LoginActivity login = AccountSteps.openLogin(host);
        AccountSteps.typeCredentials(login, driver.email, driver.password);
        AccountSteps.typeCredentials(login, driver.phone, driver.password);
        login.loginButton.performClick();
        // The cast relies on waitFor returning the activity that matched.
        return (MainActivity) host.waitFor(activity -> activity instanceof MainActivity);
    }

    /**
     * Logs in a driver whose setup is complete and chooses the vehicle with the given service in
     * the work configuration; returns the home screen showing it.
     */
    public static MainActivity logInAndChoose(AppHost host, BackendState.Driver driver, String service) {
        MainActivity main = logInWithSetupDone(host, driver);
        chooseWorkConfiguration(host, main, service);
        return main;
    }

    /**
     * Opens the work configuration from the top view (its "set configuration" row before any is
     * chosen, else the work info), ticks the service and saves; waits for the top view to show it.
     */
    public static void chooseWorkConfiguration(AppHost host, MainActivity main, String service) {
        // Which row gets the click is decided by visibility at this moment: dutyLayout if it is
        // shown, else worInfoLayout.
        View dutyLayout = main.mainSceenMenuView.dutyLayout;
        (dutyLayout.isShown() ? dutyLayout : main.mainSceenMenuView.worInfoLayout).performClick();
        // The service name appearing among the visible texts shows the dialog has loaded its
        // services, so the fragment looked up below is ready.
        host.waitFor(activity -> AppHost.visibleTexts(activity).contains(service));
        // The dialog is found by the tag "work-configuration"; a dialog added under another tag
        // would give null here.
        WorkConfigurationDialouge dialog = (WorkConfigurationDialouge) main.getSupportFragmentManager().findFragmentByTag("work-configuration");
        clickText(dialog.placeHolderServices, service);
        dialog.saveButton.performClick();
        // Both conditions must hold: the work setter row is shown and its text contains the
        // service. Containment is a substring test, so "Mini" would also match a longer name that
        // includes it.
        host.waitFor(activity -> main.mainSceenMenuView.workSetterLayout.isShown()
                && main.mainSceenMenuView.workServicesInfo.getText().toString().contains(service));
    }

    /** Flips the duty switch and waits for the slider to say on duty. */
    public static void goOnDuty(AppHost host, MainActivity main) {
        // the home screen's own slider answers (the first logged once handled) must not land after the duty answer
        host.waitFor(activity -> !new AnalyticsDbManager().getApiLogs(EndPoints.MainScreenSlider.second).isEmpty()
                && AppHost.answersHandled());
        main.mainSceenMenuView.switchButton.performClick();
        // The expected text is read from the app's resources, so the check follows the strings the
        // app itself shows.
        String onDuty = main.getString(R.string.on_duty_now);
        host.waitFor(activity -> main.mainSceenMenuView.onlineOfflineText.getText().toString().equals(onDuty));
    }

    /**
     * Clicks the view showing exactly this text (or the clickable view holding it) under root;
     * text typed into a field does not count.
     */
    public static boolean clickText(View root, String text) {
        // Fields are skipped so that text typed into an EditText is never clicked as if it were a
        // label; the match is exact, not a substring.
        if (root instanceof TextView && !(root instanceof EditText) && text.equals(((TextView) root).getText().toString())) {
            View target = root;
            // Climbs to the nearest clickable ancestor, such as the row layout around a label; if
            // none is found up to the root, the text view itself is clicked.
            while (!target.isClickable() && target.getParent() instanceof View) {
                target = (View) target.getParent();
            }
            (target.isClickable() ? target : root).performClick();
            return true;
        }
        if (root instanceof ViewGroup) {
            // Searches depth-first in child order; the first match is clicked and the search
            // stops, so at most one view is clicked.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (clickText(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Clicks the row with this text in one of the dialogs the screen shows. */
    public static void clickInDialog(Activity activity, String text) {
        // Dialogs are tried in the order AppHost.dialogs gives them; only the first one holding
        // the text gets the click.
        for (Dialog dialog : AppHost.dialogs(activity)) {
            if (clickText(dialog.getWindow().getDecorView(), text)) {
                return;
            }
        }
        throw new AssertionError("no dialog shows " + text + ": " + AppHost.visibleTexts(activity));
    }
}
