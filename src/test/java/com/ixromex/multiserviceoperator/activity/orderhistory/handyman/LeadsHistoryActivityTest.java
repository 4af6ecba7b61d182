/*
 * Checks that the handyman order history puts each finished lead under the right tab. Three leads
 * are seeded in the backend for one handyman: one completed, one cancelled by the provider, and
 * one left as newLead creates it. The test then opens the history from the main menu and polls
 * until both tab fragments are attached and each shows its lead's order number. texts flattens one
 * tab's view tree into its visible, non-empty strings through the recursive collect walk, so the
 * counts reflect what the user can read.
 */
package com.ixromex.multiserviceoperator.activity.orderhistory.handyman;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.AppHost;
import com.ixromex.multiserviceoperator.DutySteps;
import com.ixromex.multiserviceoperator.LeadSteps;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import backend.BackendState;
import backend.LeadApi;

/** Order history in handyman mode: the history's completed and cancelled leads. */
@RunWith(RobolectricTestRunner.class)
public class LeadsHistoryActivityTest {

    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void historyListsCompletedAndCancelledLeadsUnderTheirTabs() {
        BackendState.Driver driver = LeadSteps.handyman(host, true);
        LeadApi leads = host.backend.area(LeadApi.class);
        LeadApi.Lead done = leads.newLead(driver.id, "PLUMBING", LocalDate.now().minusDays(2), "Tap repair", 300);
        // Only this lead is marked ended, paid and completed.
        done.status = LeadApi.ENDED;
        done.paid = true;
        done.completed = true;
        LeadApi.Lead cancelled = leads.newLead(driver.id, "PLUMBING", LocalDate.now().minusDays(1), "Tap repair", 300);
        cancelled.status = LeadApi.CANCELLED_BY_PROVIDER;
        // This third lead, dated today, keeps newLead's status; the five-text counts below show
        // that it appears on neither tab.
        leads.newLead(driver.id, "PLUMBING", LocalDate.now(), "Tap repair", 300);

        DutySteps.logIn(host, driver).mainSceenMenuView.three.performClick();
        // The fragment count check must hold before texts runs, because texts calls get(page) and
        // would fail on a missing tab; page 0 is expected to hold the completed lead and page 1
        // the cancelled one.
        LeadsHistoryActivity history = (LeadsHistoryActivity) host.waitFor(a -> a instanceof LeadsHistoryActivity
                && ((LeadsHistoryActivity) a).getSupportFragmentManager().getFragments().size() == 2
                && texts(a, 0).contains("Order ID: " + done.number) && texts(a, 1).contains("Order ID: " + cancelled.number));
        // Five texts is one lead row, as the comment on texts states, so each tab lists exactly
        // one lead.
        assertEquals(5, texts(history, 0).size());
        assertEquals(5, texts(history, 1).size());
    }

    /** The texts the history's page shows (a lead row shows five). */
    private static List<String> texts(Activity history, int page) {
        List<String> texts = new ArrayList<>();
        collect(((LeadsHistoryActivity) history).getSupportFragmentManager().getFragments().get(page).getView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // isShown skips hidden views and the length check skips empty labels, so neither adds to
        // the count.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
