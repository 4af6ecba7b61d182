/*
 * Runs a wallet top-up through the saved-card flow. The driver opens the wallet, asks to add 50
 * through the first gateway, saves a new card on the card entry screen, and then pays with that
 * card twice. The backend's wallet area is read directly: the first payment leaves the balance at
 * 170 while it waits for confirmation. Only after the test marks that payment paid does the second
 * attempt credit it, giving 220. Both attempts go through payWithTheCard, so the card list
 * activity must still exist between them.
 */
package com.ixromex.multiserviceoperator.activity.payment;

import static com.ixromex.multiserviceoperator.WalletSteps.shows;
import static com.ixromex.multiserviceoperator.AppHost.tap;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.DialogInterface;

import com.ixromex.multiserviceoperator.AccountSteps;
import com.ixromex.multiserviceoperator.AppHost;
import com.ixromex.multiserviceoperator.WalletSteps;
import com.ixromex.multiserviceoperator.activity.wallet.WalletActivity;
import com.ixromex.multiserviceoperator.dialogs.wallet.AddMoneyBottomDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import backend.BackendState;
import backend.WalletApi;

/** Wallet top-up: topping up the wallet with a saved Paystack card; the gateway's confirmation is the test's. */
@RunWith(RobolectricTestRunner.class)
public class CardListActivityTest {

    @Rule
    public final AppHost host = new AppHost();
    /**
     * logInWithRides seeds rides that bring this driver's balance to the 170.00 the test waits
     * for.
     */
    private final BackendState.Driver driver = AccountSteps.driver("1");

    private void payWithTheCard(Activity cards) {
        tap(cards, "**** **** **** 4081");
        // Tapping the masked card opens a confirmation alert, and its positive button sends the
        // payment.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void aTopUpLeavesTheBalanceUntilTheGatewayConfirmsItThenCreditsIt() {
        WalletSteps.logInWithRides(host, driver).mainSceenMenuView.two.performClick();
        WalletActivity wallet = (WalletActivity) host.waitFor(a -> a instanceof WalletActivity && shows(a, "INR 170.00"));
        tap(wallet, "Add money");
        host.waitFor(a -> shows(a, "Paystack"));
        // The dialog is found by its "add-money" tag once the gateway label shows, because its
        // fields are set directly instead of through taps.
        AddMoneyBottomDialog addMoney = (AddMoneyBottomDialog) wallet.getSupportFragmentManager().findFragmentByTag("add-money");
        addMoney.amountEdt.setText("50");
        // Index 0 is the first gateway row.
        addMoney.gatewayHolders.get(0).rl_paystack.performClick();
        addMoney.okButton.performClick();

        Activity cards = host.waitFor(a -> a instanceof CardListActivity && shows(a, "No saved cards"));
        tap(cards, "Add new card");
        PayStackActivity newCard = (PayStackActivity) host.waitFor(a -> a instanceof PayStackActivity);
        newCard.cardNumberEdt.setText("4084 0840 8408 4081");
        newCard.monthEdt.setText("12");
        newCard.yearEdt.setText("" + (LocalDate.now().getYear() + 2));
        newCard.cvvEdt.setText("408");
        newCard.submitButton.performClick();
        // The card list must come back to the front and show the new card's masked number before
        // it can be paid with.
        host.returnTo(cards);
        host.waitFor(a -> shows(a, "**** **** **** 4081"));

        payWithTheCard(cards);
        // At this point the balance is unchanged, because the payment is still pending.
        host.waitFor(a -> "The payment is waiting for your bank's confirmation".equals(ShadowToast.getTextOfLatestToast()));
        WalletApi walletApi = host.backend.area(WalletApi.class);
        assertEquals(170.0, walletApi.balance(driver.id), 0.001);

        // Marks the latest pending payment as paid in the backend, so the retry finds it
        // confirmed: 170 + 50 = 220.
        walletApi.markPaid(walletApi.latestPayment(driver.id).id);
        payWithTheCard(cards);
        // a != wallet requires a new wallet activity, not the one opened at the start.
        host.waitFor(a -> a instanceof WalletActivity && a != wallet && shows(a, "INR 220.00"));
        assertEquals(220.0, walletApi.balance(driver.id), 0.001);
    }
}
