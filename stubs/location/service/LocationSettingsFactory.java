// Stand-in for the proprietary ATS location SDK's Dagger factory of its settings holder (no public
// artifact; the SDK is not rebuilt here), as the first-commit LocationComponent builds it.
package location.service;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocationSettingsFactory implements Factory<LocationSettings> {
  public final Provider<ContextHelper> helperProvider;

  public LocationSettingsFactory(Provider<ContextHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public LocationSettings get() {
    return new LocationSettings(helperProvider.get());
  }
}
