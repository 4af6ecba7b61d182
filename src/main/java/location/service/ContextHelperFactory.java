/*
 * Builds a new ContextHelper from the current Context on every get(); LocationComponent wraps this
 * factory in DoubleCheck, so only one helper is created per component.
 */
package location.service;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContextHelperFactory implements Factory<ContextHelper> {
  public final Provider<Context> contextProvider;

  public ContextHelperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContextHelper get() {
      ContextHelper helper = new ContextHelper(contextProvider.get());

    return helper;
  }
}
