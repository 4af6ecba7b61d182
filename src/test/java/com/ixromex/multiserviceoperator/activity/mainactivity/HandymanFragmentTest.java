/*
 * Checks the handyman home screen's lead list by creating leads for a handyman driver at different
 * dates and statuses, logging in, and reading each tab's page. leadsOn selects a tab and polls the
 * pager's fragment view, gathering every text that starts with "Order ID: " through the recursive
 * collect. numbers builds the expected list in the same form, so list equality also checks the
 * order of the rows. The second test starts without a work area and expects no tabs at all, only a
 * prompt that opens the work area screen.
 */
package com.ixromex.multiserviceoperator.activity.mainactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.AccountSteps;
import com.ixromex.multiserviceoperator.AppHost;
import com.ixromex.multiserviceoperator.DutySteps;
import com.ixromex.multiserviceoperator.LeadSteps;
import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.allotment.LeadsAllotmentActivity;
import com.ixromex.multiserviceoperator.activity.workarea.WorkAreaSetterActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import backend.BackendState;
import backend.LeadApi;

/** Handyman leads: the leads on the home screen, by tab, and the prompts before any work area. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class HandymanFragmentTest {

    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void leadsSpreadOverTheTabsAndARowOpensItsLead() {
        BackendState.Driver driver = LeadSteps.handyman(host, true);
        LeadApi leads = host.backend.area(LeadApi.class);
        // Lead dates are relative to today so the tab split holds whenever the test runs; the
        // later lead is nine days out, beyond the week tab.
        LocalDate today = LocalDate.now();
        LeadApi.Lead todays = leads.newLead(driver.id, "PLUMBING", today, "Tap repair", 300);
        todays.status = LeadApi.ACCEPTED;
        LeadApi.Lead tomorrows = leads.newLead(driver.id, "PLUMBING", today.plusDays(1), "Tap repair", 300);
        LeadApi.Lead later = leads.newLead(driver.id, "PLUMBING", today.plusDays(9), "Tap repair", 300);
        // A completed, ended lead appears on no tab, as the first assertion shows by leaving it
        // out of the full list.
        LeadApi.Lead done = leads.newLead(driver.id, "PLUMBING", today, "Tap repair", 300);
        done.status = LeadApi.ENDED;
        done.completed = true;
        MainActivity main = DutySteps.logIn(host, driver);
        HandymanFragment home = main.handymanFragment;

        // Tab 0 lists every open lead, tab 1 only future ones, tab 2 only today's and tab 3 only
        // tomorrow's, each in the order given to numbers; tab 4 is checked loosely, only for
        // holding today's lead and not the one nine days out.
        assertEquals(numbers(todays, tomorrows, later), leadsOn(home, 0));
        assertEquals(numbers(tomorrows, later), leadsOn(home, 1));
        assertEquals(numbers(todays), leadsOn(home, 2));
        assertEquals(numbers(tomorrows), leadsOn(home, 3));
        List<String> thisWeek = leadsOn(home, 4);
        assertTrue(thisWeek.toString(), thisWeek.contains("Order ID: " + todays.number) && !thisWeek.contains("Order ID: " + later.number));

        // Going back to tab 0 puts the tomorrow lead's row on screen before it is tapped.
        leadsOn(home, 0);
        AppHost.tap(main, "Order ID: " + tomorrows.number);
        LeadsAllotmentActivity lead = (LeadsAllotmentActivity) host.waitFor(a -> a instanceof LeadsAllotmentActivity
                && AppHost.visibleTexts(a).contains("Accept"));
        // The lead screen shows the job number label directly followed by the lead's number.
        assertTrue(AppHost.visibleTexts(lead).contains(lead.getString(R.string.job_number) + tomorrows.number));
    }

    @Test
    public void withoutAWorkAreaTheSetAreaPromptLeadsToTheWorkAreaScreen() {
        BackendState.Driver driver = LeadSteps.handyman(host, false);
        MainActivity main = DutySteps.logIn(host, driver);
        String setArea = main.getString(R.string.set_your_work_area);
        host.waitFor(a -> AppHost.visibleTexts(a).contains(setArea));
        // With no work area the fragment adds no tabs at all, only the prompt.
        assertEquals(0, main.handymanFragment.tabLayout.getTabCount());

        AppHost.tap(main, setArea);
        host.waitFor(a -> a instanceof WorkAreaSetterActivity);
    }

    /** Selects the tab and returns the lead numbers its page lists once loaded. */
    private List<String> leadsOn(HandymanFragment home, int tab) {
        // getTabAt returns null for an index past the tab count, so a wrong tab index fails here
        // on select.
        home.tabLayout.getTabAt(tab).select();
        List<String> numbers = new ArrayList<>();
        // The list is cleared on every poll so a half-loaded page never leaves stale numbers; the
        // wait ends only once at least one number is found, so a tab with no leads cannot be read
        // this way.
        host.waitFor(a -> {
            numbers.clear();
            // The page is taken from the adapter's fragment for that tab rather than from the
            // screen, and its view stays null until that fragment has been created.
            View page = ((LeadsAdapter) home.pager.getAdapter()).getItem(tab).getView();
            if (page != null) {
                collect(page, numbers);
            }
            return !numbers.isEmpty();
        });
        return numbers;
    }

    /**
     * Depth-first walk that appends each matching text before visiting later siblings, so the
     * numbers come out in layout order.
     */
    private static void collect(View view, List<String> numbers) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith("Order ID: ")) {
            numbers.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), numbers);
            }
        }
    }

    private static List<String> numbers(LeadApi.Lead... leads) {
        List<String> numbers = new ArrayList<>();
        for (LeadApi.Lead lead : leads) {
            numbers.add("Order ID: " + lead.number);
        }
        return numbers;
    }
}
