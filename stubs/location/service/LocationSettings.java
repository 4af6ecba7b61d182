// Stand-in for the proprietary ATS location SDK's location-settings holder (no public artifact;
// the SDK is not rebuilt here): built by LocationSettingsFactory and handed to the client and the
// manager by the first-commit factories; none of them reads anything from it.
package location.service;

public class LocationSettings {

    public final ContextHelper helper;

    public LocationSettings(ContextHelper helper) {
        this.helper = helper;
    }
}
