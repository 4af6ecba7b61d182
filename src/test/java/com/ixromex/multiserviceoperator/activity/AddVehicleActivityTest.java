/*
 * Tests adding vehicles through the app. setUp sets the backend's vehicle config flags, including
 * add_more_vehicle and add_vehicle_from_code. Each test logs in, opens Settings and the vehicle
 * list, and opens the add screen. It then fills that screen with clicks, list picks, gallery
 * photos and date picks, checking both what the screen shows and what SetupApi holds. The first
 * test adds a vehicle by hand, which is refused until both dates are set. The second adds another
 * owner's vehicle by its share code, which is refused with a wrong OTP and accepted with the
 * backend's OTP.
 */
package com.ixromex.multiserviceoperator.activity;

import static com.ixromex.multiserviceoperator.SetupSteps.click;
import static com.ixromex.multiserviceoperator.SetupSteps.pickItem;
import static com.ixromex.multiserviceoperator.WalletSteps.shows;
import static com.ixromex.multiserviceoperator.AppHost.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixromex.multiserviceoperator.AccountSteps;
import com.ixromex.multiserviceoperator.AppHost;
import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.SetupSteps;
import com.ixromex.multiserviceoperator.activity.mainactivity.MainActivity;
import com.ixromex.multiserviceoperator.dialogs.AlertBottonDialog;
import com.ixromex.multiserviceoperator.dialogs.BottomAddVehicleFromCodeDialog;
import com.ixromex.multiserviceoperator.dialogs.BottomInputDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.LocalDate;

import backend.BackendState;
import backend.SetupApi;

