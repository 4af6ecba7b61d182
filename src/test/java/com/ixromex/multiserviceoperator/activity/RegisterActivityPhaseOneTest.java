/*
 * Walks a new driver through the three sign-up screens opened by the boot screen's sign-in button.
 * Phase one takes the form and an OTP check on the phone. Phase two takes the photo, area and
 * address, and phase three takes the work mode and ends with an alert. The driver then logs in,
 * and the test reads the new driver's fields from backend state. The photo passes through the
 * image picker and then the cropper, whose screen is found through the list that recordScreens
 * fills as screens open. Two shorter tests check phase-one refusals: a phone already registered,
 * and a missing first name when the form has no phone.
 */
package com.ixromex.multiserviceoperator.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.ixromex.multiserviceoperator.AccountSteps;
import com.ixromex.multiserviceoperator.AppHost;
import com.ixromex.multiserviceoperator.activity.mainactivity.MainActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import backend.AccountApi;
import backend.BackendState;
import k.r.a.k.c.ImagePickerActivity;

/** Registration: a new driver signs up in three phases from the boot screen, then logs in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RegisterActivityPhaseOneTest {

    @Rule
    public final AppHost host = new AppHost();

    /**
     * The boot screen's signInButton is the one that opens phase one.
     */
    private RegisterActivityPhaseOne openSignUp() {
        ConfigLoaderActivity boot = (ConfigLoaderActivity) host.launch(AppHost::bootScreenShown);
        boot.signInButton.performClick();
        return (RegisterActivityPhaseOne) host.waitFor(screen -> screen instanceof RegisterActivityPhaseOne);
    }

    /**
     * Fills every phase-one field with matching passwords, and the tests then blank or change a
     * single field.
     */
    private static void fill(RegisterActivityPhaseOne one, String phone, String email) {
        one.edtFirstName.setText("Asha");
        one.lastNameEdt.setText("Rao");
        one.phoneEdt.setText(phone);
        one.emailEdt.setText(email);
        one.passwordEdt.setText("asha2024");
        one.confirmPasswordEdt.setText("asha2024");
    }

    @Test
    public void newDriverSignsUpWithAVerifiedPhoneAndLogsInWithThoseCredentials() throws Exception {
        // Turns on phone_otp in the backend's register settings, so signing up passes through
        // OTPVerifierActivity.
        host.backend.state.register.put("phone_otp", true);
        // Started before the flow, so the cropper can later be reached as the most recently
        // recorded screen.
        List<Activity> screens = AccountSteps.recordScreens(host);
        RegisterActivityPhaseOne one = openSignUp();
        fill(one, "9123456780", "asha@example.com");
        one.signUpBtn.performClick();
        OTPVerifierActivity otp = (OTPVerifierActivity) host.waitFor(screen -> screen instanceof OTPVerifierActivity);
        // sentOtps is keyed with the country code: the typed 9123456780 is stored as
        // +919123456780.
        otp.otpEdt.setText(host.backend.area(AccountApi.class).sentOtps.get("+919123456780"));
        otp.verifyBtn.performClick();
        AccountSteps.returnResult(host, one, otp);

        // phase two: the photo through the image picker and the cropper, area, address
        RegisterActivityPhaseTwo two = (RegisterActivityPhaseTwo) host.waitFor(screen -> screen instanceof RegisterActivityPhaseTwo);
        two.profileImage.performClick();
        ImagePickerActivity picker = (ImagePickerActivity) host.waitFor(screen -> screen instanceof ImagePickerActivity);
        // Fakes the picker's chooser answer with a file URI pointing to a PNG that photo writes.
        shadowOf(picker).receiveResult(new Intent(Intent.ACTION_CHOOSER), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo(two))));
        AccountSteps.returnResult(host, two, picker);
        // The cropper is not waited for by type on the top screen; it must be the last screen
        // recorded.
        host.waitFor(screen -> screens.get(screens.size() - 1) instanceof CropImageActivity);
        AccountSteps.returnResult(host, two, screens.get(screens.size() - 1));
        // selectedImage stays "NA" until the cropped picture has been set.
        host.waitFor(screen -> !two.selectedImage.equals("NA"));
        // Opens the area list, and the first entry, at position 0, is then clicked in the latest
        // dialog.
        two.areaLayout.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        two.edtAddressLine.setText("12 MG Road");
        two.edtCity.setText("Delhi");
        two.edtPostalCode.setText("110001");
        two.proceedButton.performClick();

        // phase three: the handyman work mode, then the sign-up alert leads to the login screen
        RegisterActivityPhaseThree three = (RegisterActivityPhaseThree) host.waitFor(screen -> screen instanceof RegisterActivityPhaseThree);
        AppHost.tap(three, "Handyman");
        three.proceedButton.performClick();
        // Waits for the sign-up alert, whose OK button leads to the login screen.
        host.waitFor(screen -> !AppHost.dialogs(screen).isEmpty());
        AppHost.tap(three, three.getString(com.ixromex.multiserviceoperator.R.string.ok));
        LoginActivity login = (LoginActivity) host.waitFor(screen -> screen instanceof LoginActivity);
        AccountSteps.typeCredentials(login, "asha@example.com", "asha2024");
        AccountSteps.typeCredentials(login, "+919123456780", "asha2024");
        login.loginButton.performClick();
        host.waitFor(screen -> screen instanceof MainActivity);

        BackendState.Driver driver = host.backend.state.driverByPhone("+919123456780");
        // Handyman is stored as segment group "2", the first area as country area "1", and the
        // address is joined as "line, city postal", for example "12 MG Road, Delhi 110001".
        assertEquals("2", driver.segmentGroupId);
        assertEquals("1", driver.countryAreaId);
        assertEquals("12 MG Road, Delhi 110001", driver.address);
    }

    @Test
    public void phoneOfAnotherDriverIsRefusedAndCleared() {
        BackendState.Driver other = host.backend.state.addDriver(AccountSteps.driver("1"));
        RegisterActivityPhaseOne one = openSignUp();
        // Drops the first three characters of the stored phone, for example "+91" from
        // "+919123456780", so the form gets the same local number.
        fill(one, other.phone.substring(3), "asha@example.com");

        one.signUpBtn.performClick();

        host.waitFor(screen -> AppHost.visibleTexts(screen).contains("This number has already been used"));
        // The refused number is cleared from the field.
        assertEquals("", one.phoneEdt.getText().toString());
        // Only the existing driver remains in the backend.
        assertEquals(1, host.backend.state.drivers.size());
    }

    @Test
    public void withNoPhoneOnTheFormAMissingFirstNameIsStillRefused() {
        // Hides the phone field through the register settings, so the form is checked without it.
        host.backend.state.register.put("phone", false);
        RegisterActivityPhaseOne one = openSignUp();
        fill(one, "", "asha@example.com");
        one.edtFirstName.setText("");

        one.signUpBtn.performClick();

        String missing = one.getString(com.ixromex.multiserviceoperator.R.string.required_fied_miss_incorrect);
        host.waitFor(screen -> AppHost.visibleTexts(screen).contains(missing));
        // The refusal happens before any driver is created.
        assertEquals(0, host.backend.state.drivers.size());
    }

    /**
     * Writes a 64x64 solid blue PNG to the cache directory, so the picker can hand back a real
     * file URI.
     */
    private static File photo(Activity screen) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        File file = new File(screen.getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
