/*
 * Covers the forgot-password flow. askOtp opens OTPVerifierActivity from the login link, types the
 * driver's phone without the country code the picker adds, and asks for an OTP, which the
 * backend's AccountApi keeps in sentOtps under the full phone. With that OTP the driver reaches
 * UpdatePasswordActivity, sets a new password and logs in with it. A wrong OTP and a password
 * update with no verification are both refused, and the backend password stays "secret123". setUp
 * adds the driver, so each test starts with the backend knowing the phone.
 */
package com.ixromex.multiserviceoperator.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ixromex.multiserviceoperator.AccountSteps;
import com.ixromex.multiserviceoperator.AppHost;
import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.mainactivity.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.AccountApi;
import backend.BackendState;

/** Forgotten password: from the login screen through the OTP check to a new password. */
@RunWith(RobolectricTestRunner.class)
public class OTPVerifierActivityTest {

    @Rule
    public final AppHost host = new AppHost();
    /**
     * Set by setUp from the driver that addDriver returned, so the tests read and check the
     * backend's own record.
     */
    private BackendState.Driver driver;

    @Before
    public void setUp() throws Exception {
        driver = host.backend.state.addDriver(AccountSteps.driver("1"));
    }

    /** Opens the OTP screen from the login screen's link and asks for an OTP for the driver's phone. */
    private OTPVerifierActivity askOtp(LoginActivity login) {
        AppHost.tap(login, login.getString(R.string.forgot_password_link));
        OTPVerifierActivity otp = (OTPVerifierActivity) host.waitFor(screen -> screen instanceof OTPVerifierActivity);
        // Strips the picker's code off the stored phone: with a code of "+91", "+919123456780"
        // becomes "9123456780".
        otp.phoneEdt.setText(driver.phone.substring(otp.countryCodePicker.getSelectedCountryCodeWithPlus().length()));
        otp.optBtn.performClick();
        // The OTP field appears only once the request succeeds, so the caller can type into it
        // straight away.
        host.waitFor(screen -> otp.otpEdt.isShown());
        return otp;
    }

    @Test
    public void otpSentToThePhoneLetsTheDriverSetANewPasswordAndLogInWithIt() {
        LoginActivity login = AccountSteps.openLogin(host);
        OTPVerifierActivity otp = askOtp(login);

        // Uses the code the backend actually issued rather than a fixed value.
        otp.otpEdt.setText(host.backend.area(AccountApi.class).sentOtps.get(driver.phone));
        otp.verifyBtn.performClick();
        // The OTP screen's result is passed back to the login screen, after which
        // UpdatePasswordActivity is expected.
        AccountSteps.returnResult(host, login, otp);
        UpdatePasswordActivity update = (UpdatePasswordActivity) host.waitFor(screen -> screen instanceof UpdatePasswordActivity);
        update.updatePasswordEdt.setText("newsecret99");
        update.confirmPasswordEdt.setText("newsecret99");
        update.updatePasswordButton.performClick();
        // The confirmation's OK button shows only after the server accepted the new password.
        host.waitFor(screen -> update.okButton.isShown());
        update.okButton.performClick();

        // The backend record now holds the new password, which the login below must accept.
        assertEquals("newsecret99", driver.password);
        host.waitFor(screen -> screen == login);
        AccountSteps.typeCredentials(login, driver.email, "newsecret99");
        AccountSteps.typeCredentials(login, driver.phone, "newsecret99");
        login.loginButton.performClick();
        host.waitFor(screen -> screen instanceof MainActivity);
    }

    @Test
    public void wrongOtpIsRefusedAndThePasswordStays() {
        OTPVerifierActivity otp = askOtp(AccountSteps.openLogin(host));
        String sent = host.backend.area(AccountApi.class).sentOtps.get(driver.phone);

        // Picks a code certain to differ from the one sent: "0000", or "1111" when "0000" was
        // sent.
        otp.otpEdt.setText(sent.equals("0000") ? "1111" : "0000");
        otp.verifyBtn.performClick();

        Activity shown = host.waitFor(screen -> AppHost.visibleTexts(screen).contains("OTP Incorrect."));
        // The refusal shows on the OTP screen itself, which stays in front.
        assertTrue(shown == otp);
        assertEquals("secret123", driver.password);
    }

    @Test
    public void serverRefusesANewPasswordWithoutAnOtp() {
        Activity login = AccountSteps.openLogin(host);
        // Opens the update screen directly with the phone as its "value" extra, skipping OTP
        // verification.
        login.startActivity(new android.content.Intent(login, UpdatePasswordActivity.class).putExtra("value", driver.phone));
        UpdatePasswordActivity update = (UpdatePasswordActivity) host.waitFor(screen -> screen instanceof UpdatePasswordActivity);
        update.updatePasswordEdt.setText("newsecret99");
        update.confirmPasswordEdt.setText("newsecret99");

        update.updatePasswordButton.performClick();

        // The refusal text comes from the server, and the password is unchanged.
        host.waitFor(screen -> AppHost.visibleTexts(screen).contains("Please verify with an OTP first"));
        assertEquals("secret123", driver.password);
    }
}
