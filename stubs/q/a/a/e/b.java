// Stand-in for PugNotification's Custom (not served), under the name ZNotificationManager uses: a
// notification with a background picture. The constructor takes what Load kept (builder, id,
// title, message, message as Spanned, small icon, tag); m is the ImageLoader, i the uri of the
// background picture, k a drawable resource for it instead. a() loads the picture and posts the
// notification with it as the big picture.
package q.a.a.e;

import android.graphics.Bitmap;
import android.text.Spanned;

import androidx.core.app.NotificationCompat;

public class b {
    public final NotificationCompat.Builder c_3;
    public final int d;
    public final String g;
    public final String b;
    public final Spanned c;
    public final int e;
    public final String f;
    public q.a.a.d.a m;
    public String i;
    public int k;

    public b(NotificationCompat.Builder builder, int identifier, String title, String message, Spanned messageSpanned, int smallIcon, String tag) {
        this.c_3 = builder;
        this.d = identifier;
        this.g = title;
        this.b = message;
        this.c = messageSpanned;
        this.e = smallIcon;
        this.f = tag;
    }

    public void a() {
        if (i != null) {
            if (m == null) throw new IllegalStateException("You have to set an ImageLoader!");
            m.a(i, this::post);
        } else if (k > 0) {
            post(q.a.a.e.c.bitmap(c_3.mContext, k));
        } else {
            post(null);
        }
    }

    /**
     * PugNotification's Custom puts the picture in its own RemoteViews layout; this stub shows it
     * as BigPictureStyle, and posts without a picture when none is given or loaded.
     */
    private void post(Bitmap picture) {
        if (picture != null) {
            NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle().bigPicture(picture);
            style.setBigContentTitle(g);
            style.setSummaryText(c != null ? c : b);
            c_3.setStyle(style);
        }
        q.a.a.e.g.post(c_3, d, f);
    }
}
