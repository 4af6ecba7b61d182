// Stand-in for OneSignal's permission and subscription state (OneSignal SDK not served; its push
// service is not rebuilt here): holds the subscription state the OneSignal stand-in reports.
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
