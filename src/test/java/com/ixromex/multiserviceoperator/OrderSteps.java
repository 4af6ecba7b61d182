/*
 * Builds food-order scenarios for app tests on the backend held by the host. onDuty reuses the
 * ride steps' on-duty driver, then adds a food segment, its setup for the driver's first vehicle
 * and the duty's service choice. order creates an order for that driver, and orderIn offers it and
 * sets its booking straight to the wanted state. All backend edits happen while holding the lock
 * on the backend state, which other users of that state may also take. Callers need onDuty first,
 * since the order is built for the driver it returns.
 */
package com.ixromex.multiserviceoperator;

import com.google.firebase.messaging.RemoteMessage;
import com.ixromex.multiserviceoperator.firebase.MyFirebaseMessagingService;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import backend.BackendState;
import backend.DutyApi;
import backend.OrderApi;
import backend.RideApi;
import backend.RideBooking;
import backend.SetupApi;

/** Test steps of the food and grocery jobs: a driver on duty for food orders, a customer's order, its pushes. */
public class OrderSteps {

    /**
     * A drive-mode driver logged in through the app and on duty (RideSteps) who also has the
     * server's segment 5 "Food" (service 8 "Meals") set up for the car and chosen for work;
     * returns the driver.
     */
    public static BackendState.Driver onDuty(AppHost host) {
        BackendState.Driver driver = RideSteps.onDuty(host);
        synchronized (host.backend.state) {
            SetupApi setup = host.backend.area(SetupApi.class);
            // Takes the first vehicle listed for the driver. RideSteps.onDuty must have left at
            // least one, or get(0) throws.
            SetupApi.Vehicle car = setup.vehiclesOf(driver.id).get(0);
            SetupApi.Segment food = new SetupApi.Segment(5, "Food", "FOOD", "1");
            food.vehicleTypeIds.add("1");
            food.services.add(new SetupApi.Service(8, "Meals", 0, 0));
            setup.segments.add(food);
            SetupApi.SegmentSetup foodSetup = new SetupApi.SegmentSetup();
            foodSetup.segmentId = 5;
            foodSetup.vehicleIds.add(car.id);
            // The price is keyed by service id 8, the same id given to the Service added to the
            // segment above.
            foodSetup.prices.put(8, 0.0);
            // The map key must equal foodSetup.segmentId (5), the id of the segment added above.
            setup.setup(driver.id).segments.put(5, foodSetup);
            DutyApi.Duty duty = host.backend.area(DutyApi.class).duty(driver.id);
            // The singleton is wrapped in an ArrayList so later code can add or remove services
            // for segment 5; Collections.singletonList by itself cannot be changed.
            duty.services.put(5, new ArrayList<>(Collections.singletonList(8)));
        }
        return driver;
    }

    /** A customer's food order for the driver: two paneer tikka and a naan, with delivery 30. */
    public static OrderApi.Order order(AppHost host, BackendState.Driver driver) {
        synchronized (host.backend.state) {
            return host.backend.area(OrderApi.class).newOrder(driver, "FOOD", "Paneer tikka", 2, 180, "Butter naan", 1, 40);
        }
    }

    /** A food order offered to the driver and taken to the given state as its driver would have. */
    public static OrderApi.Order orderIn(AppHost host, BackendState.Driver driver, RideBooking.State state) {
        return orderIn(host, driver, order(host, driver), state);
    }

    /** The order offered to the driver (its offer push dropped) and taken to the given state. */
    public static OrderApi.Order orderIn(AppHost host, BackendState.Driver driver, OrderApi.Order order, RideBooking.State state) {
        // The backend queues an offer push for the driver here.
        host.backend.area(OrderApi.class).offer(order);
        synchronized (host.backend.state) {
            // The push taken here is thrown away, so the app never receives the offer. The state
            // is then set directly, skipping the driver's screens.
            host.backend.area(RideApi.class).takePush(driver.id);
            order.booking.state = state;
        }
        return order;
    }

    /** Delivers a push to the app's messaging service, as the push service would. */
    public static void deliver(Map<String, String> push) {
        // Creates a new service for each call through Robolectric, so its onCreate runs before the
        // message arrives.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // Only the data map is set, and it is the map the caller passed in.
        service.onMessageReceived(new RemoteMessage.Builder("driver@fcm.googleapis.com").setData(push).build());
    }
}
