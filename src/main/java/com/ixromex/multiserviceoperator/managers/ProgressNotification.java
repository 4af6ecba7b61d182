/*
 * Shows and refreshes an ongoing notification that keeps a service in the foreground while an
 * allotment is on offer. The notification carries a progress bar and ACCEPT and REJECT buttons.
 * The constructor creates the channel and a builder, startNotificationView fills the builder and
 * promotes the service, and updatedNotificationView changes only the progress and reposts. The
 * builder is static, so every instance shares and overwrites the same one. removeNotification
 * cancels the same id that the other two methods post under.
 */
package com.ixromex.multiserviceoperator.managers;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.allotment.AllotmentActivity;
import com.ixromex.multiserviceoperator.di.ActivityContext;
import com.ixromex.multiserviceoperator.utils.BraodcastUtils;

public class ProgressNotification  {


    /**
     * The channel id must match between channel creation and the builder, or on API 26 and above
     * the notification is posted to a channel that does not exist.
     */
    public String CHANNEL_ID = "AllotmentService"; // The id of the channel.

    public Context mContext;
    public NotificationManager notificationManager;
    /**
     * One fixed id is used for startForeground, notify and cancel, so each update replaces the one
     * notification instead of adding another.
     */
    public int SERVICEID = 78;


    /**
     * This is shared across all instances; each new ProgressNotification replaces it with a
     * builder bound to its own context.
     */
    public static NotificationCompat.Builder mBuilder;

    public ProgressNotification(@ActivityContext Context context) {
        this.mContext = context;
        createNotificationChannel();
        mBuilder   = new NotificationCompat.Builder(mContext, CHANNEL_ID);
    }

    @SuppressLint("WrongConstant")
    private void createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "Stationary Point";
            String description = "Channel used for creating remote view over notification.";
            // This raw value is NotificationManager.IMPORTANCE_LOW; SuppressLint on the method
            // hides the lint warning about passing a plain int.
            int importance = 2;
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);
            channel.setDescription(description);
            channel.setBypassDnd(true);
            // A null sound makes the channel silent. Channel settings are fixed once created, so
            // later changes here do not reach existing installs.
            channel.setSound(null, null);

            notificationManager = mContext.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }else {
            // Below API 26 there are no channels, but notificationManager must still be set
            // because removeNotification and updatedNotificationView use it.
            notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        }

    }


    public void startNotificationView(Service mService, String title, String text, String script, String segment_slug, int mProgress) {
        // startForeground must be called soon after a foreground service starts; the progress bar
        // starts empty, with mProgress as its maximum.
        mService.startForeground(SERVICEID,getNotification(title,text,script,segment_slug,mProgress).build());
    }

    public void removeNotification() {
        notificationManager.cancel(SERVICEID);
    }

    private NotificationCompat.Builder getNotification(String title, String text, String script, String segment_slug, int mProgress) {

        Intent acceptIntent = new Intent("" + BraodcastUtils.ACCEPT);
        // These Intents carry only an action, so any receiver registered for BraodcastUtils.ACCEPT
        // or REJECT gets the tap. The two actions already keep the PendingIntents distinct apart
        // from the request codes.
        PendingIntent acceptPI = PendingIntent.getBroadcast(mContext, 1, acceptIntent, 0);

        Intent mRejectIntent = new Intent("" + BraodcastUtils.REJECT);
        PendingIntent mRejectPendingIntent = PendingIntent.getBroadcast(mContext, 2, mRejectIntent, 0);


        Intent intent = new Intent(mContext, AllotmentActivity.class).putExtra("SCRIPT", script).putExtra("SEGMENT_SLUG", segment_slug).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // Request code 1 with FLAG_UPDATE_CURRENT means a later allotment replaces the SCRIPT and
        // SEGMENT_SLUG of the one this content intent opens.
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        mBuilder.setSmallIcon(R.drawable.ic_notification);
        mBuilder.setAutoCancel(false);
        mBuilder.setSound(null);
        mBuilder.setOngoing(true);
        mBuilder.setChannelId(CHANNEL_ID);
        mBuilder.setContentIntent(pendingIntent);
        // This sets max to mProgress and the current value to 0, which shows an empty bar.
        mBuilder.setProgress(mProgress, 0, false);
        mBuilder.addAction(0, "" + "ACCEPT", acceptPI);
        mBuilder.addAction(0, "" + "REJECT", mRejectPendingIntent);
        mBuilder.setContentIntent(pendingIntent);
        mBuilder.setContentTitle(""+title);

        NotificationCompat.BigTextStyle bigStyle = new NotificationCompat.BigTextStyle();
        bigStyle.bigText("" + text);

        mBuilder.setStyle(bigStyle);
        mBuilder.setContentText("" + text);
        return mBuilder;
    }



    @SuppressLint("RestrictedApi")
    public void updatedNotificationView(int currentProgress, int totalProgress) {
        Intent acceptIntent = new Intent("" + BraodcastUtils.ACCEPT);
        PendingIntent acceptPI = PendingIntent.getBroadcast(mContext, 1, acceptIntent, 0);

        Intent mRejectIntent = new Intent("" + BraodcastUtils.REJECT);
        PendingIntent mRejectPendingIntent = PendingIntent.getBroadcast(mContext, 2, mRejectIntent, 0);

        // addAction appends, so clearing first keeps the notification at two buttons after every
        // update rather than adding another pair each time.
        mBuilder.mActions.clear();
        // The first argument is the bar's maximum and the second its filled amount. For example,
        // (10, 4) shows 4 of 10.
        mBuilder.setProgress(currentProgress, totalProgress, false);
        mBuilder.addAction(0, "" + "ACCEPT", acceptPI);
        mBuilder.addAction(0, "" + "REJECT", mRejectPendingIntent);
        mBuilder.setProgress(currentProgress, totalProgress, false);
        // The notification is reposted under SERVICEID, replacing the foreground notification in
        // place.
        notificationManager.notify(SERVICEID, mBuilder.build());
    }


}
