/*
 * Fills MainOneSignalService's dependency for Dagger. A component's inject call reaches
 * injectMembers, which takes one OneSignalManager from the provider and stores it in the service's
 * field.
 */
package com.ixromex.multiserviceoperator.common;

import com.ixromex.multiserviceoperator.managers.OneSignalManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets MainOneSignalService.oneSignalManager from the supplied provider.
 */
public final class MainOneSignalService_MembersInjector implements MembersInjector<MainOneSignalService> {
  public final Provider<OneSignalManager> oneSignalManagerProvider;

  public MainOneSignalService_MembersInjector(Provider<OneSignalManager> oneSignalManagerProvider) {
    this.oneSignalManagerProvider = oneSignalManagerProvider;
  }

  public static MembersInjector<MainOneSignalService> create(
      Provider<OneSignalManager> oneSignalManagerProvider) {
    return new MainOneSignalService_MembersInjector(oneSignalManagerProvider);
  }

  @Override
  public void injectMembers(MainOneSignalService instance) {
    // get() is called on every injection, so whether services share one OneSignalManager depends
    // on the provider's scope.
    injectOneSignalManager(instance, oneSignalManagerProvider.get());
  }

  public static void injectOneSignalManager(MainOneSignalService instance,
      OneSignalManager oneSignalManager) {
    // Assigns the field directly, which requires it to stay non-private and non-final.
    instance.oneSignalManager = oneSignalManager;
  }
}
