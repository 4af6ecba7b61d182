/*
 * Turns each incoming push message into some mix of a device notification, event-bus broadcasts,
 * session changes and direct screen launches, based on its type string. createNotification is the
 * entry point. Its switch chooses, per type and often per segment slug or sub-group id, which
 * PendingIntent from pendingIntentmanager the notification opens, which NotificationEvent goes to
 * the default EventBus, and whether an allotment screen is forced open over the lock screen.
 * Private helpers download an update APK with progress notifications, send the online/offline
 * status request, show a dialog, and parse chat or image data out of the JSON payload. All paths
 * share the collaborator fields, which must be assigned before the first call.
 */
package com.ixromex.multiserviceoperator.managers;

import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import com.ixromex.multiserviceoperator.activity.allotment.AllotmentActivity;
import com.ixromex.multiserviceoperator.activity.allotment.DeliveryAllotmentScreen;
import com.ixromex.multiserviceoperator.activity.chat.ChatActivity;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.LocationService;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.di.ActivityContext;
import com.ixromex.multiserviceoperator.events.AllotmentCancelEvent;
import com.ixromex.multiserviceoperator.events.ChatEvent;
import com.ixromex.multiserviceoperator.events.NotificationEvent;
import com.ixromex.multiserviceoperator.events.TipAddedEvent;
import com.ixromex.multiserviceoperator.models.ModelChatNotification;
import com.ixromex.multiserviceoperator.models.ModelNotificationSegmentData;
import com.ixromex.multiserviceoperator.service.FloatingViewService;
import com.ixromex.multiserviceoperator.utils.ServiceUtils;


import java.util.HashMap;

import k.d.a.f_2;
import k.d.e.b;
import k.d.e.e_2;

import org.greenrobot.eventbus.EventBus;
import androidx.core.content.ContextCompat;

/**
 * Keeps no state of its own beyond the collaborators. Every effect of a message goes through them,
 * the event bus or the context.
 */
public class NotificationStatusManager {

    public static final String TAG = "NotificationStatusManager";
    /**
     * Used for permission checks, system services, starting activities and services, and building
     * the dialog in openAdd. Launches add FLAG_ACTIVITY_NEW_TASK, so they also work when this
     * context is not an activity.
     */
    public Context mContext;


    /**
     * Builds and shows every notification in this class. The constructor leaves it null, so any
     * branch that notifies throws NullPointerException until it is assigned.
     */
    public ZNotificationManager zNotificationManager;

    /**
     * Supplies the PendingIntent each notification opens. The getter chosen in a branch decides
     * which screen a tap leads to.
     */
    public PendingIntentmanager pendingIntentmanager;

    /**
     * Session store read and written here: it is cleared on logout and rejection, and it holds the
     * online flag, cancel marker, notification and chat counters, base URL and access token.
     */
    public SessionManager sessionManager;

    public ProgressNotification progressNotification;

    /**
     * Reports a screen's lifecycle state by class simple name. Only the CHAT branch reads it, to
     * decide whether to notify.
     */
    public ActivityStatesManager activityStatesManager;


    /**
     * Stores only the context. The collaborator fields stay null until set from outside, and
     * createNotification depends on them.
     */
    public NotificationStatusManager(@ActivityContext Context mContext) {
        this.mContext = mContext;
    }


