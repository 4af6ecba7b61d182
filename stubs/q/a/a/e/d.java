// Stand-in for PugNotification's Progress (not served), under the name ZNotificationManager uses:
// a notification showing progress. c_3 is the builder, on which the caller sets the progress;
// a() posts it under the id and tag.
package q.a.a.e;

import androidx.core.app.NotificationCompat;

public class d {
    public final NotificationCompat.Builder c_3;
    public final int identifier;
    public final String tag;

    public d(NotificationCompat.Builder builder, int identifier, String tag) {
        this.c_3 = builder;
        this.identifier = identifier;
        this.tag = tag;
    }

    public void a() {
        g.post(c_3, identifier, tag);
    }
}
