// Stand-in for OneSignal's permission and subscription state (the OneSignal SDK is served, but it
// is a push service that needs Google Play services and OneSignal's servers, not here): holds the
// subscription state the OneSignal stand-in reports.
package com.onesignal;

public class OSPermissionSubscriptionState {

    private final OSSubscriptionState subscriptionStatus;

    OSPermissionSubscriptionState(OSSubscriptionState subscriptionStatus) {
        this.subscriptionStatus = subscriptionStatus;
    }

    public OSSubscriptionState getSubscriptionStatus() {
        return subscriptionStatus;
    }
}
