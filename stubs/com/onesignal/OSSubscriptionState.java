// Stand-in for OneSignal's subscription state (the OneSignal SDK is served, but it is a push
// service that needs Google Play services and OneSignal's servers, not here): the device's player
// id and whether it is subscribed (it is once it has an id).
package com.onesignal;

public class OSSubscriptionState {

    private final String userId;
    private final boolean subscribed;

    OSSubscriptionState(String userId, boolean subscribed) {
        this.userId = userId;
        this.subscribed = subscribed;
    }

    public boolean getSubscribed() {
        return subscribed;
    }

    public String getUserId() {
        return userId;
    }
}