    /**
     * type selects the branch. segmentSubGroupId and segmentSlug narrow it for booking and order
     * types. data is the raw payload passed to intents, events and parsers, and for DOWNLOAD_APK
     * and ONLINE_OFFLINE it is a URL or a status value instead. A null type throws
     * NullPointerException at the switch, and a null slug or sub-group id throws in any branch
     * that calls equals on it. Null title or message do not throw; the "" + prefix turns them into
     * the text "null".
     */
    public void  createNotification(String title,
                                    String message,
                                    String image,
                                    String type,
                                    String segmentSlug,
                                    String data,
                                    String segmentImage,
                                    String keyValue,
                                    String segmentSubGroupId) throws org.json.JSONException {
        // Matching is exact and case-sensitive. A type not listed falls to default, which shows a
        // notification opening the terms-and-conditions screen.
        switch (type) {

            case "SHARE_VEHICLE_OTP":

                zNotificationManager.SimplNotification("" + title,
                        "" + message,
                        image,
                        null,
                        type,
                        segmentSlug);

                break;

            case "NEW_BOOKING":


                // Sub-group "3" shows a notification with the driver allotment intent and also
                // starts the allotment screen immediately, both in "instant" mode. The "3" and "4"
                // checks are separate ifs, but a value can match only one of them. Any other
                // sub-group gets nothing for NEW_BOOKING.
                if (segmentSubGroupId.equals("3")){
                    Log.e("modelnotification", data.toString());
                    zNotificationManager.SimplNotification("" + title,
                            "" + message,
                            image,
                            pendingIntentmanager.getDriverModelAllotment(data,segmentSlug,segmentSubGroupId,"instant"),
                            type,
                            segmentSlug);

                    // The "" + prefixes turn a null argument into the extra value "null" rather
                    // than a null extra.
                    openAllotmentScreen(""+ data,""+ segmentSlug,""+ segmentSubGroupId,"instant");

                }

                // Sub-group "4" takes the delivery path: a notification with the delivery
                // allotment intent, then the delivery allotment screen launched directly.
                if (segmentSubGroupId.equals("4")) {
                    zNotificationManager.SimplNotification("" + title,
                            "" + message,
                            image,
                            pendingIntentmanager.getDeliveryAllotment(data, segmentSlug, "instant"),
                            type,
                            segmentSlug);


                    openDeliveryAllotmentScreen("" + data, "" + segmentSlug, "instant");
                }



                break;

            case "BOOKING_ACCEPTED_BY_OTHER_DRIVER":

                // No visible notification for this type. Subscribers learn of it only through
                // these two bus events, posted in this order.
                EventBus.getDefault().post(new AllotmentCancelEvent("id goes here "));

                EventBus.getDefault().post(new NotificationEvent(ZNotificationManager.BOOKINF_EXPIRE,
                                "" + type,
                                "" + segmentSlug,
                                "" + data));

                break;


            case "BOOKING_EXPIRED":


                // BOOKING_EXPIRED only notifies. Unlike RIDE_EXPIRED below, it posts no bus event.
                zNotificationManager.SimplNotification("" + title,
                        "" + message,
                        image,
                        pendingIntentmanager.getDriveModeSpecificScreen(data,segmentSlug),
                        type,
                        segmentSlug
                        );

                break;

            case "RIDE_EXPIRED":


                // EventBus delivers to subscribers using the default posting mode synchronously,
                // on this thread, so they run before the notification below is built.
                EventBus.getDefault().post(new NotificationEvent(ZNotificationManager.RIDE_EXPIRED,
                        "" + type,
                        "" + segmentSlug,
                        "" + data));

                zNotificationManager.SimplNotification("" + title,
                        "" + message,
                        "" + image,
                        pendingIntentmanager.getDriveModeSpecificScreen(data,segmentSlug),
                        type,
                        segmentSlug
                );

                break;

            case "READY_FOR_PICKUP":


                // Notifies first, opening the tracking screen, then posts the READY_FOR_PICKUP
                // event.
                zNotificationManager.SimplNotification("" + title,
                        "" + message,
                        image,
                        pendingIntentmanager.getDriverModeTrackingScreen(data,segmentSlug),
                        type,
                        segmentSlug
                );


                EventBus.getDefault().post(new NotificationEvent(ZNotificationManager.READY_FOR_PICKUP,
                        "" + type,
                        "" + segmentSlug,
                        "" + data));


                break;


            case "NEW_ORDER":

                // Sub-groups "1" and "2" get the allotment notification plus a forced screen
                // launch. The HANDYMAN check below is independent, so a HANDYMAN message with
                // sub-group "1" produces both notifications and the launch.
                if (segmentSubGroupId.equals("1") || segmentSubGroupId.equals("2") ){
                    zNotificationManager.SimplNotification("" + title,
                            "" + message,
                            "" + image,
                            pendingIntentmanager.getDriverModelAllotment(data,segmentSlug,segmentSubGroupId,"instant"),
                            type,
                            segmentSlug);

                    openAllotmentScreen("" + data,""+ segmentSlug,""+ segmentSubGroupId,"instant");

                }

                // HANDYMAN orders post their event before the notification, and the notification
                // opens the handyman allotment screen built from data alone.
                if (segmentSlug.equals("HANDYMAN")){

                    EventBus.getDefault().post(new NotificationEvent(ZNotificationManager.HANDYMAN,
                            "" + type,
                            "" + segmentSlug,
                            "" + data));


                    zNotificationManager.SimplNotification("" + title,
                            "" + message,
                            "" + image,
                            pendingIntentmanager.getHandyManAllotmentScreen(data),
                            type,
                            segmentSlug
                    );
                }



                break;

            case "UPCOMING_RIDE":

                // Posts the UPCOMING_RIDE event, then notifies with the drive-mode specific
                // screen.
                EventBus.getDefault().post(new NotificationEvent(ZNotificationManager.UPCOMING_RIDE,
                        "" + type,
                        "" + segmentSlug,
                        "" + data));


                zNotificationManager.SimplNotification("" + title,
                        "" + message,
                        "" + image,
                        pendingIntentmanager.getDriveModeSpecificScreen(data,segmentSlug),
                        type,
                        segmentSlug
                );



                break;


            case "UPCOMING_BOOKING":


                // Scheduled bookings are keyed on the TAXI slug, not a sub-group id, and pass
                // "later" as the mode to both the intent and the launched screen.
                if (segmentSlug.equals("TAXI")) {

                    zNotificationManager.SimplNotification("" + title,
                            "" + message,
                            image,
                            pendingIntentmanager.getDriverModelAllotment(data, segmentSlug, segmentSubGroupId, "later"),
                            type,
                            segmentSlug);

                    openAllotmentScreen("" + data, "" + segmentSlug, "" + segmentSubGroupId, "later");


                }

                // Sub-group "4" scheduled bookings use the delivery screens with mode "later". A
                // TAXI message with sub-group "4" would run both blocks.
                if (segmentSubGroupId.equals("4")) {

                    zNotificationManager.SimplNotification("" + title,
                            "" + message,
                            image,
                            pendingIntentmanager.getDeliveryAllotment(data, segmentSlug, "later"),
                            type,
                            segmentSlug);

                    openDeliveryAllotmentScreen("" + data, "" + segmentSlug, "later");
                }



                break;

            case "ORDER_PROCESS_START":


                // Only sub-groups "1" and "2" react. Any other sub-group leaves
                // ORDER_PROCESS_START without an event or a notification.
                if (segmentSubGroupId.equals("1") || segmentSubGroupId.equals("2") ){



                    EventBus.getDefault().post(new NotificationEvent(ZNotificationManager.ORDER_PROCESS_START,
                            "" + type,
                            "" + segmentSlug,
                            "" + data));



                    zNotificationManager.SimplNotification("" + title,
                            "" + message,
                            "" + image,
                            pendingIntentmanager.getDriverModeTrackingScreen(data,segmentSlug),
                            type,
                            segmentSlug
                    );



                }

                break;



            case "CANCEL_ORDER":


                // The event is posted for every CANCEL_ORDER. The notification then depends on the
                // slug: HANDYMAN is tested first and wins over the sub-group check through
                // else-if.
                EventBus.getDefault().post(new NotificationEvent(ZNotificationManager.CANCEL_ORDER,
                        "" + type,
                        "" + segmentSlug,
                        "" + data));

                if (segmentSlug.equals("HANDYMAN")){

                    zNotificationManager.SimplNotification("" + title,
                            "" + message,
                            "" + image,
                            pendingIntentmanager.getHandyManAllotmentScreen(data),
                            type,
                            segmentSlug);


                }else if (segmentSubGroupId.equals("1") || segmentSubGroupId.equals("2") ){


                    zNotificationManager.SimplNotification("" + title,
                            "" + message,
                            "" + image,
                            pendingIntentmanager.getDriveModeSpecificScreen(data,segmentSlug),
                            type,
                            segmentSlug
                    );

                }




                break;


            case "LOGOUT":

                // Order here: notify, clear the session, stop the floating service if it runs,
                // post the event, then mark offline. setOnline(false) comes after clearSession, so
                // the flag is written into the cleared session.
                zNotificationManager.SimplNotification("" + title,
                        "" + message,
                        "" + image,
                        pendingIntentmanager.getSplashScreen(),
                        type,
                        segmentSlug);

                sessionManager.clearSession();

                // The stop request is a plain String event. Subscribers must match the exact text
                // "STOP-FLOATING_SERVICE". It is posted only while FloatingViewService is running.
                if (ServiceUtils.isMyServiceRunning(mContext, FloatingViewService.class)) {
                    EventBus.getDefault().post("STOP-FLOATING_SERVICE");
                }

                EventBus.getDefault().post(new NotificationEvent(ZNotificationManager.LOGOUT,
                        "" + type,
                        "" + segmentSlug,
                        "" + data));


                sessionManager.setOnline(false);

                break;


            case "CANCEL_BOOKING":

                zNotificationManager.SimplNotification("" + title,
                        "" + message,
                        "" + image,
                        pendingIntentmanager.getSplashScreen(),
                        type,
                        segmentSlug);

                // The type string itself, "CANCEL_BOOKING", is stored as the cancel marker.
                sessionManager.setCancel(type);

                EventBus.getDefault().post(new NotificationEvent(ZNotificationManager.CANCEL_BOOKING,
                        "" + type,
                        "" + segmentSlug,
                        "" + data));


                if (ServiceUtils.isMyServiceRunning(mContext, FloatingViewService.class)) {
                    EventBus.getDefault().post("STOP-FLOATING_SERVICE");
                }


                break;


            case "DOWNLOAD_APK":

                // data carries the APK URL here, not JSON.
                handleDownLoadApk(data);

                break;


            case "ADD":

                // data is passed in the image position and segmentSlug in the title position.
                openAdd(data, segmentSlug);

                break;


            case "REASSIGNED_ONGOING_ORDER":

                zNotificationManager.SimplNotification("" + title,
                        "" + message,
                        image,
                        pendingIntentmanager.getDriverModeTrackingScreen(data, segmentSlug),
                        type,
                        segmentSlug);

                break;


            case "NOTIFICATION":

                if (!getBigImage(data).equals("NA")) {

                    zNotificationManager.SimplBigNotification("" + title,
                            "" + message,
                            "" + image,
                            pendingIntentmanager.getUrlLoadingScreen(data),
                            type,
                            segmentSlug,
                            mContext);

                } else {

                    zNotificationManager.SimplBigNotification("" + title,
                            "" + message,
                            "" + image,
                            pendingIntentmanager.getUrlLoadingScreen(data),
                            type,
                            segmentSlug,
                            mContext);
                }

                // Read-modify-write of the stored counter, one step per NOTIFICATION message. For
                // example, 4 becomes 5.
                sessionManager.setNotificationCount(sessionManager.getNotificationCount() + 1);

                break;


            case "TERMS_AND_CONDITIONS":

                zNotificationManager.SimplNotification("" + title,
                        "" + message,
                        "" + image,
                        pendingIntentmanager.getUrlLoadingScreen(data),
                        type,
                        segmentSlug);

                break;


            case "WALLET_UPDATE":

                zNotificationManager.SimplNotification("" + title,
                        "" + message,
                        "" + image,
                        pendingIntentmanager.getWalletScreen(),
                        type,
                        segmentSlug);

                break;


            case "ONLINE_OFFLINE":

                // data is forwarded as the status value, which offlineDriver maps to "1" or "2".
                offlineDriver(title, message, image, data, type, segmentSlug);

                break;


            case "TIP_ADDED":

                // Only a bus event; no notification is shown for tips.
                EventBus.getDefault().post(new TipAddedEvent());

                break;


            case "ORDER_CANCELLED":

                EventBus.getDefault().post(new NotificationEvent(ZNotificationManager.ORDER_CANCELLED,
                        "" + type,
                        "" + segmentSlug,
                        "" + data));

                break;


            case "ONLINE_PAYMENT_RECEIVED":

                EventBus.getDefault().post(new NotificationEvent(ZNotificationManager.ONLINE_PAYMENT_RECEIVED,
                        "" + type,
                        "" + segmentSlug,
                        "" + data));

                // The event goes out for every segment, but only TAXI gets a notification, opening
                // the final taxi screen built from data.
                if (segmentSlug.equals("TAXI")) {

                    zNotificationManager.SimplNotification("" + title,
                            "" + message,
                            "" + image,
                            pendingIntentmanager.getFinaltaxi(data),
                            type,
                            segmentSlug);
                }

                break;


            case "DROP_CHANGED":

                // Posts the DROP_CHANGED event, then a notification opening the tracking screen
                // built from data.
                EventBus.getDefault().post(new NotificationEvent(ZNotificationManager.DROP_CHANGED,
                        "" + type,
                        "" + segmentSlug,
                        "" + data));

                zNotificationManager.SimplNotification("" + title,
                        "" + message,
                        "" + image,
                        pendingIntentmanager.getTracking(data),
                        type,
                        segmentSlug);

                break;


            case "CHAT": {

                // Counted on every chat message, including ones the open chat screen receives
                // directly.
                sessionManager.setChatCount(sessionManager.getChatCount() + 1);

                // The check below treats "NA", "OnPause" and "OnDestroy" as not visible; any other
                // state counts as in the foreground.
                String activityState = activityStatesManager.getActivityState(ChatActivity.class.getSimpleName());

                // Posted in every case, before the foreground check, so subscribers get each
                // message whether or not a notification follows. A payload that fails to parse
                // throws here, before any notification.
                EventBus.getDefault().post(getChatEvent(data));

                // no notification while the chat screen is in the foreground
                if (!activityState.equals("NA") && !activityState.equals("OnPause")
                        && !activityState.equals("OnDestroy")) {
                    // Leaves the switch early. For example, state "OnResume" suppresses the
                    // notification, while "OnPause" lets it through.
                    break;
                }

                zNotificationManager.SimplNotification("" + title,
                        "" + message,
                        "" + image,
                        pendingIntentmanager.getChatScreen(data),
                        type,
                        segmentSlug);

                break;
            }


            case "ORDER_DELIVERY_REMINDER":

                // A delivery reminder opens the main screen with data as its argument.
                zNotificationManager.SimplNotification("" + title,
                        "" + message,
                        image,
                        pendingIntentmanager.getMainScreen(data),
                        type,
                        segmentSlug);

                break;


            // These five account-status types share one branch: a notification opening the main
            // screen with data.
            case "DOCUMENT_EXPIRE_REMINDER":
            case "DOCUMENT_EXPIRED":
            case "VEHICLE_APPROVED":
            case "DRIVER_APPROVED":
            case "TEMP_DOC_REJECTED":

                zNotificationManager.SimplNotification("" + title,
                        "" + message,
                        "" + image,
                        pendingIntentmanager.getMainScreen(data),
                        type,
                        segmentSlug);

                break;


            case "DRIVER_REJECTED":

                // The session is cleared before the notification here, the reverse of LOGOUT. The
                // offline flag is then set in the cleared session.
                sessionManager.clearSession();

                zNotificationManager.SimplNotification("" + title,
                        "" + message,
                        "" + image,
                        pendingIntentmanager.getSplashScreen(),
                        type,
                        segmentSlug);

                sessionManager.setOnline(false);

                break;


            default:

                // Catch-all for unlisted types: notifies and opens the terms-and-conditions
                // screen. As the last label, it needs no break.
                zNotificationManager.SimplNotification("" + title,
                        "" + message,
                        "" + image,
                        pendingIntentmanager.getTermsAndConditionScreen(),
                        type,
                        segmentSlug);

        }
    }


