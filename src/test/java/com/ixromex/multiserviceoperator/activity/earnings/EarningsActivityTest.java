package com.ixromex.multiserviceoperator.activity.earnings;

import static com.ixromex.multiserviceoperator.WalletSteps.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ixromex.multiserviceoperator.AccountSteps;
import com.ixromex.multiserviceoperator.AppHost;
import com.ixromex.multiserviceoperator.DutySteps;
import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.SetupSteps;
import com.ixromex.multiserviceoperator.WalletSteps;
import com.ixromex.multiserviceoperator.activity.mainactivity.MainActivity;
import com.ixromex.multiserviceoperator.activity.specifichistory.FoodGrocerySpecificHistoryActivity;
import com.ixromex.multiserviceoperator.dialogs.NoEarningDataBottomDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.LocalDateTime;

import backend.BackendState;
import backend.WalletApi;

/** Earnings: per week and segment, summed from the rides the server holds. */
@RunWith(RobolectricTestRunner.class)
public class EarningsActivityTest {

    @Rule
    public final AppHost host = new AppHost();
    /**
     * JUnit makes a new instance for each test, so every test gets its own driver "1" and its own
     * lastWeeks.
     */
    private final BackendState.Driver driver = AccountSteps.driver("1");
    /**
     * Kept so a test can find last week's ride by its order number and check the id passed on.
     */
    private WalletApi.CompletedRide lastWeeks;

    /** Logs in a driver set up for Taxi with a 500 ride a week ago, and opens Earnings from the bottom menu. */
    private EarningsActivity openEarnings(boolean ridesThisWeek) {
        MainActivity main = ridesThisWeek ? WalletSteps.logInWithRides(host, driver) : (MainActivity) AccountSteps.logIn(host, driver);
        DutySteps.completeSetup(host, driver);
        // The ride is recorded after login and setup, so the server already holds it when Earnings
        // first loads.
        lastWeeks = host.backend.area(WalletApi.class).recordCompletedRide(driver.id, 500, "1", LocalDateTime.now().minusWeeks(1), false);
        // The fifth bottom menu item opens Earnings. The wait ends once the Taxi segment shows,
        // that is, when the screen has loaded its segment.
        main.mainSceenMenuView.five.performClick();
        return (EarningsActivity) host.waitFor(a -> a instanceof EarningsActivity && shows(a, "Taxi"));
    }

    @Test
    public void eachWeekShowsTheEarningsOfItsRidesAndATripOpensItsOrder() {
        EarningsActivity earnings = openEarnings(true);
        // fares 200 online and 100 cash, less 10% commission
        host.waitFor(a -> shows(a, "INR 270.00"));
        // The cash collection label and its amount form one text, so both are matched together.
        assertTrue(shows(earnings, earnings.getString(R.string.cash_collection) + "INR 100.00"));

        earnings.onDatePickerClick(earnings.dateTxt);
        SetupSteps.pickDate(LocalDate.now().minusWeeks(1));
        // Last week has only the 500 fare: less 10% commission, 500 - 50 = 450 net, and the gross
        // 500 also shows.
        host.waitFor(a -> shows(a, "INR 450.00") && shows(a, "INR 500.00"));

        // A trip row's text is the order-number label followed by that ride's number.
        AppHost.tap(earnings, earnings.getString(R.string.order_number) + lastWeeks.orderNo);
        Activity order = host.waitFor(a -> a instanceof FoodGrocerySpecificHistoryActivity);
        assertEquals(lastWeeks.id, order.getIntent().getStringExtra("ORDER_ID"));
        // The order screen gets the ride's id and the segment slug in upper case.
        assertEquals("TAXI", order.getIntent().getStringExtra("SEGMENT_SLUG"));
    }

    @Test
    public void theSegmentListOpenOnARotationCloses() {
        EarningsActivity earnings = openEarnings(true);
        host.waitFor(a -> shows(a, "INR 270.00"));
        earnings.onSegmentTypeClick(earnings.segmentText);
        host.waitFor(a -> !AppHost.dialogs(a).isEmpty());

        // its list and listener were the screen's before the rotation, so the list closes
        EarningsActivity rotated = (EarningsActivity) host.recreateTop();
        host.waitFor(a -> a == rotated && shows(a, "INR 270.00") && AppHost.dialogs(a).isEmpty());
    }

    @Test
    public void aWeekWithoutRidesOffersToPickAnotherDate() {
        EarningsActivity earnings = openEarnings(false);
        // Without rides this week the screen shows exactly one dialog, the no-earnings sheet,
        // found by its "no-earning" tag.
        host.waitFor(a -> AppHost.dialogs(a).size() == 1);
        NoEarningDataBottomDialog noData = (NoEarningDataBottomDialog) earnings.getSupportFragmentManager().findFragmentByTag("no-earning");

        noData.selectDate.performClick();
        SetupSteps.pickDate(LocalDate.now().minusWeeks(1));

        // Picking last week from the sheet reaches the same 450 net as the screen's own picker.
        host.waitFor(a -> shows(a, "INR 450.00"));
    }
}
