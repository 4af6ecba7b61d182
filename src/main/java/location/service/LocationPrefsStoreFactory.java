/*
 * Creates a LocationPrefsStore from the Context on each get(); LocationComponent's DoubleCheck
 * wrapper keeps a single store per component.
 */
package location.service;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocationPrefsStoreFactory implements Factory<LocationPrefsStore> {
  public final Provider<Context> contextProvider;

  public LocationPrefsStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }


  @Override
  public LocationPrefsStore get() {
      LocationPrefsStore locationPrefsStore =
              new LocationPrefsStore(contextProvider.get());
    return locationPrefsStore;
  }
}