    /**
     * Shows a start notice, then queues a download of the URL into the shared Download folder as
     * "app-debug.apk". The progress callback updates a progress notification. Completion replaces
     * it with a tap-to-install notification; an error replaces it with a retry notification. The
     * fixed file name means every download targets the same path.
     */
    @SuppressLint("LongLogTag")
    private void dowloadAndInstallFile(String downloadAbleUrl) {

        // Built from the external storage root, for example <root>/Download/.
        String downloadDirectory = "" + Environment.getExternalStorageDirectory() + "/Download" + "/";


        zNotificationManager.SimplNotification("New Update Found",
                "It seems developer has uploaded new debug version of this app, Downloading apk in background . . .",
                "https://cdn.example/update-icon.png",
                null,
                "",
                "");


        k.d.a.a.h_2 downloadBuilder = new k.d.a.a.h_2<>(downloadAbleUrl, downloadDirectory, "app-debug.apk");

        downloadBuilder.c = "downloadTest";
        downloadBuilder.a = f_2.MEDIUM;

        k.d.a.a downloadRequest = new k.d.a.a<>(downloadBuilder);


        // The two longs are narrowed to int. percentComplete is passed before
        // batchCompletePrecent, the reverse of the callback's parameter order.
        downloadRequest.C = new b() {


            @SuppressLint("LongLogTag")
            @Override
            public void onProgress(long batchCompletePrecent, long percentComplete) {

                zNotificationManager.simpleProgressnotification(null, (int) percentComplete, (int) batchCompletePrecent);

            }
        };



        downloadRequest.E = new k.d.e.a() {

            @Override
            public void onDownloadComplete() {

                zNotificationManager.finishNotificaiton(1);

                // The tap intent carries the same URL to the APK downloader screen and reuses the
                // "DOWNLOAD_APK" type and the "MULTISERVICE" slug.
                zNotificationManager.SimplNotification("Update Downloaded",
                        "Apk Downloaded Successfully, please click over this notification to install the updated version of this application",
                        "https://cdn.example/update-icon.png",
                        pendingIntentmanager.getApkDownloaderScreen(downloadAbleUrl),
                        "DOWNLOAD_APK",
                        "MULTISERVICE");

            }

            @Override
            public void onError(k.d.c.a error) {

                zNotificationManager.finishNotificaiton(1);

                // Both broadcasts share request code 12345 and FLAG_UPDATE_CURRENT. PendingIntent
                // matching compares the intent action, so "RETRY" and "IGNORE" still yield two
                // separate PendingIntents rather than one overwriting the other.
                PendingIntent retryActionIntent = PendingIntent.getBroadcast(mContext,
                        12345,
                        new Intent()
                                .setAction("RETRY"),
                        PendingIntent.FLAG_UPDATE_CURRENT);


                PendingIntent cancelActionIntent = PendingIntent.getBroadcast(mContext,
                        12345,
                        new Intent()
                                .setAction("IGNORE"),
                        PendingIntent.FLAG_UPDATE_CURRENT);


                zNotificationManager.simpleRetryNotification("Error",
                        "Error while downloading the update apk fle: " + error.g,
                        "https://cdn.example/update-icon.png",
                        retryActionIntent,
                        cancelActionIntent);

            }
        };


        // The callbacks are attached before this hand-off, so no progress, completion or error
        // event can arrive before its handler exists.
        k.d.f.a.a().a(downloadRequest);

    }


