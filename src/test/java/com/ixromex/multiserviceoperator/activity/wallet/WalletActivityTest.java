/*
 * Exercises the driver's wallet screen against the backend's wallet area: opening it after seeded
 * rides, filtering transactions, paging, and cash-out requests that are accepted or refused.
 * openWallet logs in with rides and waits for the 170.00 balance. requestCashOut opens the
 * cash-out dialog, types an amount and confirms it. Each test then checks both what the screen
 * shows and the balance or cash-out list held in the backend. A cash-out is taken off the balance
 * at once, listed as PENDING in the history, and refused when it exceeds the balance.
 */
package com.ixromex.multiserviceoperator.activity.wallet;

import static com.ixromex.multiserviceoperator.WalletSteps.shows;
import static com.ixromex.multiserviceoperator.AppHost.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixromex.multiserviceoperator.AccountSteps;
import com.ixromex.multiserviceoperator.AppHost;
import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.WalletSteps;
import com.ixromex.multiserviceoperator.activity.mainactivity.MainActivity;
import com.ixromex.multiserviceoperator.dialogs.wallet.NewCashoutBottomDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDateTime;

import backend.BackendState;
import backend.WalletApi;

/** Wallet and cash-out: the wallet's balance and transactions, their filter, and cash-out requests. */
@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest {

    @Rule
    public final AppHost host = new AppHost();
    private final BackendState.Driver driver = AccountSteps.driver("1");

    private WalletActivity openWallet() {
        MainActivity main = WalletSteps.logInWithRides(host, driver);
        main.mainSceenMenuView.two.performClick();
        // 180 earned on the online ride, 10 commission owed on the cash ride
        return (WalletActivity) host.waitFor(a -> a instanceof WalletActivity && shows(a, "INR 170.00"));
    }

    private void requestCashOut(WalletActivity wallet, String amount) {
        tap(wallet, wallet.getString(R.string.wallet_cash_out));
        host.waitFor(a -> !AppHost.dialogs(a).isEmpty());
        // The cash-out dialog is registered under the "add-money" tag.
        NewCashoutBottomDialog dialog = (NewCashoutBottomDialog) wallet.getSupportFragmentManager().findFragmentByTag("add-money");
        dialog.amountEdt.setText(amount);
        dialog.okButton.performClick();
    }

    @Test
    public void transactionsAreFilteredAndACashOutIsRequestedAndListed() {
        WalletActivity wallet = openWallet();
        assertTrue(shows(wallet, "Commission on cash ride ORD2"));

        tap(wallet, wallet.getString(R.string.wallet_filter));
        // The filter options are looked for in whichever activity shows the received label, and
        // that label is tapped.
        tap(host.waitFor(a -> shows(a, a.getString(R.string.received))), wallet.getString(R.string.received));
        // The received filter keeps the 180.00 earning and hides the commission entry.
        host.waitFor(a -> shows(a, "+ INR 180.00") && !shows(a, "Commission on cash ride ORD2"));

        requestCashOut(wallet, "50");
        // 170 − 50 = 120: the request is taken off the balance as soon as it is made.
        host.waitFor(a -> shows(a, "INR 120.00"));
        assertEquals(120.0, host.backend.area(WalletApi.class).balance(driver.id), 0.001);

        tap(wallet, wallet.getString(R.string.wallet_cash_out_history));
        CashOutHistoryActivity history = (CashOutHistoryActivity) host.waitFor(a -> a instanceof CashOutHistoryActivity && shows(a, "INR 50.00"));
        assertTrue(AppHost.visibleTexts(history).toString().contains("PENDING"));
    }

    @Test
    public void theNextPageLoadsWhenTheListIsScrolledToItsEnd() {
        MainActivity main = (MainActivity) AccountSteps.logIn(host, driver);
        // minusSeconds(i) gives each of the twelve rides a distinct time, later loop steps being
        // older, so the list order is fixed.
        for (int i = 0; i < 12; i++) {
            host.backend.area(WalletApi.class).recordCompletedRide(driver.id, 10, "1", LocalDateTime.now().minusSeconds(i), false);
        }
        main.mainSceenMenuView.two.performClick();
        WalletActivity wallet = (WalletActivity) host.waitFor(a -> a instanceof WalletActivity && shows(a, "Earning from ride ORD10"));
        // ORD11 missing at first shows that the list does not yet hold every ride.
        assertFalse(shows(wallet, "Earning from ride ORD11"));

        // Scrolling far past any possible height reaches the bottom, which triggers loading the
        // next page.
        wallet.nestedScrollView.scrollTo(0, 100000);

        // ORD1 must still be shown, so the new page is added to the list instead of replacing it.
        host.waitFor(a -> shows(a, "Earning from ride ORD11") && shows(a, "Earning from ride ORD12") && shows(a, "Earning from ride ORD1"));
    }

    @Test
    public void aCashOutAboveTheBalanceIsRefused() {
        WalletActivity wallet = openWallet();

        requestCashOut(wallet, "500");

        host.waitFor(a -> shows(a, "The amount is more than your wallet balance of INR 170.00"));
        // No cash-out is recorded, and the balance shown stays the same.
        assertTrue(host.backend.area(WalletApi.class).cashOuts.isEmpty());
        assertTrue(shows(wallet, "INR 170.00"));
    }
}
