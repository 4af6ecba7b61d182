/*
 * Receives broadcasts and, for a tracking request, wakes the screen, lifts the keyguard for 30
 * seconds and starts one of two tracking activities chosen from the intent's extras. onReceive is
 * the entry point. Each private open method builds its own wake lock and keyguard lock, so calls
 * share no state beyond the log tag. After the tracking check, the action either relaunches the
 * app's launch activity or is posted on the default EventBus as a String.
 */
package com.ixromex.multiserviceoperator.broadcastreceiver;

import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.util.Log;

import com.ixromex.multiserviceoperator.activity.tracking.DriveModeTrackingActivity;
import com.ixromex.multiserviceoperator.activity.tracking.TaxiTrackingActivity;
import com.ixromex.multiserviceoperator.utils.BraodcastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Routes broadcasts by action. The tracking action opens a tracking screen and "OPEN_LAST_SCREEN"
 * opens a launch activity. Every other action, the tracking one included, is handed to
 * EventBus.getDefault().post(...).
 */
public class CustomBraodcastReceiver extends BroadcastReceiver {

    /**
     * Log tag used by the error logs of both tracking paths and by the debug line written at the
     * end of onReceive.
     */
    public static final String TAG = "CustomBraodcastReceiver";

    /**
     * Drive-mode path, taken when the tracking broadcast has a sub-group other than "3" and a slug
     * other than DELIVERY or TAXI; for example slug FOOD with sub-group 1 ends up here.
     */
    @SuppressLint("InvalidWakeLockTag")
    private void openFoodGroceryTrackingScreen(String orderId, String segmentSLug, Context context) {

        try {

            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            PowerManager.WakeLock wl = pm.newWakeLock((
                            PowerManager.FULL_WAKE_LOCK |
                                    PowerManager.ACQUIRE_CAUSES_WAKEUP),
                    "");
            // The timed acquire lets the lock release itself after 30000 ms, since no reference to
            // it is kept for a later release().
            wl.acquire(30000);

            //Disabling the Keyguard
            KeyguardManager kgMgr = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
            KeyguardManager.KeyguardLock kgLock = kgMgr.newKeyguardLock("keyguard");
            kgLock.disableKeyguard();
            // The keyguard comes back when the wake lock's 30 s are over.
            new Handler(Looper.getMainLooper()).postDelayed(kgLock::reenableKeyguard, 30000);

            // NEW_TASK is required because the receiver's context is not an Activity; the extras
            // carry the order id and slug to the tracking screen.
            context.startActivity(new Intent(context, DriveModeTrackingActivity.class)
                    .putExtra("ORDER_ID",orderId)
                    .putExtra("SEGMENT_SLUG",segmentSLug)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            );
        } catch (Exception e) {
            // Failures are only logged, so onReceive still goes on to route the action afterwards.
            Log.e(TAG, "openDriveModelTrackingScreen: " + e.getMessage());
        }
    }

    /**
     * Taxi and delivery path, with the same wake and unlock steps; it also passes the sub-group id
     * as a third extra.
     */
    @SuppressLint("InvalidWakeLockTag")
    private void openTaxiDeliveryTracking(String orderId, String segmentSLug, Context context, String segmentSubGroupId) {

        try {

            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            PowerManager.WakeLock wl = pm.newWakeLock((
                            PowerManager.FULL_WAKE_LOCK |
                                    PowerManager.ACQUIRE_CAUSES_WAKEUP),
                    "");
            wl.acquire(30000);

            //Disabling the Keyguard
            KeyguardManager kgMgr = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
            KeyguardManager.KeyguardLock kgLock = kgMgr.newKeyguardLock("keyguard");
            kgLock.disableKeyguard();
            // The re-enable is queued on the main looper and runs after onReceive has returned,
            // provided the process is still alive.
            new Handler(Looper.getMainLooper()).postDelayed(kgLock::reenableKeyguard, 30000);

            context.startActivity(new Intent(context, TaxiTrackingActivity.class)
                    .putExtra("ORDER_ID",orderId)
                    .putExtra("SEGMENT_SLUG",segmentSLug)
                    .putExtra("SEGMENT_SUB_GROUP",segmentSubGroupId)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            );
        } catch (Exception e) {
            Log.e(TAG, "openDriveModelTrackingScreen: " + e.getMessage());
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        // Comparing from the constant's side means a null action just fails this test instead of
        // throwing.
        if((""+BraodcastUtils.OPEN_TRACKING_SCREEN).equals(intent.getAction())){

            // The checks short-circuit, so sub-group "3" decides alone; otherwise the slug must be
            // DELIVERY or TAXI. The extras bundle and both keys must be present, since each
            // getString result is dereferenced.
            if(intent.getExtras().getString("SEGMENT_SUB_GROUP").equals("3") ||
                intent.getExtras().getString("SEGMENT_SLUG").equals("DELIVERY") ||
                intent.getExtras().getString("SEGMENT_SLUG").equals("TAXI")
            ){
                openTaxiDeliveryTracking(""+intent.getExtras().getString("ORDER_ID"),""+intent.getExtras().getString("SEGMENT_SLUG"),context,
                        ""+intent.getExtras().getString("SEGMENT_SUB_GROUP"));

            }else {
                openFoodGroceryTrackingScreen(""+intent.getExtras().getString("ORDER_ID"),""+intent.getExtras().getString("SEGMENT_SLUG"),context);
            }

        }

        // This test dereferences the action directly, so a broadcast without an action throws
        // here.
        if(intent.getAction().equals("OPEN_LAST_SCREEN")){
            openLastScreen(context);
        }else {
            EventBus.getDefault().post("" + intent.getAction());
        }

        Log.d(TAG, "onReceive: "+ intent.getAction());
    }

    /**
     * Starts this app's launch activity, which loads the app again up to the home screen.
     */
    private void openLastScreen(Context context) {

        context.startActivity(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }


}
