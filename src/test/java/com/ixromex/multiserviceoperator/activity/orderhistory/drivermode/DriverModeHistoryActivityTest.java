/*
 * Walks the driver's order history across its three tabs. OrderSteps places a live order, a
 * completed one and one scheduled for a later slot, and the history screen is then opened from the
 * home screen's menu view. Each tab is checked by waiting for its texts, and the scheduled tab's
 * selector switches between its filters. Tapping the upcoming order opens its details, where
 * accepting it changes the backend state and offers the way to tracking.
 */
package com.ixromex.multiserviceoperator.activity.orderhistory.drivermode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixromex.multiserviceoperator.AccountSteps;
import com.ixromex.multiserviceoperator.AppHost;
import com.ixromex.multiserviceoperator.DutySteps;
import com.ixromex.multiserviceoperator.OrderSteps;
import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.mainactivity.MainActivity;
import com.ixromex.multiserviceoperator.activity.specifichistory.FoodGrocerySpecificHistoryActivity;
import com.ixromex.multiserviceoperator.activity.tracking.DriveModeTrackingActivity;
import com.ixromex.multiserviceoperator.customviews.HorizontalSelectorView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendState;
import backend.OrderApi;
import backend.RideBooking;

/** Order history: the driver's live, scheduled and past orders, and one order's details with its buttons. */
@RunWith(RobolectricTestRunner.class)
public class DriverModeHistoryActivityTest {

    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void ordersShowUnderLiveScheduledAndPastAndAnUpcomingOneIsAcceptedFromItsDetails() {
        BackendState.Driver driver = OrderSteps.onDuty(host);
        OrderApi orders = host.backend.area(OrderApi.class);
        OrderApi.Order live = OrderSteps.orderIn(host, driver, RideBooking.State.ARRIVED);
        OrderApi.Order done = OrderSteps.orderIn(host, driver, RideBooking.State.COMPLETED);
        // orders.later turns a new order into one booked for a given day and time slot before it
        // is sent in as OFFERED.
        OrderApi.Order later = OrderSteps.orderIn(host, driver, orders.later(OrderSteps.order(host, driver), "2030-01-05", "19:00 - 20:00"), RideBooking.State.OFFERED);

        ((MainActivity) host.top()).mainSceenMenuView.three.performClick();
        // Waiting for the live order's status text ensures the first tab has loaded before its
        // order id is checked.
        DriverModeHistoryActivity history = (DriverModeHistoryActivity) host.waitFor(a -> a instanceof DriverModeHistoryActivity
                && AppHost.visibleTexts(a).contains("Arrived at store"));
        assertTrue(AppHost.visibleTexts(history).contains("Order ID: " + live.booking.number));

        // past orders are listed per segment: the taxi comes first, the food order is under Food
        history.tabLayout.getTabAt(2).select();
        // The empty-past message belongs to the first segment listed; it must show before Food is
        // tapped, so that the switch is what brings the completed order in.
        host.waitFor(a -> AppHost.visibleTexts(a).contains(a.getString(R.string.no_past_rides)));
        AppHost.tap(history, "Food");
        host.waitFor(a -> AppHost.visibleTexts(a).contains("Completed"));
        assertTrue(AppHost.visibleTexts(history).contains("Order ID: " + done.booking.number));

        history.tabLayout.getTabAt(1).select();
        host.waitFor(a -> AppHost.visibleTexts(a).contains("Order ID: " + later.booking.number));
        // The scheduled tab's fragment is taken at index 1 of the fragment manager, which assumes
        // the fragments were added in tab order.
        HorizontalSelectorView filter = ((ScheduledFragment) history.getSupportFragmentManager().getFragments().get(1)).horizontalSelectorView;
        DutySteps.clickText(filter, "Scheduled");
        // Under the Scheduled filter the list is empty; the later order shows only under Upcoming.
        host.waitFor(a -> AppHost.visibleTexts(a).contains(a.getString(R.string.no_scheduled_rides)));
        DutySteps.clickText(filter, "Upcoming");
        host.waitFor(a -> AppHost.visibleTexts(a).contains("2030-01-05 19:00 - 20:00"));
        // The row is tapped by its date and slot text.
        AppHost.tap(history, "2030-01-05 19:00 - 20:00");

        FoodGrocerySpecificHistoryActivity details = (FoodGrocerySpecificHistoryActivity) host.waitFor(a ->
                a instanceof FoodGrocerySpecificHistoryActivity && AppHost.visibleTexts(a).contains("Accept"));
        // Accept on the details screen marks the order ACCEPTED in the backend and replaces the
        // button with one leading to the order.
        AppHost.tap(details, "Accept");
        host.waitFor(a -> AppHost.visibleTexts(a).contains("Go to the order"));
        assertEquals(RideBooking.State.ACCEPTED, later.booking.state);
        AppHost.tap(details, "Go to the order");
        // Going to the order opens tracking at the store-arrival step.
        host.waitFor(a -> a instanceof DriveModeTrackingActivity && AppHost.visibleTexts(a).contains("Arrived at store"));
    }
}
