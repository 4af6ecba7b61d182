/*
 * Wires the location services into a graph of providers built from one AppContextModule. Each
 * service provider is wrapped in DoubleCheck, so it builds its object lazily on the first get()
 * and returns that same object afterward. As a result, LocationManager and LocationClient receive
 * the same LocationSettings instance, and all services share one Context.
 */
package location.component;

import android.content.Context;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import location.config.LocationConfig;
import location.config.LocationConfigFactory;
import location.service.ContextHelper;
import location.service.LocationClient;
import location.service.LocationClientFactory;
import location.service.ContextHelperFactory;
import location.service.LocationComponentFactory;
import location.service.LocationManager;
import location.service.LocationPrefsStore;
import location.service.LocationPrefsStoreFactory;
import location.service.LocationSettings;
import location.service.LocationSettingsFactory;

public final class LocationComponent implements Component {
  public Provider<Context> contextProvider;
  public Provider<ContextHelper> helperProvider;
  public Provider<LocationSettings> settingsProvider;
  public Provider<LocationClient> clientProvider;
  public Provider<LocationPrefsStore> prefsProvider;
  public Provider<LocationConfig> configProvider;
  public Provider<LocationManager> managerProvider;

  /**
   * Assignment order follows dependencies. Each factory captures the provider fields when it is
   * constructed, so a provider must be assigned before any factory that takes it; otherwise that
   * factory would hold null.
   */
  public LocationComponent(AppContextModule appContextModule, LocationComponentBuilder builder) {

    // Not wrapped in DoubleCheck; each get() rereads the module's context.
    this.contextProvider = new ContextProvider(appContextModule);
    this.prefsProvider = DoubleCheck.provider(new LocationPrefsStoreFactory(contextProvider));
    this.helperProvider = DoubleCheck.provider(new ContextHelperFactory(contextProvider));
    this.settingsProvider = DoubleCheck.provider(new LocationSettingsFactory(helperProvider));
    this.clientProvider = DoubleCheck.provider(new LocationClientFactory(contextProvider,settingsProvider,prefsProvider,helperProvider));
    this.configProvider = DoubleCheck.provider(LocationConfigFactory.InstanceHolder.INSTANCE);
    this.managerProvider =
            DoubleCheck.provider(
                    new LocationComponentFactory(
                            contextProvider,
                            prefsProvider,
                            clientProvider,
                            settingsProvider,
                            helperProvider,
                            configProvider));
  }

}
