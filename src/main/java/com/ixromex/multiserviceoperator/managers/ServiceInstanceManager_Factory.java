/*
 * Dagger Factory that produces ServiceInstanceManager objects from a Context provider.
 */
package com.ixromex.multiserviceoperator.managers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceInstanceManager_Factory implements Factory<ServiceInstanceManager> {
  public final Provider<Context> contextProvider;

  public ServiceInstanceManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ServiceInstanceManager get() {
    return new ServiceInstanceManager(contextProvider.get());
  }

  public static ServiceInstanceManager_Factory create(Provider<Context> contextProvider) {
    return new ServiceInstanceManager_Factory(contextProvider);
  }

  /**
   * Builds a manager directly from a Context, skipping the provider used by get().
   */
  public static ServiceInstanceManager newInstance(Context ctx) {
    return new ServiceInstanceManager(ctx);
  }
}
