package com.ixromex.multiserviceoperator.activity.mainactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.ixromex.multiserviceoperator.AccountSteps;
import com.ixromex.multiserviceoperator.AppHost;
import com.ixromex.multiserviceoperator.DeviceSteps;
import com.ixromex.multiserviceoperator.DutySteps;
import com.ixromex.multiserviceoperator.R;
import com.github.clans.fab.FloatingActionButton;
import com.google.android.gms.maps.model.LatLng;
import com.ixromex.multiserviceoperator.activity.specifichistory.FoodGrocerySpecificHistoryActivity;
import com.ixromex.multiserviceoperator.common.LocationService;
import com.ixromex.multiserviceoperator.customviews.geofenceview.GeofenceView;
import com.ixromex.multiserviceoperator.dialogs.workConfiguration.WorkConfigurationDialouge;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.BackendState;
import backend.DutyApi;
import backend.RideApi;
import backend.RideBooking;
import backend.SetupApi;

/** The home screen's work configuration, duty and its live orders, and heat map, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public final AppHost host = new AppHost();
    private DutyApi duty;
    private BackendState.Driver driver;

    @Before
    public void setUp() throws Exception {
        duty = host.backend.area(DutyApi.class);
        driver = AccountSteps.driver("1");
    }

    @Test
    public void chosenVehicleAndServiceShowOnTheTopView() {
        MainActivity main = DutySteps.logInAndChoose(host, driver, "Sedan");

        assertEquals("Taxi", main.mainSceenMenuView.workSegmentName.getText().toString());
        assertEquals("Car Corolla (DL1CAB1234)", main.mainSceenMenuView.workVehicleInfo.getText().toString());
        // The server stores services as segment id to service ids, so choosing Sedan is saved as
        // {1=[2]}.
        assertEquals(Collections.singletonMap(1, Arrays.asList(2)), duty.duty(driver.id).services);
    }

    @Test
    public void servicesTickedInTwoSegmentsAreBothSaved() {
        // The driver and both segments are set up on the server before login, so the work
        // configuration dialog lists two segments from the start.
        host.backend.state.addDriver(driver);
        SetupApi.Vehicle vehicle = DutySteps.completeSetup(host, driver);
        SetupApi.SegmentSetup delivery = new SetupApi.SegmentSetup();
        delivery.segmentId = 2;
        delivery.vehicleIds.add(vehicle.id);
        // Segment 2 uses the same vehicle as segment 1 and offers only service 3, at a price of
        // 0.0.
        delivery.prices.put(3, 0.0);
        host.backend.area(SetupApi.class).setup(driver.id).segments.put(2, delivery);
        MainActivity main = DutySteps.logIn(host, driver);
        main.mainSceenMenuView.dutyLayout.performClick();
        host.waitFor(activity -> AppHost.visibleTexts(activity).contains("Mini"));

        AppHost.tap(main, "Mini");
        // Mini is ticked in segment 1 first. Switching to Delivery then reloads the rows for
        // segment 2 while the earlier tick is kept.
        AppHost.tap(main, "Delivery");
        host.waitFor(activity -> AppHost.visibleTexts(activity).contains("Parcel"));
        // the row that showed Mini now shows Parcel, not ticked
        AppHost.tap(main, "Parcel");
        ((WorkConfigurationDialouge) main.getSupportFragmentManager().findFragmentByTag("work-configuration")).saveButton.performClick();
        host.waitFor(activity -> main.mainSceenMenuView.workSetterLayout.isShown());

        Map<Integer, List<Integer>> saved = new HashMap<>();
        saved.put(1, Arrays.asList(1));
        saved.put(2, Arrays.asList(3));
        // Both ticks are saved: segment 1 keeps service 1 (Mini) and segment 2 gets service 3
        // (Parcel).
        assertEquals(saved, duty.duty(driver.id).services);
    }

    @Test
    public void dutyOnThenOffStartsAndStopsTheLocationService() {
        MainActivity main = DutySteps.logInAndChoose(host, driver, "Mini");
        ShadowApplication device = shadowOf(host.app);
        // Each call takes one recorded start off Robolectric's queue, so this loop empties the
        // starts made during login and setup.
        while (device.getNextStartedService() != null) {
            // only the starts that going on duty makes count
        }

        DutySteps.goOnDuty(host, main);
        assertTrue(duty.duty(driver.id).online);
        // After that drain, the first start recorded is the one that going on duty made.
        Intent started = device.getNextStartedService();
        assertEquals(LocationService.class.getName(), started.getComponent().getClassName());

        main.mainSceenMenuView.switchButton.performClick();
        String offDuty = main.getString(R.string.off_duty_now);
        host.waitFor(activity -> main.mainSceenMenuView.onlineOfflineText.getText().toString().equals(offDuty));
        assertFalse(duty.duty(driver.id).online);
        // Going off duty records a stop of the same service.
        assertEquals(LocationService.class.getName(), device.getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void onDutyInAGeofenceWithAQueueTheBannerOffersItsQueue() {
        MainActivity main = DutySteps.logInAndChoose(host, driver, "Mini");
        DutySteps.goOnDuty(host, main);
        DeviceSteps device = new DeviceSteps(host);
        device.runServices();
        GeofenceView banner = main.findViewById(R.id.geofence_view);
        // The device still has the position AppHost gave it, which lies in no geofence, so the
        // banner starts hidden.
        assertFalse(banner.rootLayout.isShown());

        // at the airport, whose geofence has a queue
        device.move(28.5600, 77.1050);
        host.waitFor(screen -> banner.rootLayout.isShown() && banner.queue_layout.isShown());
        // The banner text is the activated label with the geofence's name in parentheses.
        assertEquals(main.getString(R.string.gefence_Activated) + "(Airport)", banner.geofence_text.getText().toString());
        banner.switch_button.performClick();
        // The wait ends when the server has put the driver in the queue and the switch is enabled
        // again.
        host.waitFor(screen -> duty.duty(driver.id).inQueue && banner.switch_button.isEnabled());
        assertEquals("1", duty.duty(driver.id).geofenceId);

        // back in town, outside every geofence
        device.move(28.6139, 77.2090);
        host.waitFor(screen -> !banner.rootLayout.isShown());
        // Leaving the geofence also takes the driver out of its queue on the server.
        assertFalse(duty.duty(driver.id).inQueue);
    }

    @Test
    public void aRideUnderWayShowsInTheSliderAndOpensItsDetails() {
        // on duty with the Mini service and a ride accepted, the driver logs in again on this device
        host.backend.state.addDriver(driver);
        SetupApi.Vehicle vehicle = DutySteps.completeSetup(host, driver);
        duty.duty(driver.id).vehicleId = vehicle.id;
        duty.duty(driver.id).services.put(1, new ArrayList<>(Collections.singletonList(1)));
        duty.duty(driver.id).online = true;
        RideBooking booking = new RideBooking();
        booking.driverId = driver.id;
        booking.pickup = new RideBooking.Stop("Janpath, New Delhi", 28.6139, 77.2090);
        booking.drops.add(new RideBooking.Stop("Connaught Place, New Delhi", 28.6315, 77.2167));
        host.backend.area(RideApi.class).offer(booking);
        // The booking is offered first and then marked ACCEPTED directly, without going through
        // the offer screen.
        booking.state = RideBooking.State.ACCEPTED;

        MainActivity main = DutySteps.logIn(host, driver);

        // The slider row shows the order-id label followed by the booking number.
        String number = main.getString(R.string.order_id) + booking.number;
        host.waitFor(activity -> AppHost.visibleTexts(activity).contains(number));
        DutySteps.clickText(main.mainSceenMenuView.placeHolderView, number);
        Activity details = host.waitFor(activity -> activity instanceof FoodGrocerySpecificHistoryActivity);
        // The ORDER_ID extra carries the booking id as text, so the id is compared after
        // concatenation with an empty string.
        assertEquals("" + booking.id, details.getIntent().getStringExtra("ORDER_ID"));
    }

    @Test
    public void goingOnDutyWithTheSetupIncompleteShowsTheServersRefusal() {
        MainActivity main = DutySteps.logInAndChoose(host, driver, "Mini");
        // the driving licence has expired since
        host.backend.area(SetupApi.class).setup(driver.id).personal.get(1).expireDate = LocalDate.now().minusDays(1).toString();

        // The switch asks the server to go on duty, and the server turns the request down because
        // of the expired document.
        main.mainSceenMenuView.switchButton.performClick();

        host.waitFor(activity -> AppHost.visibleTexts(activity).contains("Complete your setup before going online: Personal documents"));
        // After the refusal, the switch, the status text and the server's record all stay off.
        assertFalse(main.mainSceenMenuView.switchButton.isChecked());
        assertEquals(main.getString(R.string.off_duty_now), main.mainSceenMenuView.onlineOfflineText.getText().toString());
        assertFalse(duty.duty(driver.id).online);
    }

    /**
     * Native graphics on a fixed 360 by 640 dp xxhdpi screen let the map really draw, so
     * heatPixels has colours to count.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void heatMapShowsTheAreasDemandAndTurnsOff() {
        // Two demand spots in segment "1". The camera is later expected to centre between them.
        duty.demandSpots.add(new DutyApi.DemandSpot("1", 28.62, 77.21));
        duty.demandSpots.add(new DutyApi.DemandSpot("1", 28.64, 77.23));
        MainActivity main = DutySteps.logInAndChoose(host, driver, "Mini");
        // No heat colour is drawn before the heat map is turned on.
        assertEquals(0, heatPixels(main));

        menuItem(main, R.string.heat_map).performClick();
        String question = main.getString(R.string.for_which_segment_you_want_to_turn_on_demand);
        host.waitFor(activity -> AppHost.visibleTexts(activity).contains(question));
        DutySteps.clickInDialog(main, "Taxi");
        // The menu item swaps to the disable label once the heat map is on, and that swap is what
        // the wait looks for.
        host.waitFor(activity -> menuItem(main, R.string.disable_heat_map) != null);

        assertTrue(heatPixels(main) > 0);
        // the camera frames the two spots
        LatLng centre = main.multimapView.mGoogleMap.getCameraPosition().target;
        // Midpoint of the two spots: (28.62 + 28.64) / 2 = 28.63 and (77.21 + 77.23) / 2 = 77.22,
        // checked within 0.001.
        assertEquals(28.63, centre.latitude, 1e-3);
        assertEquals(77.22, centre.longitude, 1e-3);

        // saving the work configuration offers the heat map again; turned on again, it is drawn once
        int once = heatPixels(main);
        main.mainSceenMenuView.worInfoLayout.performClick();
        host.waitFor(activity -> main.getSupportFragmentManager().findFragmentByTag("work-configuration") instanceof WorkConfigurationDialouge
                && AppHost.visibleTexts(activity).contains("Mini"));
        ((WorkConfigurationDialouge) main.getSupportFragmentManager().findFragmentByTag("work-configuration")).saveButton.performClick();
        // The wait ends once the menu offers the heat map again and the configuration dialog has
        // gone, so the next tap reaches the menu.
        host.waitFor(activity -> menuItem(main, R.string.heat_map) != null
                && main.getSupportFragmentManager().findFragmentByTag("work-configuration") == null);
        menuItem(main, R.string.heat_map).performClick();
        host.waitFor(activity -> AppHost.visibleTexts(activity).contains(question));
        DutySteps.clickInDialog(main, "Taxi");
        host.waitFor(activity -> menuItem(main, R.string.disable_heat_map) != null);
        // Drawn once is checked by comparing pixel counts with the first time the heat map was on.
        assertEquals(once, heatPixels(main));

        menuItem(main, R.string.disable_heat_map).performClick();
        host.waitFor(activity -> menuItem(main, R.string.heat_map) != null);
        // Turning the heat map off leaves no heat-coloured pixel.
        assertEquals(0, heatPixels(main));
    }

    /** The arc menu's item with this label, or null. */
    private static FloatingActionButton menuItem(MainActivity main, int label) {
        // Only the menu's direct children are searched, and each is matched against the resolved
        // label string.
        for (int i = 0; i < main.floating_menu.getChildCount(); i++) {
            View item = main.floating_menu.getChildAt(i);
            if (item instanceof FloatingActionButton && main.getString(label).equals(((FloatingActionButton) item).getLabelText())) {
                return (FloatingActionButton) item;
            }
        }
        // Returning null lets a waitFor condition wait until the item with the wanted label
        // appears.
        return null;
    }

    /** Pixels of the map in heat colours (green to red; the map, its dots and labels are not). */
    private static int heatPixels(MainActivity main) {
        View map = main.multimapView;
        // The bitmap takes the map view's current size, so the view must already have been laid
        // out.
        Bitmap bitmap = Bitmap.createBitmap(map.getWidth(), map.getHeight(), Bitmap.Config.ARGB_8888);
        map.draw(new Canvas(bitmap));
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        int count = 0;
        for (int pixel : pixels) {
            // Counts a pixel as heat when its blue is under 100 and its red or green is over 150.
            // Pure red (255,0,0) counts, but white (255,255,255) does not, since its blue is 255.
            if (Color.blue(pixel) < 100 && Math.max(Color.red(pixel), Color.green(pixel)) > 150) {
                count++;
            }
        }
        return count;
    }
}