    /**
     * Checks the legacy external-storage write permission. Without it, nothing downloads; a
     * notification instead carries the URL to the APK downloader screen.
     */
    private void handleDownLoadApk(String downAbleUrl) {

        boolean hasPermission = (ContextCompat.checkSelfPermission(mContext, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED);

        if (!hasPermission) {

            zNotificationManager.SimplNotification("App Update Available",
                    "Developer has updated new version of this app, please allow your storage permission in order to download app and install its newer version",
                    "https://cdn.example/update-icon.png",
                    pendingIntentmanager.getApkDownloaderScreen(downAbleUrl),
                    "",
                    "");

        } else {
            dowloadAndInstallFile(downAbleUrl);
        }


    }


    /**
     * Wakes and turns on the screen with a full wake lock, lifts the keyguard, then starts
     * AllotmentActivity with the payload, slug, sub-group and mode as extras. The segmentImage
     * parameter holds the segment slug and is stored under SEGMENT_SLUG.
     */
    @SuppressLint("InvalidWakeLockTag")
    private void openAllotmentScreen(String modelJson,String segmentImage,String segmenntGroupId,String later) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {


            PowerManager pm = (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);
            PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "");
            // The timed acquire releases the lock on its own after 30000 ms, so no release call is
            // needed.
            wl.acquire(30000);
            KeyguardManager km = (KeyguardManager)mContext.getSystemService(mContext.KEYGUARD_SERVICE);
            KeyguardManager.KeyguardLock kl = km.newKeyguardLock("keyguard");
            kl.disableKeyguard();
            // The keyguard comes back after the same 30 s window, whether or not the driver acted
            // on the screen.
            new Handler(Looper.getMainLooper()).postDelayed(kl::reenableKeyguard, 30000);


            // NEW_TASK lets a non-activity context start the screen. CLEAR_TOP removes activities
            // stacked above an existing instance, and REORDER_TO_FRONT brings it forward instead
            // of stacking a duplicate.
            mContext.startActivity(new Intent(mContext, com.ixromex.multiserviceoperator.activity.allotment.AllotmentActivity.class)
                    .putExtra("SCRIPT", modelJson)
                    .putExtra("SEGMENT_SLUG", segmentImage)
                    .putExtra("SEGMENT_SUB_GROUP", segmenntGroupId)
                    .putExtra("type", "" + later)

                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            );
        }


