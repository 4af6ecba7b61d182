/*
 * Dagger Factory that creates PermissionManager instances from a Context provider.
 */
package com.ixromex.multiserviceoperator.managers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionManager_Factory implements Factory<PermissionManager> {
  public final Provider<Context> contextProvider;

  public PermissionManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionManager get() {
    return new PermissionManager(contextProvider.get());
  }

  public static PermissionManager_Factory create(Provider<Context> contextProvider) {
    return new PermissionManager_Factory(contextProvider);
  }

  /**
   * Builds one directly from a Context without going through a provider.
   */
  public static PermissionManager newInstance(Context context) {
    return new PermissionManager(context);
  }
}
