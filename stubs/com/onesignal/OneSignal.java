// Stand-in for the OneSignal push SDK (com.onesignal:OneSignal 3.x, served, but it is a push
// service that needs Google Play services and OneSignal's servers, which are not here). It gives
// the device a generated player id, kept in SharedPreferences, reports the device as subscribed
// once it has one, and delivers no notification by itself. Members are the ones
// ConfigLoaderActivity and SettingsActivity call, plus init(Context) for the Application class;
// k.s.l1 serves the same state under the obfuscated name.
package com.onesignal;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class OneSignal {

    public interface IdsAvailableHandler {
        void idsAvailable(String userId, String registrationId);
    }

    private static final String PREFS = "onesignal_stand_in";
    private static final String KEY_PLAYER_ID = "player_id";

    private static String playerId;
    private static final List<OSSubscriptionObserver> subscriptionObservers = new ArrayList<>();
    private static final List<IdsAvailableHandler> pendingIdsHandlers = new ArrayList<>();

    private OneSignal() {
    }

    /**
     * Gives the device its player id: the one kept in SharedPreferences, or a new one that is kept
     * there. When the device had none before, the subscription observers and the handlers waiting
     * in idsAvailable are told.
     */
    public static void init(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_PLAYER_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_PLAYER_ID, id).apply();
        }

        OSSubscriptionState from;
        List<OSSubscriptionObserver> observers;
        List<IdsAvailableHandler> handlers;
        synchronized (OneSignal.class) {
            from = currentState();
            playerId = id;
            if (from.getUserId() != null) {
                return;
            }
            observers = new ArrayList<>(subscriptionObservers);
            handlers = new ArrayList<>(pendingIdsHandlers);
            pendingIdsHandlers.clear();
        }

        OSSubscriptionStateChanges changes = new OSSubscriptionStateChanges(from, currentState());
        for (OSSubscriptionObserver observer : observers) {
            observer.onOSSubscriptionChanged(changes);
        }
        for (IdsAvailableHandler handler : handlers) {
            handler.idsAvailable(id, null);
        }
    }

    public static synchronized OSPermissionSubscriptionState getPermissionSubscriptionState() {
        return new OSPermissionSubscriptionState(currentState());
    }

    public static synchronized void addSubscriptionObserver(OSSubscriptionObserver observer) {
        if (!subscriptionObservers.contains(observer)) {
            subscriptionObservers.add(observer);
        }
    }

    public static synchronized void removeSubscriptionObserver(OSSubscriptionObserver observer) {
        subscriptionObservers.remove(observer);
    }

    /**
     * Answers at once when the device has its player id, otherwise once init gives it one. There
     * is no push token: registrationId is null.
     */
    public static void idsAvailable(IdsAvailableHandler handler) {
        String id;
        synchronized (OneSignal.class) {
            id = playerId;
            if (id == null) {
                pendingIdsHandlers.add(handler);
                return;
            }
        }
        handler.idsAvailable(id, null);
    }

    private static OSSubscriptionState currentState() {
        return new OSSubscriptionState(playerId, playerId != null);
    }
}
