// Stand-in for the OneSignal push SDK under its obfuscated name k.s.l1 (= com.onesignal.OneSignal;
// the SDK is served, but it is a push service that needs Google Play services and OneSignal's
// servers, which are not here), with the members MainActivity, LoginActivity,
// RegisterActivityPhaseOne, DriveModeTrackingActivity and DemoLoginDialog call. It reads the player
// id of the com.onesignal.OneSignal stand-in. postNotification sends nothing anywhere: it checks
// the request and answers its handler.
package k.s;

import com.onesignal.OSSubscriptionState;
import com.onesignal.OneSignal;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class l1 {

    /** PostNotificationResponseHandler. */
    public interface u_2 {
        void onSuccess(JSONObject response);

        void onFailure(JSONObject response);
    }

    /** Permission and subscription state; {@code a} is the subscription state. */
    public static class PermissionSubscriptionState {
        public final SubscriptionState a;

        PermissionSubscriptionState(SubscriptionState a) {
            this.a = a;
        }
    }

    /** Subscription state; {@code b()} is the player id (null while the device has none). */
    public static class SubscriptionState {
        private final OSSubscriptionState state;

        SubscriptionState(OSSubscriptionState state) {
            this.state = state;
        }

        public String b() {
            return state.getUserId();
        }
    }

    private l1() {
    }

    /** clearOneSignalNotifications: this stand-in posts no notification, so there is none to clear. */
    public static void d() {
    }

    /** getPermissionSubscriptionState. */
    public static PermissionSubscriptionState m() {
        return new PermissionSubscriptionState(new SubscriptionState(
                OneSignal.getPermissionSubscriptionState().getSubscriptionStatus()));
    }

    /** idsAvailable. */
    public static void a(OneSignal.IdsAvailableHandler handler) {
        OneSignal.idsAvailable(handler);
    }

    /**
     * postNotification. The request needs contents and at least one player id in
     * include_player_ids that is subscribed here (the only subscribed player is this device).
     * Accepted requests are answered with an id and the number of recipients; nothing is delivered.
     */
    public static void a(JSONObject notification, u_2 handler) {
        String error = null;
        int recipients = 0;
        JSONArray playerIds = notification.optJSONArray("include_player_ids");
        if (notification.optJSONObject("contents") == null) {
            error = "The notification has no contents";
        } else if (playerIds == null || playerIds.length() == 0) {
            error = "The notification has no include_player_ids";
        } else {
            String ownId = OneSignal.getPermissionSubscriptionState().getSubscriptionStatus().getUserId();
            for (int i = 0; i < playerIds.length(); i++) {
                if (ownId != null && ownId.equals(playerIds.optString(i))) {
                    recipients++;
                }
            }
            if (recipients == 0) {
                error = "None of the included players is subscribed";
            }
        }

        try {
            if (error != null) {
                handler.onFailure(new JSONObject().put("errors", new JSONArray().put(error)));
            } else {
                handler.onSuccess(new JSONObject()
                        .put("id", UUID.randomUUID().toString())
                        .put("recipients", recipients));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
