// Stand-in for PugNotification's Simple (not served): a() posts the builder's notification under
// the id and tag with the platform's NotificationManager. The other notification kinds (Custom,
// Progress) post through post() too. A channel the builder names that does not exist yet is made
// with default importance, so the notification is not dropped on Android 8 and later.
package q.a.a.e;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

public class g {
    final NotificationCompat.Builder builder;
    final int identifier;
    final String tag;

    g(NotificationCompat.Builder builder, int identifier, String tag) {
        this.builder = builder;
        this.identifier = identifier;
        this.tag = tag;
    }

    public void a() {
        post(builder, identifier, tag);
    }

    static void post(NotificationCompat.Builder builder, int identifier, String tag) {
        Notification notification = builder.build();
        Context context = builder.mContext;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) return;
        // PugNotification's Simple makes no channels; only this stub creates a missing one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = notification.getChannelId();
            if (channelId != null && manager.getNotificationChannel(channelId) == null) {
                manager.createNotificationChannel(new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT));
            }
        }
        manager.notify(tag, identifier, notification);
    }
}
