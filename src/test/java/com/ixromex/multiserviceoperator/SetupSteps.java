package com.ixromex.multiserviceoperator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.platform.app.InstrumentationRegistry;

import com.ixromex.multiserviceoperator.activity.SettingsActivity;
import com.ixromex.multiserviceoperator.activity.mainactivity.MainActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.LocalDate;

import k.r.a.k.c.ImagePickerActivity;

/** Test steps of the setup jobs: Settings opened from home, photos picked from the gallery, list and date dialogs answered. */
public class SetupSteps {

    /** Opens Settings from the home screen's bottom menu. */
    public static SettingsActivity openSettings(AppHost host, MainActivity main) {
        main.mainSceenMenuView.four.performClick();
        return (SettingsActivity) host.waitFor(a -> a instanceof SettingsActivity);
    }

    /**
     * Answers the image picker the caller just opened as the device's gallery would, with a new
     * photo, and hands the picker's answer to the caller; when the caller then crops the photo, the
     * crop screen's answer too.
     */
    public static void pickPhoto(AppHost host, Activity caller) throws IOException {
        File photo = new File(host.app.getCacheDir(), "photo" + System.nanoTime() + ".png");
        Bitmap bitmap = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(40, 120, 200));
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent pick = shadowOf(host.app).getNextStartedActivity();
        Activity picker = Robolectric.buildActivity(ImagePickerActivity.class, pick).setup().get();
        Intent gallery = shadowOf(host.app).getNextStartedActivity();
        shadowOf(picker).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        answer(caller, pick, picker);
        Intent crop = shadowOf(host.app).peekNextStartedActivity();
        if (crop != null && crop.getComponent() != null && crop.getComponent().getClassName().equals(CropImageActivity.class.getName())) {
            shadowOf(host.app).getNextStartedActivity();
            answer(caller, crop, Robolectric.buildActivity(CropImageActivity.class, crop).setup().get());
        }
    }

    /** Lets the screen finish (it may work off the main thread first) and gives its result to the caller. */
    private static void answer(Activity caller, Intent request, Activity screen) {
        for (int i = 0; i < 400 && !screen.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(caller).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /**
     * Waits until the screen is on top again and lets it pause and resume, as Android does with
     * the screen below one that closes (AppHost leaves it resumed throughout).
     */
    public static Activity returnTo(AppHost host, Activity screen) {
        host.waitFor(a -> a == screen);
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(screen);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(screen);
        return screen;
    }

    /** Clicks the view and lets the app handle it (ButterKnife ignores a second click before that). */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the item with this text in the list dialog shown last. */
    public static void pickItem(String text) {
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (text.equals("" + list.getAdapter().getItem(i))) {
                list.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no item " + text);
    }

    /** Sets the date picker shown last to the date and confirms it. */
    public static void pickDate(LocalDate date) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((DatePickerDialog) dialog).updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        ((DatePickerDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