/** Vehicle management: vehicles, added by hand or shared by their owner through a code and an OTP. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddVehicleActivityTest {

    @Rule
    public final AppHost host = new AppHost();
    /**
     * JUnit creates a new instance for each test, so every test gets its own driver "1".
     */
    private final BackendState.Driver driver = AccountSteps.driver("1");
    private SetupApi setup;

    @Before
    public void setUp() throws Exception {
        setup = host.backend.area(SetupApi.class);
        // The config flags are set in setUp, before any test launches the app and fetches them.
        host.backend.state.vehicleConfig.put("vehicle_make", false);
        host.backend.state.vehicleConfig.put("vehicle_model", false);
        host.backend.state.vehicleConfig.put("vehicle_model_expire", true);
        host.backend.state.vehicleConfig.put("add_more_vehicle", true);
        host.backend.state.vehicleConfig.put("add_vehicle_from_code", true);
    }

    private VehicleListActivity openVehicles() {
        SettingsActivity settings = SetupSteps.openSettings(host, (MainActivity) AccountSteps.logIn(host, driver));
        tap(settings, "Manage vehicles");
        return (VehicleListActivity) host.waitFor(a -> a instanceof VehicleListActivity);
    }

    private AddVehicleActivity openAddVehicle(VehicleListActivity vehicles) {
        click(vehicles.floatingActionButton);
        // Waits until modelVehicleConfiguration is loaded, so the type list opened next has its
        // items.
        return (AddVehicleActivity) host.waitFor(a -> a instanceof AddVehicleActivity && ((AddVehicleActivity) a).modelVehicleConfiguration != null);
    }

    private void addPhoto(AddVehicleActivity add, int button) throws Exception {
        click(add.findViewById(button));
        SetupSteps.pickPhoto(host, add);
        // The wait ends once the field for this button differs from its value right after
        // pickPhoto. Because every picked file has a new name, a second photo also counts as a
        // change.
        String before = button == R.id.vehicle_photo_button ? add.selectedVehiclePhoto : add.selectedVehicleNumberPhoto;
        host.waitFor(a -> !before.equals(button == R.id.vehicle_photo_button ? add.selectedVehiclePhoto : add.selectedVehicleNumberPhoto));
    }

    @Test
    public void aVehicleIsAddedWithItsModelPhotosAndDates() throws Exception {
        VehicleListActivity vehicles = openVehicles();
        AddVehicleActivity add = openAddVehicle(vehicles);
        click(add.findViewById(R.id.vehicleTypeLayout));
        pickItem("Car");
        click(add.vehicleMakeLayout);
        pickItem("Toyota");
        // The model list only exists once a make has been picked; the test waits for it before
        // opening the model picker.
        host.waitFor(a -> add.modelvehiclemodel != null);
        click(add.vehicleModelLayout);
        pickItem("Corolla");
        add.vehicleNumberEdt.setText("DL 01 AB 1234");
        add.vehicleColorEdt.setText("White");
        addPhoto(add, R.id.vehicle_photo_button);
        addPhoto(add, R.id.number_plate_button);

        // the register and expiry dates are still missing: the screen refuses
        click(add.proceedButton);
        assertTrue(shows(add, add.getString(R.string.required_fied_miss_incorrect)));
        // The refusal stored nothing in the backend.
        assertTrue(setup.vehicles.isEmpty());

        click(add.findViewById(R.id.register_date_text));
        SetupSteps.pickDate(LocalDate.now().minusYears(1));
        click(add.findViewById(R.id.expiry_date_text));
        SetupSteps.pickDate(LocalDate.now().plusYears(1));
        click(add.proceedButton);
        host.waitFor(a -> shows(a, a.getString(R.string.vehicle_added)));
        // The confirmation is the fragment tagged "alert"; its OK closes it.
        click(((AlertBottonDialog) add.getSupportFragmentManager().findFragmentByTag("alert")).okButton);

        host.returnTo(vehicles);
        // The new vehicle's row shows its number, "model | make" and a pending-documents status.
        host.waitFor(a -> a == vehicles && shows(a, "DL 01 AB 1234") && shows(a, "Corolla | Toyota") && shows(a, "Documents pending"));
        // Picking "Car" stored vehicle type "1".
        assertEquals("1", setup.vehiclesOf(driver.id).get(0).typeId);
    }

    @Test
    public void aVehicleSharedByCodeNeedsItsOwnersOtp() {
        // The owner is "99", not the test driver, so the vehicle becomes the driver's only after
        // the OTP is accepted.
        SetupApi.Vehicle owned = SetupSteps.vehicle(host, "99", "CITY42");
        AddVehicleActivity add = openAddVehicle(openVehicles());

        click(add.vehcileCodeButton);
        host.waitFor(a -> !AppHost.dialogs(a).isEmpty());
        BottomAddVehicleFromCodeDialog code = (BottomAddVehicleFromCodeDialog) add.getSupportFragmentManager().findFragmentByTag("vehicle_Add_dialog");
        // The code is typed in lower case and still finds the vehicle shared as "CITY42".
        code.editText.setText("city42");
        click(code.okButton);
        host.waitFor(a -> shows(a, "KA 05 MN 4321") && shows(a, a.getString(R.string.add_own_vehicle)));

        click(add.proceedButton);
        // The OTP dialog is tagged "dialog". Each proceed click shows a new one, so it is looked
        // up again below.
        BottomInputDialog otp = (BottomInputDialog) add.getSupportFragmentManager().findFragmentByTag("dialog");
        otp.editText.setText("wrong");
        click(otp.okButton);
        host.waitFor(a -> shows(a, "Wrong OTP"));

        click(add.proceedButton);
        BottomInputDialog otpAgain = (BottomInputDialog) add.getSupportFragmentManager().findFragmentByTag("dialog");
        // The backend's OTP for vehicle "1", the id SetupSteps.vehicle always uses, requested by
        // this driver.
        otpAgain.editText.setText(setup.vehicleRequestOtp("1", driver.id));
        click(otpAgain.okButton);
        host.waitFor(a -> shows(a, a.getString(R.string.vehicle_added)));
        // The object the backend held for the owner is now the first vehicle listed for the
        // driver.
        assertEquals(owned, setup.vehiclesOf(driver.id).get(0));
    }
}
