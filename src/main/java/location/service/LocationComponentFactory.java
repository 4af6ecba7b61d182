/*
 * Produces the LocationManager: it constructs the manager from the Context, then fills its
 * prefsStore, client, settings, helper and config fields from the supplied providers. Despite the
 * class name, its product is a LocationManager, which LocationComponent exposes through
 * managerProvider.
 */
package location.service;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;
import location.config.LocationConfig;

public final class LocationComponentFactory implements Factory<LocationManager> {
  public final Provider<Context> contextProvider;

  public final Provider<LocationClient> clientProvider;

  public final Provider<LocationSettings> settingsProvider;

  public final Provider<ContextHelper> helperProvider;

  public final Provider<LocationPrefsStore> prefsProvider;

  public final Provider<LocationConfig> configProvider;

  /**
   * Parameter order differs from field order, with prefs second, so callers must pass providers in
   * this constructor order, as LocationComponent does.
   */
  public LocationComponentFactory(
    Provider<Context> contextProvider,
          Provider<LocationPrefsStore> prefsProvider,
          Provider<LocationClient> clientProvider,
          Provider<LocationSettings> settingsProvider,

          Provider<ContextHelper> helperProvider,
          Provider<LocationConfig> configProvider) {

    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.clientProvider = clientProvider;
    this.settingsProvider = settingsProvider;
    this.helperProvider = helperProvider;
    this.configProvider = configProvider;

  }

  @Override
  public LocationManager get() {

      LocationManager locationManager =
              new LocationManager(contextProvider.get());
              // The constructor sees only the Context; these injected values arrive afterward, so
              // any manager code that relies on them must run later.
              locationManager.prefsStore = prefsProvider.get();
              locationManager.client = clientProvider.get();
      locationManager.settings = settingsProvider.get();
      locationManager.helper = helperProvider.get();
      locationManager.config = (configProvider.get());
      return locationManager;
  }
}
