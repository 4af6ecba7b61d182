// Stand-in for the proprietary ATS location SDK's Dagger factory of its configuration (no public
// artifact; the SDK is not rebuilt here), with the shared instance the first-commit
// location/component/LocationComponent takes.
package location.config;

import dagger.internal.Factory;

public final class LocationConfigFactory implements Factory<LocationConfig> {

    @Override
    public LocationConfig get() {
        return new LocationConfig();
    }

    public static final class InstanceHolder {
        public static final LocationConfigFactory INSTANCE = new LocationConfigFactory();
    }
}
