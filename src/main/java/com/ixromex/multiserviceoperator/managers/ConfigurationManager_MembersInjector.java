/*
 * Assigns a SessionManager to the sessionManager field of an existing ConfigurationManager. It
 * does this either from the stored provider via injectMembers or from a value the caller supplies
 * via the static injectSessionManager.
 */
package com.ixromex.multiserviceoperator.managers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfigurationManager_MembersInjector implements MembersInjector<ConfigurationManager> {
  public final Provider<SessionManager> sessionManagerProvider;

  public ConfigurationManager_MembersInjector(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<ConfigurationManager> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new ConfigurationManager_MembersInjector(sessionManagerProvider);
  }

  public static void injectSessionManager(ConfigurationManager instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  /**
   * Asks the provider on each call and overwrites whatever sessionManager held before.
   */
  @Override
  public void injectMembers(ConfigurationManager instance) {
    injectSessionManager(instance, sessionManagerProvider.get());
  }
}
