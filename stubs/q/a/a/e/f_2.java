// Stand-in for PugNotification's entry class (br.com.goncalves:pugnotification, not served),
// under the name AtsNotification and ZNotificationManager use: a(Context) gives the instance for
// the context (field a), a() starts a notification (q.a.a.e.c, "Load").
package q.a.a.e;

import android.content.Context;

public class f_2 {
    public final Context a;

    private f_2(Context context) {
        this.a = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * New instance per call; PugNotification keeps one singleton.
     */
    public static f_2 a(Context context) {
        return new f_2(context);
    }

    public c a() {
        return new c(a);
    }
}
