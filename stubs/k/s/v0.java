// Stand-in for OneSignal's received notification under its obfuscated name k.s.v0
// (= com.onesignal.OSNotification; the SDK is served, but it is a push service that needs Google Play
// services and OneSignal's servers, which are not here), with the fields
// managers/OneSignalManager.java reads. The stand-in delivers nothing by itself; whoever hands a
// notification to OneSignalManager builds one.
package k.s;

import org.json.JSONObject;

public class v0 {

    /** The payload. */
    public final Payload a;

    public v0(Payload payload) {
        this.a = payload;
    }

    /** OSNotificationPayload, fields under the names OneSignalManager reads. */
    public static class Payload {
        /** Notification id. */
        public final String a;
        /** Title. */
        public final String d;
        /** Body. */
        public final String e;
        /** Additional data. */
        public final JSONObject f;
        /** Big picture. */
        public final String g;
        /** Collapse id. */
        public final String j;

        public Payload(String notificationId, String title, String body, JSONObject additionalData,
                       String bigPicture, String collapseId) {
            this.a = notificationId;
            this.d = title;
            this.e = body;
            this.f = additionalData;
            this.g = bigPicture;
            this.j = collapseId;
        }
    }
}
