/*
 * Drives the developer screens the way a user reaches them: a login via AccountSteps, the Settings
 * tab of MainActivity's bottom bar, a long press on the provider id that opens the password
 * dialog, then a tap on one option. Each step waits through AppHost.waitFor for the screen or
 * dialog it expects before the next one acts, so the calls must run in that order;
 * openDeveloperScreen chains them all. longPress, dialog and rows read or drive views directly,
 * and waitForStarted watches for activities AppHost does not open itself.
 */
package com.ixromex.multiserviceoperator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixromex.multiserviceoperator.activity.SettingsActivity;
import com.ixromex.multiserviceoperator.activity.mainactivity.MainActivity;
import com.ixromex.multiserviceoperator.dialogs.AlertBottonDialog;
import com.ixromex.multiserviceoperator.dialogs.DeveloperOptionBottomDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** Steps of the developer screens that several of their tests take. */
public class DeveloperSteps {

    /** Logs a driver in and opens Settings from MainActivity's bottom bar. */
    public static SettingsActivity openSettings(AppHost host) {
        ((MainActivity) AccountSteps.logIn(host)).mainSceenMenuView.four.performClick();
        // The click only queues the start; the cast relies on waitFor returning the activity that
        // matched, a SettingsActivity.
        return (SettingsActivity) host.waitFor(activity -> activity instanceof SettingsActivity);
    }

    /** Long-presses the provider id, types the password and allows; waits until the dialog is gone. */
    public static void unlock(AppHost host, SettingsActivity settings, String password) {
        longPress(settings.provider_id_layout);
        // lifting the finger also taps the provider id, which shows the player id: the driver closes it
        host.waitFor(screen -> dialog(screen, DeveloperOptionBottomDialog.class) != null && dialog(screen, AlertBottonDialog.class) != null);
        dialog(settings, AlertBottonDialog.class).dismiss();
        DeveloperOptionBottomDialog dialog = dialog(settings, DeveloperOptionBottomDialog.class);
        dialog.developerPasswordEdt.setText(password);
        dialog.allowBtn.performClick();
        // Waiting until the password dialog is no longer resumed means callers find the unlocked
        // options in place when this returns.
        host.waitFor(screen -> dialog(screen, DeveloperOptionBottomDialog.class) == null);
    }

    /** Logs in, opens Settings and unlocks the developer options with the server's password. */
    public static SettingsActivity openDeveloperOptions(AppHost host) {
        SettingsActivity settings = openSettings(host);
        // The password is read from the backend's DeveloperApi area, so the unlock uses whatever
        // the server currently holds.
        unlock(host, settings, host.backend.area(backend.DeveloperApi.class).developerPassword);
        return settings;
    }

    /** Logs in, opens Settings, unlocks the developer options and taps one of them. */
    public static Activity openDeveloperScreen(AppHost host, int option, Class<? extends Activity> screen) {
        openDeveloperOptions(host).findViewById(option).performClick();
        // screen::isInstance waits for the requested activity class, and the matching activity is
        // returned.
        return host.waitFor(screen::isInstance);
    }

    /** A finger held on the view past the long-press time, then lifted. */
    public static void longPress(View view) {
        // Both events share this down time, as a real gesture does; the up event's own time is
        // taken after the idle, so the press lasts past the timeout.
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // Idling the main looper past the long-press timeout, plus 100 ms of margin, lets the
        // view's pending long-click callback fire before the finger is lifted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
        // Runs what the up event posted, such as the click that follows the lift.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The rows a list (a PlaceHolderView) shows. */
    public static List<View> rows(ViewGroup list) {
        // Only direct children are taken, in layout order; nested views are not flattened, and an
        // empty list yields an empty result.
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** The shown dialog fragment of this type on the screen, or null. */
    public static <T extends Fragment> T dialog(Activity screen, Class<T> type) {
        for (Fragment fragment : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            // Only resumed fragments count, so a dialog that is being dismissed or not yet shown
            // reads as null; with several of the type, the first in the manager's list wins.
            if (type.isInstance(fragment) && fragment.isResumed()) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /**
     * Lets the app run until it starts an activity matching the condition (one AppHost does not
     * open, such as another app's), and returns its intent.
     */
    public static Intent waitForStarted(AppHost host, Predicate<Intent> condition) throws InterruptedException {
        // 400 steps of 50 ms give the app 20 s of main-looper time; the 5 ms sleep also lets work
        // on other threads move on between steps.
        for (int step = 0; step < 400; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // Each started intent is taken off the shadow's queue here, so intents that do not
            // match are consumed and a later call cannot find them.
            Intent next = shadowOf(host.app).getNextStartedActivity();
            if (next != null && condition.test(next)) {
                return next;
            }
            Thread.sleep(5);
        }
        // On timeout the failure lists the texts of the top screen, to show where the app stopped.
        throw new AssertionError("no such activity was started; the app shows " + AppHost.visibleTexts(host.top()));
    }
}
