package com.ixromex.multiserviceoperator;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import com.ixromex.multiserviceoperator.activity.ConfigLoaderActivity;
import com.ixromex.multiserviceoperator.activity.wallet.SplashScreenActivity;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import backend.BackendServer;

/**
 * The host's part, as a device and its user would do it under Robolectric: the backend stand-in
 * on 127.0.0.1 (the app's base URL setting points at it), a device that granted location and has
 * a position, the launcher started, and the screens it opens followed.
 */
public class AppHost extends ExternalResource {

    public BackendServer backend;
    public Application app;
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    /** Sets the host up before each test (as a rule; AppStart calls it itself). */
    @Override
    public void before() throws IOException {
        // a request an earlier test in this JVM left running never gets its answer handled
        k.d.f.a.a().a(true);
        backend = BackendServer.start();
        System.setProperty("app.base_url", backend.baseUrl());
        System.setProperty("app.server_list_url", backend.baseUrl() + "servers");
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(28.6139);
        here.setLongitude(77.2090);
        here.setAccuracy(5);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    @Override
    protected void after() {
        stop();
    }

    /**
     * Closes the screens still open (so they let go of what they registered), lets the main thread
     * run what closing them posted (a snackbar leaves the app-wide snackbar queue this way; left
     * there, it would queue the next test's first snackbar behind a dead one), and stops the
     * backend.
     */
    public void stop() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            try {
                screens.get(i).pause().stop().destroy();
            } catch (RuntimeException e) {
                // a screen that fails to close must not hide the test's own outcome
            }
        }
        screens.clear();
        try {
            shadowOf(Looper.getMainLooper()).idle();
        } catch (RuntimeException e) {
            // as above
        }
        backend.stop();
    }

    /** Opens the launcher activity and follows the screens it opens until the condition holds. */
    public Activity launch(Predicate<Activity> until) {
        open(new Intent(app, SplashScreenActivity.class));
        return waitFor(until);
    }

    /**
     * Lets the app run (main looper, its timers, the network threads) for up to 20 seconds of the
     * app's time, opening every screen it starts, until the condition holds on the top screen. The
     * app's clock moves 50 ms for every 20 ms of real time, so a slow machine's network answers
     * still come before the app's own timers run out; a condition that never holds fails after at
     * least 30 seconds of real time.
     */
    public Activity waitFor(Predicate<Activity> until) {
        long realDeadline = System.currentTimeMillis() + 30_000;
        for (int step = 0; step < 1600 || System.currentTimeMillis() < realDeadline; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step % 4 == 0 ? 50 : 0));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                open(next);
            }
            closeFinished();
            Activity top = top();
            if (top != null && until.test(top)) {
                return top;
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        throw new AssertionError("the app did not reach the expected screen; it shows " + (top() == null ? "nothing" : top().getClass().getSimpleName() + " " + visibleTexts(top())));
    }

    /**
     * Waits until the screen is on top again and lets it pause and resume, as Android does with
     * the screen below one that closes (the screens below the top one stay resumed here).
     */
    public Activity returnTo(Activity screen) {
        waitFor(activity -> activity == screen);
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(screen);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(screen);
        return screen;
    }

    /**
     * Every request the app sent has had its answer handled (the networking stand-in's queue of
     * running requests is empty), so no earlier answer can still land.
     */
    public static boolean answersHandled() {
        try {
            Field running = k.d.f.a.class.getDeclaredField("running");
            running.setAccessible(true);
            return ((Set<?>) running.get(k.d.f.a.a())).isEmpty();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public Activity top() {
        return screens.isEmpty() ? null : screens.get(screens.size() - 1).get();
    }

    /** The top screen is made again from the state it saved, as Android does on a rotation. */
    public Activity recreateTop() {
        return screens.get(screens.size() - 1).recreate().get();
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) {
        // as on a device, only a screen the manifest declares can be started
        if (app.getPackageManager().resolveActivity(intent, 0) == null) {
            throw new AssertionError("the manifest declares no activity " + intent.getComponent().getClassName());
        }
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            screens.add(Robolectric.buildActivity(type, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private void closeFinished() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> screen = screens.get(i);
            if (screen.get().isFinishing()) {
                screens.remove(i);
                screen.pause().stop().destroy();
            }
        }
    }

    /** The screens' lifecycle as the app goes through it; a step overrides the calls it follows. */
    public abstract static class ScreenEvents implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle state) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle state) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }

    /** The boot screen has settled with its Login / Sign up buttons and no dialog over them. */
    public static boolean bootScreenShown(Activity activity) {
        if (activity instanceof FragmentActivity) {
            // a dialog asked for in the same step (the first run's language loader) counts too
            ((FragmentActivity) activity).getSupportFragmentManager().executePendingTransactions();
        }
        return activity instanceof ConfigLoaderActivity
                && ((ConfigLoaderActivity) activity).buttonLayout.isShown()
                && dialogs(activity).isEmpty();
    }

    /** Taps the visible view (or its clickable parent) showing this text on the screen. */
    public static void tap(Activity screen, String text) {
        View view = find(screen.getWindow().getDecorView(), text);
        for (Dialog dialog : AppHost.dialogs(screen)) {
            view = view != null ? view : find(dialog.getWindow().getDecorView(), text);
        }
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on " + AppHost.visibleTexts(screen));
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts a user sees on the screen and on the dialogs it shows, top to bottom. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        for (Dialog dialog : dialogs(activity)) {
            collect(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    /** The dialogs the screen's fragments show. */
    public static List<Dialog> dialogs(Activity activity) {
        List<Dialog> shown = new ArrayList<>();
        if (activity instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DialogFragment) {
                    Dialog dialog = ((DialogFragment) fragment).getDialog();
                    if (dialog != null && dialog.isShowing()) {
                        shown.add(dialog);
                    }
                }
            }
        }
        return shown;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Draws the screen into a PNG file. */
    public static void screenshot(Activity activity, String file) throws IOException {
        View view = activity.getWindow().getDecorView();
        int width = 480;
        int height = 800;
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
