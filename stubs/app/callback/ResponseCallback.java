// Stand-in for the proprietary ATS SDK's trip callback (no public artifact; the ATS service is not
// rebuilt here): LocationUpdater answers startTrip/endTrip with the trip's encoded polyline or with
// why it could not.
package app.callback;

public interface ResponseCallback {
    void onSuccess(String value);

    void onFailed(String message);
}
