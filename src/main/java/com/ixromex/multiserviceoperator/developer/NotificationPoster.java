/*
 * Each public method formats a title and a text from its arguments and passes them to post with
 * the fixed id of its kind. post always logs first, then stops unless
 * SessionManager.isDeveloperOption() is true. Otherwise it makes sure the channel exists before
 * notifying. The context and session manager are set once at construction, through
 * NotificationPoster_Factory, and read on every post.
 */
package com.ixromex.multiserviceoperator.developer;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.di.ActivityContext;
import com.ixromex.multiserviceoperator.managers.SessionManager;

/**
 * Reports server errors, unreadable answers, error dialogs, crashes and new sign-ups for
 * developers. Every report is logged; while developer options are on (SessionManager) it is also
 * posted as a local notification on its own channel, one notification per kind, the newest
 * replacing the one before.
 */
public class NotificationPoster {

    public static final String TAG = "NotificationPoster";
    /**
     * The same id is used by createChannel and by the builder. On Android 8 and later, a
     * notification posted to a channel that was never created is not shown.
     */
    public static final String CHANNEL_ID = "DEVELOPER_CHANNEL";

    /**
     * One id per kind of report. They must stay distinct, or one kind would replace another's
     * notification.
     */
    public static final int SERVER_ERROR_ID = 9001;
    public static final int PARSING_EXCEPTION_ID = 9002;
    public static final int ERROR_DIALOG_ID = 9003;
    public static final int CRASH_ID = 9004;
    public static final int NEW_USER_ID = 9005;

    public Context context;
    public SessionManager sessionManager;

    public NotificationPoster(@ActivityContext Context context, SessionManager sessionManager) {
        this.context = context;
        this.sessionManager = sessionManager;
    }

    public void postNotificationForServerError(String code, String endpoint, String detail) {
        post(SERVER_ERROR_ID, "Server error " + code, "Endpoint: " + endpoint + "\nDetail: " + detail);
    }

    public void postNotificationForParsingExceptions(String api, String endpoint, String message) {
        post(PARSING_EXCEPTION_ID, "Parsing exception: " + api, "Endpoint: " + endpoint + "\nMessage: " + message);
    }

    public void postNotificationForErrorDialogs(String message) {
        post(ERROR_DIALOG_ID, "Error dialog shown", message);
    }

    public void postCrashNotificationNotification(String errorDetails) {
        post(CRASH_ID, "App crashed", errorDetails);
    }

    public void postNewuserSignUpNotification(String details) {
        post(NEW_USER_ID, "New user sign-up", details);
    }

    private void post(int id, String title, String text) {
        // Logged before the developer check, so the report reaches the log even when developer
        // options are off.
        Log.d(TAG, title + ": " + text);
        if (!sessionManager.isDeveloperOption()) {
            return;
        }
        try {
            // Runs before every post. Creating a channel that already exists only updates its name
            // and description, so repeating it changes nothing else.
            createChannel();
            // The "" + concatenations turn a null title or text into the text "null" rather than
            // passing null to the builder. PRIORITY_LOW matches the channel's IMPORTANCE_LOW for
            // versions that have no channels.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setContentTitle("" + title)
                    .setContentText("" + text)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText("" + text))
                    .setPriority(NotificationCompat.PRIORITY_LOW)
                    .setAutoCancel(true);
            // notify with an id already showing replaces that notification rather than adding
            // another.
            NotificationManagerCompat.from(context).notify(id, builder.build());
        } catch (RuntimeException e) {
            // A report must never break the screen that made it (for example when posting is not
            // allowed).
            Log.e(TAG, "post: " + e.getMessage());
        }
    }

    private void createChannel() {
        // Notification channels exist only from API 26 (Android O). On earlier versions nothing is
        // created here, and the builder's priority applies instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Developer reports", NotificationManager.IMPORTANCE_LOW);
            channel.setDescription("Server errors, crashes and other reports for developers.");
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }
}
