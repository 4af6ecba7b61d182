/*
 * Builds a LocationClient from the Context and then sets its settings field from the settings
 * provider. Of the four providers it takes, only these two feed into the client.
 */
package location.service;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocationClientFactory implements Factory<LocationClient> {
  public final Provider<Context> contextProvider;

  public final Provider<LocationSettings> settingsProvider;

  public final Provider<LocationPrefsStore> prefsProvider;

  public final Provider<ContextHelper> helperProvider;

  public LocationClientFactory(
    Provider<Context> contextProvider,
          Provider<LocationSettings> settingsProvider,
          Provider<LocationPrefsStore> prefsProvider,
          Provider<ContextHelper> helperProvider) {

    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.prefsProvider = prefsProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public LocationClient get() {
      LocationClient client = new LocationClient(contextProvider.get());
      // When wired by LocationComponent, this is the same LocationSettings instance that
      // LocationManager receives, because the settings provider is a DoubleCheck.
      client.settings = settingsProvider.get();
      // resolved, but not handed to the client
      prefsProvider.get();
      helperProvider.get();

      return client;
  }
}
