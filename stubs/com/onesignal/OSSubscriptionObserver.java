// Stand-in for OneSignal's subscription observer (the OneSignal SDK is served, but it is a push
// service that needs Google Play services and OneSignal's servers, not here): told when the
// OneSignal stand-in gives the device its player id.
package com.onesignal;

public interface OSSubscriptionObserver {
    void onOSSubscriptionChanged(OSSubscriptionStateChanges stateChanges);
}
