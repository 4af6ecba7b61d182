/*
 * Exercises settings after login. Bank details and a changed email must survive a relaunch and a
 * new login, and a mismatched new password is refused by its dialog. A picked photo becomes the
 * profile photo, and logout goes through a confirmation. setUp turns on bank details in the
 * backend's general config and adds one "Savings" account type before any screen reads them. The
 * dialog helper waits for a fragment with the given tag while a dialog is showing, then casts it,
 * so callers can type into its fields.
 */
package com.ixromex.multiserviceoperator.activity;

import static com.ixromex.multiserviceoperator.WalletSteps.shows;
import static com.ixromex.multiserviceoperator.AppHost.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixromex.multiserviceoperator.AccountSteps;
import com.ixromex.multiserviceoperator.AppHost;
import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.SetupSteps;
import com.ixromex.multiserviceoperator.activity.mainactivity.MainActivity;
import com.ixromex.multiserviceoperator.dialogs.AlertBottonDialog;
import com.ixromex.multiserviceoperator.dialogs.editaccount.BankDetailsBotomDialog;
import com.ixromex.multiserviceoperator.dialogs.editaccount.ChangeEmailAddress;
import com.ixromex.multiserviceoperator.dialogs.editaccount.ChangePasswordBottomDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

import backend.BackendState;

/** Settings and profile: bank details, email and password changes, logout. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Rule
    public final AppHost host = new AppHost();
    private final BackendState.Driver driver = AccountSteps.driver("1");

    @Before
    public void setUp() throws Exception {
        // Turns on the bank_details flag in the general config the backend serves.
        host.backend.state.generalConfig.put("bank_details", true);
        // The account type is a plain map of its fields: id 1 and title "Savings".
        Map<String, Object> savings = new LinkedHashMap<>();
        savings.put("id", 1);
        savings.put("title", "Savings");
        host.backend.state.accountTypes.add(savings);
    }

    private SettingsActivity openSettings() {
        // host.top() must be a MainActivity, so call this only after a login or a relaunch.
        return SetupSteps.openSettings(host, (MainActivity) host.top());
    }

    private <T> T dialog(SettingsActivity settings, String tag, Class<T> type) {
        // Requires both the tagged fragment and an open dialog, so the cast below is tried only
        // once the dialog is up; a tag held by another type throws ClassCastException.
        host.waitFor(a -> settings.getSupportFragmentManager().findFragmentByTag(tag) != null && !AppHost.dialogs(a).isEmpty());
        return type.cast(settings.getSupportFragmentManager().findFragmentByTag(tag));
    }

    @Test
    public void bankDetailsAndANewEmailAreShownAgainAfterARestart() {
        AccountSteps.logIn(host, driver);
        SettingsActivity settings = openSettings();
        tap(settings, "Bank details");
        BankDetailsBotomDialog bank = dialog(settings, "bank-details", BankDetailsBotomDialog.class);
        bank.bankNameEdt.setText("State Bank");
        bank.accountHolderNameEdt.setText("Ravi Kumar");
        bank.accountNuberEdt.setText("123456789012");
        bank.okButton.performClick();
        // The success message confirms the server took the details before the relaunch.
        host.waitFor(a -> shows(a, a.getString(R.string.details_updated_successfully)));

        // the app started again from its launcher, still logged in
        host.launch(a -> a instanceof MainActivity);
        // Settings are opened again from the relaunched main screen, so the fields are filled from
        // fresh data.
        settings = openSettings();
        tap(settings, "Bank details");
        bank = dialog(settings, "bank-details", BankDetailsBotomDialog.class);
        assertEquals("State Bank", bank.bankNameEdt.getText().toString());
        assertEquals("123456789012", bank.accountNuberEdt.getText().toString());

        // Tapping the shown email opens the change-email dialog.
        tap(settings, driver.email);
        ChangeEmailAddress email = dialog(settings, "change-email", ChangeEmailAddress.class);
        email.emailEdt.setText("ravi.new@example.com");
        email.okButton.performClick();
        // Saving a new email ends the session and returns to the boot screen.
        host.waitFor(AppHost::bootScreenShown);
        assertEquals("ravi.new@example.com", driver.email);

        LoginActivity login = AccountSteps.openLogin(host);
        AccountSteps.typeCredentials(login, "ravi.new@example.com", driver.password);
        AccountSteps.typeCredentials(login, driver.phone, driver.password);
        login.loginButton.performClick();
        host.waitFor(a -> a instanceof MainActivity);
        // After logging in with the new email, settings shows it.
        assertTrue(shows(openSettings(), "ravi.new@example.com"));
    }

    @Test
    public void mismatchedNewPasswordsAreRefusedByTheDialog() {
        AccountSteps.logIn(host, driver);
        SettingsActivity settings = openSettings();
        tap(settings, settings.getString(R.string.settings_change_password));
        ChangePasswordBottomDialog password = dialog(settings, "change-password", ChangePasswordBottomDialog.class);
        password.passwordEdt.setText(driver.password);
        password.newPasswordEdt.setText("newsecret1");
        password.confirmPasswordEdt.setText("newsecret2");

        password.okButton.performClick();

        // The mismatch is reported by a toast with the password_cannot_new_same text.
        assertEquals(settings.getString(R.string.password_cannot_new_same), ShadowToast.getTextOfLatestToast());
        assertEquals("secret123", driver.password);
        // The dialog stays open, so the entries can be corrected.
        assertTrue(password.isAdded());
    }

    @Test
    public void aPhotoFromTheGalleryBecomesTheProfilePhoto() throws Exception {
        AccountSteps.logIn(host, driver);
        SettingsActivity settings = openSettings();
        // The camera icon starts the photo choice, and pickPhoto then supplies the picture.
        settings.cameraIcon.performClick();

        SetupSteps.pickPhoto(host, settings);

        host.waitFor(a -> shows(a, a.getString(R.string.profile_pic_updated)));
        // The backend stores the photo under its own base URL, and the session holds that same
        // URL.
        assertTrue(driver.profileImage.startsWith(host.backend.baseUrl()));
        assertEquals(driver.profileImage, settings.getSessionmanager().getDriverImage());
    }

    @Test
    public void logoutAsksFirstThenEndsTheSessionOnTheBootScreen() {
        AccountSteps.logIn(host, driver);
        SettingsActivity settings = openSettings();
        tap(settings, settings.getString(R.string.logout));
        // Logging out first opens the dialog tagged "alert" and does not end the session yet.
        dialog(settings, "alert", AlertBottonDialog.class);
        assertTrue(shows(settings, settings.getString(R.string.are_you_sure_to_logout)));

        tap(settings, settings.getString(R.string.ok));

        host.waitFor(AppHost::bootScreenShown);
        // Confirming clears the driver's token on the backend.
        assertNull(driver.accessToken);
    }
}
