// Stand-in for OneSignal's subscription observer (OneSignal SDK not served; its push service is not
// rebuilt here): told when the OneSignal stand-in gives the device its player id.
package com.onesignal;

public interface OSSubscriptionObserver {
    void onOSSubscriptionChanged(OSSubscriptionStateChanges stateChanges);
}
