// Stand-in for the proprietary ATS location SDK's configuration (no public artifact; the SDK is not
// rebuilt here): how often and after how much movement location.service.LocationManager asks the
// platform for a fix.
package location.config;

public class LocationConfig {

    public long intervalMillis = 5000;
    public float smallestDisplacementMeters = 10;
}
