// Stand-in for PugNotification's Load (not served), under the name its callers use: fills in an
// androidx NotificationCompat.Builder (field a, which the callers also set directly). The fields
// the callers pass on to Custom and Progress are kept: d notification id, g title, b message,
// c message as Spanned, e small icon, f tag. b(int) id, d(int) priority, b(String) title,
// a(String) message, e(int) small icon, a(int) colour resource, c(int) large icon resource,
// a(boolean) auto cancel; a() checks the small icon is set; b() gives the plain notification
// (q.a.a.e.g), whose a() posts it.
package q.a.a.e;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spanned;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

public class c {
    public final Context h;
    public final NotificationCompat.Builder a;
    public int d;
    public String g;
    public String b;
    public Spanned c;
    public int e;
    public String f;

    @SuppressWarnings("deprecation")
    c(Context context) {
        this.h = context;
        this.a = new NotificationCompat.Builder(context);
    }

    public c b(int identifier) {
        this.d = identifier;
        return this;
    }

    public c d(int priority) {
        a.setPriority(priority);
        return this;
    }

    public c b(String title) {
        this.g = title;
        a.setContentTitle(title);
        return this;
    }

    public c a(String message) {
        this.b = message;
        a.setContentText(message);
        a.setStyle(new NotificationCompat.BigTextStyle().bigText(message));
        return this;
    }

    public c e(int smallIcon) {
        this.e = smallIcon;
        a.setSmallIcon(smallIcon);
        return this;
    }

    public c a(int color) {
        a.setColor(ContextCompat.getColor(h, color));
        return this;
    }

    public c c(int largeIcon) {
        Bitmap bitmap = bitmap(h, largeIcon);
        if (bitmap != null) a.setLargeIcon(bitmap);
        return this;
    }

    public c a(boolean autoCancel) {
        a.setAutoCancel(autoCancel);
        return this;
    }

    /**
     * A notification without a valid small icon is not shown by Android, so it is refused here.
     */
    public void a() {
        if (e <= 0) {
            throw new IllegalArgumentException("This is required. Notifications with invalid icons resources will not be shown.");
        }
    }

    public g b() {
        a();
        return new g(a, d, f);
    }

    /**
     * A drawable resource (bitmap or vector) drawn into a bitmap, or null when there is none.
     */
    static Bitmap bitmap(Context context, int drawableRes) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        if (drawable == null) return null;
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