        else {

            PowerManager pm = (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);
            PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "");
            wl.acquire(30000);
            KeyguardManager km = (KeyguardManager)mContext.getSystemService(mContext.KEYGUARD_SERVICE);
            KeyguardManager.KeyguardLock kl = km.newKeyguardLock("keyguard");
            kl.disableKeyguard();
            new Handler(Looper.getMainLooper()).postDelayed(kl::reenableKeyguard, 30000);


            mContext.startActivity(new Intent(mContext, com.ixromex.multiserviceoperator.activity.allotment.AllotmentActivity.class)
                    .putExtra("SCRIPT", modelJson)
                    .putExtra("SEGMENT_SLUG", segmentImage)
                    .putExtra("SEGMENT_SUB_GROUP", segmenntGroupId)
                    .putExtra("type", "" + later)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            );
        }
    }


    /**
     * Same wake, keyguard and launch sequence as openAllotmentScreen, but it targets
     * DeliveryAllotmentScreen and sends no sub-group extra.
     */
    @SuppressLint("InvalidWakeLockTag")
    private void openDeliveryAllotmentScreen(String modelJson,String segmentImage, String later) {


        PowerManager pm = (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);
        PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "");
        wl.acquire(30000);
        KeyguardManager km = (KeyguardManager)mContext.getSystemService(mContext.KEYGUARD_SERVICE);
        KeyguardManager.KeyguardLock kl = km.newKeyguardLock("keyguard");
        kl.disableKeyguard();
        new Handler(Looper.getMainLooper()).postDelayed(kl::reenableKeyguard, 30000);


        mContext.startActivity(new Intent(mContext, DeliveryAllotmentScreen.class)
                .putExtra("SCRIPT", modelJson)
                .putExtra("SEGMENT_SLUG", segmentImage)
                .putExtra("type", "" + later)

                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        );
    }


    /**
     * Posts a notification at once, then sends an authorized location/status request. Only a
     * successful response marks the driver offline, repeats the notification and stops
     * LocationService. The error callback is empty, so on failure the online flag and the service
     * stay as they were.
     */
    private void offlineDriver(String title,String message,String image,String status,String type,String segmentImage) {



            // Only "1" keeps "1"; any other value maps to "2". For example, "0" gives "2", and a
            // null status throws NullPointerException.
            String setStatusValue = (!status.equals("1")) ? "2" : "1";


            HashMap<String, String> jsonParams = new HashMap<String, String>();
            jsonParams.put("status", setStatusValue);
            jsonParams.put("latitude", "");
            jsonParams.put("longitude","" +  k.e.b.a.b().getLongitude());

        // The request URL is the session's base URL with the location-updater endpoint appended.
        String baseUrl = sessionManager.getBaseUrl() + EndPoints.LocationUpdater.second;


        k.d.a.a.j_2 requestBuilder = new k.d.a.a.j_2<>(baseUrl);

        // The token comes from the stored driver details. If the details or their data are null,
        // for example after clearSession, this throws NullPointerException before any request is
        // sent.
        requestBuilder.a("Authorization", "Bearer " + sessionManager.getDriverDetails().getData().getAccess_token());

        requestBuilder.j.put("latitude", "" + k.e.b.a.b().getLatitude());
        requestBuilder.j.put("longitude", "" + k.e.b.a.b().getLongitude());
        requestBuilder.j.put("bearing", "" +  k.e.b.a.b().getBearing());
        requestBuilder.j.put("status", "" +  2);


        k.d.a.a onlineOffline = new k.d.a.a<>(requestBuilder);

        // The response arrives asynchronously, after this method has already returned and posted
        // the notification below.
        onlineOffline.a(new e_2() {

                    @Override
                    public void onResponse(String response) {

                            sessionManager.setOnline(false);


                            zNotificationManager.SimplNotification(""  + title,
                                    "" + message,
                                    "" + image,
                                    pendingIntentmanager.getMainScreen(status),
                                    type,
                                    segmentImage);


                            mContext.stopService(new Intent(mContext, LocationService.class));


                    }

                    @Override
                    public void onError(k.d.c.a error) {

                    }

                });

            // Shown as soon as the request is queued, without waiting for the server reply.
            zNotificationManager.SimplNotification("" + title,
                    "" + message,
                    "" + image,
                    pendingIntentmanager.getMainScreen(status),
                    type,
                    segmentImage);


    }


    /**
     * Posts to a Handler bound to the calling thread's looper, so the caller's thread must have
     * one or the constructor throws. The dialog has fixed texts, and both button listeners are
     * empty. Showing it needs a context that can host a window, such as an activity.
     */
    @SuppressLint("InvalidWakeLockTag")
    private void openAdd(String image,String title) {

            new Handler().post(new Runnable() {
                @Override
                public void run() {


                    AlertDialog.Builder builder1 = new AlertDialog.Builder(mContext);
                    builder1.setMessage("Test Alert");


                    DialogInterface.OnClickListener positiveListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    };

                    // the button texts and listeners are set through the builder
                    builder1.setPositiveButton("Test message goes here accordingly ", positiveListener);


                    DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    };

                    builder1.setNegativeButton("Cancel", cancelListener);


                    builder1.show();

                }


            });

    }



    /**
     * Parses the chat payload with the shared Gson instance and copies message, timestamp,
     * username and sender into a ChatEvent. Each field is prefixed with "" +, so a null field
     * becomes "null". Malformed JSON or a missing chat object throws to the caller.
     */
    private ChatEvent getChatEvent(String message) {

        ModelChatNotification data = MainApplication.getgson().fromJson("" + message , ModelChatNotification.class);

       return new ChatEvent("" +  data.getChat().getMessage(),
                ""+ data.getChat().getTimestamp(),
               ""+ data.getChat().getUsername(),
               ""+ data.getChat().getSender());

    }



    /**
     * Returns the payload's image field, or "NA" when parsing throws, because the catch leaves the
     * default in place. A parsed payload without an image gives the text "null" through the final
     * "" +, not "NA".
     */
    private String getBigImage(String image) {

        String data = "NA";

        try {


            ModelNotificationSegmentData  modelNotificationSegment = MainApplication.getgson().fromJson("" + image , ModelNotificationSegmentData.class);
            data = modelNotificationSegment.getImage();

        } catch (Exception e) {
        }

        return "" + data;
    }


}
