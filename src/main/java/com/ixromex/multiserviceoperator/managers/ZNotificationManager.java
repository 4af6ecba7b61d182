/*
 * Posts the app's notifications through two channels the constructor creates on Android 8.0 and
 * later: a high-importance NOTIFICATION_CHANNEL_ID for in-app messages and a low-importance
 * FILE_DOWNLOADER_CHANNEL for download progress. SimplBigNotification, SimplNotification and
 * simpleRetryNotification load a large-icon image with Glide, falling back through getlargeimage
 * to the app's own notification drawable. They do all their notification work in the Glide
 * callback, so they return before anything appears. getNotificationIdentifier turns a type and
 * segment string into one of the integer constants, which the first two methods pass to b; the
 * progress and retry methods pass the fixed 1 instead. finishNotificaiton and
 * finishProgressnotification cancel by such a number.
 */
package com.ixromex.multiserviceoperator.managers;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.common.Log;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.di.ActivityContext;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;

import q.a.a.e.c;
import q.a.a.e.d;
import q.a.a.e.f_2;

public class ZNotificationManager {
    //notification values
    public static int DRIVER_SEGMENT_ALLOTMENT = 11;
    /**
     * These ids are public and not final, so any class can reassign them at runtime;
     * getNotificationIdentifier and clearProgressNotification read whatever value each holds when
     * they run.
     */
    public static int CANCEL_ORDER = 12;
    public static int LOGOUT = 13;
    public static int HANDYMAN = 16;
    public static int ORDER_PROCESS_START = 17;
    public static int BOOKINF_EXPIRE = 18;
    public static int NEW_APK_DOWNLOAD = 19;
    public static int DELIVERY_SEGMENT_ALLOTMENT = 20;
    public static int READY_FOR_PICKUP = 21;
    public static int PROMOTIONAL_NOTIFICATION = 22;
    public static int TERMS_AND_CONDITIONS = 23;
    public static int WALLET_UPDATE = 24;
    public static int NOTIFICATION_ONINE_OFFLINE = 25;
    public static int CHAT = 26;
    public static int CANCEL_BOOKING = 27;
    /**
     * Shares 27 with CANCEL_BOOKING, so getNotificationIdentifier returns the same number for the
     * CANCEL_BOOKING and ORDER_CANCELLED types.
     */
    public static int ORDER_CANCELLED = 27;
    public static int ONLINE_PAYMENT_RECEIVED = 28;
    public static int DROP_CHANGED = 29;
    public static int UPCOMING_BOOKING = 30;
    public static int RIDE_EXPIRED = 31;
    public static int UPCOMING_RIDE = 32;

    /**
     * The Glide callbacks read this field explicitly as ZNotificationManager.this.mContext, never
     * a Context parameter of the calling method.
     */
    public Context mContext;
    /**
     * The no-argument Handler constructor binds it to the Looper of the constructing thread and
     * throws on a thread without one; finishProgressnotification clears everything queued on it.
     */
    public Handler mHandler;
    public ViewTarget viewTarget;
    public Runnable runnable;
    /**
     * Set by ZNotificationManager_MembersInjector only after the constructor returns, so it is
     * null during construction.
     */
    public Mediamanager mediamanager;

    /**
     * Both channels are created here so they exist before any notify method runs; on Android 8.0
     * and later a notification naming a channel id that was never created is not shown.
     */
    public ZNotificationManager(@ActivityContext Context context) {
        this.mContext = context;
        mHandler = new Handler();
        createNotificationChannel(context);
        createDownlaodNotificationChannel(context);
    }

    /**
     * Skipped below Android 8.0, where NotificationChannel does not exist; the system keeps one
     * channel per id, so repeating this on every construction does not add duplicates.
     */
    private void createDownlaodNotificationChannel(Context context) {
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            CharSequence name = "File Download Channel";
            String description = "For downloading file and apk";
            int importance = NotificationManager.IMPORTANCE_LOW;
            NotificationChannel channel = new NotificationChannel("FILE_DOWNLOADER_CHANNEL", name, importance);
            channel.setDescription(description);
            // setAllowBubbles exists only from Android 10 (API 29), hence the nested version
            // check.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                channel.setAllowBubbles(true);
            }
            channel.setBypassDnd(true);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }

    }

    /**
     * The id created here must match the setChannelId string used by SimplBigNotification,
     * SimplNotification and simpleRetryNotification; high importance lets these notifications make
     * sound and appear as heads-up alerts.
     */
    private void createNotificationChannel(Context context) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                CharSequence name = "MultiService Notification Channel";
                String description = "For all Incoming in app notificaion.";
                int importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationChannel channel = new NotificationChannel("NOTIFICATION_CHANNEL_ID", name, importance);
                channel.setDescription(description);
                channel.setShowBadge(true);
                channel.enableLights(true);
                channel.enableVibration(true);
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    channel.setAllowBubbles(true);
                }
                channel.setBypassDnd(true);
                channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
                notificationManager.createNotificationChannel(channel);
            }
    }
    /**
     * Returns bodyImage when it is non-null and non-empty, else the app's notification icon, so the
     * result is never null. A value made only of spaces is returned unchanged.
     */
    private String getlargeimage(String bodyImage){
        String largeimage = "android.resource://" + mContext.getPackageName() + "/" + R.drawable.ic_notification;
        if(bodyImage!=null && bodyImage.length()!=0){
            largeimage = bodyImage;
        }
        return largeimage;
    }



    /**
     * All work happens in onResourceReady, which a failed image load also calls (without the
     * image); onLoadCleared does nothing.
     */
    public void SimplBigNotification(String title, String message,String bodyImage, PendingIntent mpendingIntent, String notification_type, String segment, Context mContext) {
        // Loading through the application context keeps the request independent of any Activity
        // lifecycle, and the no-argument CustomTarget asks Glide for the image at its original
        // size.
        Glide.with(MainApplication.getContext())
                .asBitmap()
                .load("" + getlargeimage(bodyImage))
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        c mNotifyBuilder = f_2.a(ZNotificationManager.this.mContext).a();
                        mNotifyBuilder.a.setChannelId("NOTIFICATION_CHANNEL_ID");
                        // A null notification_type, or a null segment for the segment-based types,
                        // throws NullPointerException here, inside the Glide callback on the main
                        // thread rather than in the caller.
                        mNotifyBuilder.b(getNotificationIdentifier(notification_type,segment));
                        mNotifyBuilder.d(Notification.PRIORITY_HIGH);
                        // Concatenating with "" turns a null title into the text "null" instead of
                        // passing null on; message is treated the same way below.
                        mNotifyBuilder.b(title + "");
                        mNotifyBuilder.a.setContentIntent(mpendingIntent);
                        mNotifyBuilder.a("" + message);
                        mNotifyBuilder.e(R.drawable.ic_notification);
                        mNotifyBuilder.a(R.color.app_colour);
                        mNotifyBuilder.a.setLargeIcon(resource);
                        mNotifyBuilder.a.setDefaults(2);
                        mNotifyBuilder.a(true);
                        mNotifyBuilder.a();
                        // Seven of mNotifyBuilder's fields, read after its a() call, go to the
                        // q.a.a.e.b constructor; the checks below run on that new object, and
                        // builder.i is assigned and builder.a() called only after all of them
                        // pass.
                        q.a.a.e.b builder = new q.a.a.e.b(mNotifyBuilder.a,mNotifyBuilder.d,mNotifyBuilder.g,mNotifyBuilder.b,mNotifyBuilder.c,mNotifyBuilder.e,mNotifyBuilder.f);
                        // Throws ClassCastException if the application context is not a q.a.a.d.a;
                        // a null context passes the cast and is caught by the builder.m check
                        // below.
                        builder.m = (q.a.a.d.a) MainApplication.getContext();
                        // Same inputs as the Glide load, so this equals the URL just loaded. A
                        // bodyImage of only spaces, such as "   ", has length 3, so getlargeimage
                        // returns it unchanged; trim() then leaves length 0 and the
                        // IllegalArgumentException below is thrown from inside the callback.
                        String imageUrl = getlargeimage(bodyImage);
                        if (builder.k > 0) {
                            throw new IllegalStateException("Background Already Set!");
                        }
                        if (builder.i != null) {
                            throw new IllegalStateException("Background Already Set!");
                        }
                        if (imageUrl == null) {
                            throw new IllegalArgumentException("Path Must Not Be Null!");
                        }
                        if (imageUrl.trim().length() == 0) {
                            throw new IllegalArgumentException("Path Must Not Be Empty!");
                        }
                        if (builder.m == null) {
                            throw new IllegalStateException("You have to set an ImageLoader!");
                        }
                        builder.i = imageUrl;
                        builder.a();
                    }
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // a picture that does not load leaves the notification without one
                        onResourceReady(null, null);
                    }

                    // This target stores no reference to the bitmap, so there is nothing to drop
                    // when Glide clears it.
                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }
                });
    }

    /**
     * Same flow and builder settings as SimplBigNotification, but it ends with
     * mNotifyBuilder.b().a() instead of building a q.a.a.e.b and runs none of the image-path
     * checks, so a bodyImage of only spaces does not throw here.
     */
    public void SimplNotification(String title, String message,String bodyImage, PendingIntent mpendingIntent, String notification_type, String segment) {
        Log.e("largeimage", bodyImage);
        Glide.with(MainApplication.getContext()).asBitmap().load("" + getlargeimage(bodyImage))
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        c mNotifyBuilder = f_2.a(ZNotificationManager.this.mContext).a();
                        mNotifyBuilder.a.setChannelId("NOTIFICATION_CHANNEL_ID");
                        mNotifyBuilder.b(getNotificationIdentifier(notification_type,segment));
                        mNotifyBuilder.d(Notification.PRIORITY_HIGH);
                        mNotifyBuilder.b(title + "");
                        mNotifyBuilder.a.setContentIntent(mpendingIntent);
                        mNotifyBuilder.a("" + message);
                        mNotifyBuilder.e(R.drawable.ic_notification);
                        mNotifyBuilder.a(R.color.app_colour);
                        mNotifyBuilder.a.setLargeIcon(resource);
                        mNotifyBuilder.a.setDefaults(2);
                        mNotifyBuilder.a(true);
                        mNotifyBuilder.b().a();
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // a picture that does not load leaves the notification without one
                        onResourceReady(null, null);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }
                });
    }



    /**
     * Cancelling a number with no notification showing does nothing, so callers need not track
     * whether one is displayed.
     */
    public void finishNotificaiton(int notificationId){
        NotificationManager notificationManager = (NotificationManager) f_2.a(mContext).a.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(notificationId);
    }

    /*============================Progress Notification==========================*/

    public void simpleProgressnotification(PendingIntent pendingIntent,int currentprogress,int totalprogress){

          // Download progress goes to the low-importance channel under the fixed 1, the number
          // finishProgressnotification cancels; repeated calls with new progress values keep
          // passing that same number.
          c mBuilder = f_2.a(mContext).a();
        mBuilder.a.setChannelId("FILE_DOWNLOADER_CHANNEL");
        mBuilder.a.setContentIntent(pendingIntent);
        mBuilder.b(1);
        mBuilder.e(R.drawable.ic_notification);
        mBuilder.a(R.color.app_colour);
        mBuilder.c(R.drawable.logo_circular);
        mBuilder.b("Downloading Update");
        mBuilder.a("Your update is now downloading in background you will notified once your apk downloading complete and ready to install");
        // Every entry is 1000 ms, so the loop below never throws; it rejects zero or negative
        // entries if the array is edited. setVibrate reads the array as a 1000 ms delay followed
        // by alternating 1000 ms vibrate and pause, though on Android 8.0 and later the channel's
        // settings govern vibration.
        long[] pattern = {1000, 1000, 1000, 1000, 1000};
        for (long vibrateTime : pattern) {
            if (vibrateTime <= 0) {
                throw new IllegalArgumentException("Vibrate Time " + vibrateTime + " Invalid!");
            }
        }
        mBuilder.a.setVibrate(pattern);
        mBuilder.e(R.drawable.ic_launcher);
        mBuilder.a.setOngoing(true);
        mBuilder.a(true);
        mBuilder.a();
        // A new d is built from three of mBuilder's fields on each call; nothing carries over
        // between calls.
        d mProgressNotification = new d(mBuilder.a, mBuilder.d, mBuilder.f);
        // setProgress(max, progress, false) draws a determinate bar: currentprogress 40 with
        // totalprogress 200 shows it one fifth full, and 0 with 0 removes the bar. It is set on
        // the builder in c_3 before mProgressNotification.a() runs.
        NotificationCompat.Builder progressBuilder = mProgressNotification.c_3;
        progressBuilder.setProgress(totalprogress, currentprogress, false);
        mProgressNotification.a();
    }

    /**
     * Cancels the current value of DRIVER_SEGMENT_ALLOTMENT, 11 unless reassigned, which is the
     * number getNotificationIdentifier gives new FOOD, GROCERY, PHARMACY, WATER_TANK_DELIVERY and
     * GAS_DELIVERY orders and TAXI bookings.
     */
    private void clearProgressNotification() {
        NotificationManager notificationManager = (NotificationManager) f_2.a(mContext).a.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(DRIVER_SEGMENT_ALLOTMENT);
    }

    /**
     * The null token makes removeCallbacksAndMessages drop every pending callback and message on
     * mHandler before 1, the number simpleProgressnotification uses, is cancelled.
     */
    public void finishProgressnotification(){
     mHandler.removeCallbacksAndMessages(null);
     finishNotificaiton(1);
    }


    /**
     * Each test is a separate if rather than else-if, but every one compares notification_type
     * with a different literal, so at most one type block matches, and within a block the segment
     * tests are just as exclusive. Matching is case-sensitive and unmatched input keeps the
     * default. Examples: ("NEW_ORDER", "HANDYMAN") gives 16, ("NEW_BOOKING", "DELIVERY") gives 20,
     * ("NEW_ORDER", "TAXI") gives 1.
     */
    public int getNotificationIdentifier(String notification_type,String segment){
        int NOTIFICATIONVALUE = 1;
        // notification_type must not be null, since this first equals call dereferences it;
        // segment is dereferenced only in the NEW_ORDER, NEW_BOOKING and ORDER_PROCESS_START
        // blocks, so it may be null for every other type.
        if(notification_type.equals("NEW_ORDER")){
            if(segment.equals("FOOD")){
                NOTIFICATIONVALUE= DRIVER_SEGMENT_ALLOTMENT;
            }
            if(segment.equals("GROCERY")){
                NOTIFICATIONVALUE= DRIVER_SEGMENT_ALLOTMENT;
            }
            if(segment.equals("PHARMACY")){
                NOTIFICATIONVALUE= DRIVER_SEGMENT_ALLOTMENT;
            }
            if(segment.equals("WATER_TANK_DELIVERY")){
                NOTIFICATIONVALUE= DRIVER_SEGMENT_ALLOTMENT;
            }
            if(segment.equals("GAS_DELIVERY")){
                NOTIFICATIONVALUE= DRIVER_SEGMENT_ALLOTMENT;
            }


            if(segment.equals("HANDYMAN")){
                NOTIFICATIONVALUE= HANDYMAN;
            }

        }
        if(notification_type.equals("NEW_BOOKING")){
            if(segment.equals("TAXI")){
                NOTIFICATIONVALUE= DRIVER_SEGMENT_ALLOTMENT;
            }
            if(segment.equals("DELIVERY")){
                NOTIFICATIONVALUE= DELIVERY_SEGMENT_ALLOTMENT;
            }

        }

        if(notification_type.equals("READY_FOR_PICKUP")){
            NOTIFICATIONVALUE= READY_FOR_PICKUP;
        }

        // Only FOOD and GROCERY get ORDER_PROCESS_START; any other segment, such as PHARMACY,
        // leaves 1.
        if(notification_type.equals("ORDER_PROCESS_START")){
            if(segment.equals("FOOD")){
                NOTIFICATIONVALUE = ORDER_PROCESS_START;
            }
            if(segment.equals("GROCERY")){
                NOTIFICATIONVALUE = ORDER_PROCESS_START;
            }
        }

        if(notification_type.equals("CANCEL_ORDER")){
            NOTIFICATIONVALUE = CANCEL_ORDER;
        }

        if(notification_type.equals("CANCEL_BOOKING")){
            NOTIFICATIONVALUE = CANCEL_BOOKING;
        }

        if(notification_type.equals("LOGOUT")){
            NOTIFICATIONVALUE = LOGOUT;
        }

        if(notification_type.equals("DOWNLOAD_APK")){
            NOTIFICATIONVALUE = NEW_APK_DOWNLOAD;
        }
        if(notification_type.equals("NOTIFICATION")){
            NOTIFICATIONVALUE = PROMOTIONAL_NOTIFICATION;
        }

        if(notification_type.equals("TERMS_AND_CONDITIONS")){
            NOTIFICATIONVALUE = TERMS_AND_CONDITIONS;
        }

        if(notification_type.equals("WALLET_UPDATE")){
            NOTIFICATIONVALUE = WALLET_UPDATE;
        }

        if(notification_type.equals("ONLINE_OFFLINE")){
            NOTIFICATIONVALUE = NOTIFICATION_ONINE_OFFLINE;
        }

        if(notification_type.equals("CHAT")){
            NOTIFICATIONVALUE = CHAT;
        }

        if(notification_type.equals("ORDER_CANCELLED")){
            NOTIFICATIONVALUE = ORDER_CANCELLED;
        }

        if(notification_type.equals("ONLINE_PAYMENT_RECEIVED")){
            NOTIFICATIONVALUE = ONLINE_PAYMENT_RECEIVED;
        }

        if(notification_type.equals("DROP_CHANGED")){
            NOTIFICATIONVALUE = DROP_CHANGED;
        }

        if(notification_type.equals("UPCOMING_BOOKING")){
            NOTIFICATIONVALUE = UPCOMING_BOOKING;
        }

        if(notification_type.equals("RIDE_EXPIRED")){
            NOTIFICATIONVALUE = RIDE_EXPIRED;
        }

        if(notification_type.equals("UPCOMING_RIDE")){
            NOTIFICATIONVALUE = UPCOMING_RIDE;
        }








        return NOTIFICATIONVALUE;
    }


    /*============================Action Notification==========================*/
    public void simpleRetryNotification(String title,String message,String bodyImage,PendingIntent retryIntent,PendingIntent ignoreIntent) {
        // Adds Retry and Dismiss actions that fire retryIntent and ignoreIntent. As with the other
        // image methods, the notification is posted once the image loads or fails to.
        Glide.with(MainApplication.getContext())
                .asBitmap()
                .load(""+getlargeimage(bodyImage))
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        c mNotifyBuilder = f_2.a(ZNotificationManager.this.mContext).a();
                        mNotifyBuilder.a.setChannelId("NOTIFICATION_CHANNEL_ID");
                        // Passes the fixed 1 rather than getNotificationIdentifier's result, so a
                        // retry notification and a progress notification use the same number.
                        mNotifyBuilder.b(1);
                        mNotifyBuilder.d(Notification.PRIORITY_HIGH);
                        mNotifyBuilder.b(title+"");
                        // Actions appear in the order they are added, Retry before Dismiss, both
                        // with ic_launcher as icon; no setContentIntent call is made here, unlike
                        // SimplNotification.
                        mNotifyBuilder.a.addAction(new NotificationCompat.Action(R.drawable.ic_launcher, "Retry", retryIntent));
                        mNotifyBuilder.a.addAction(new NotificationCompat.Action(R.drawable.ic_launcher, "Dismiss", ignoreIntent));
                        mNotifyBuilder.a(""+message);
                        mNotifyBuilder.e(R.drawable.ic_notification);
                        mNotifyBuilder.a(R.color.app_colour);
                        mNotifyBuilder.a.setLargeIcon(resource);
                        mNotifyBuilder.a.setDefaults(2);
                        mNotifyBuilder.a(true);
                        mNotifyBuilder.b().a();
                    }
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // a picture that does not load leaves the notification without one
                        onResourceReady(null, null);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }
                });
    }
}
