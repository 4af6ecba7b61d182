/*
 * Builds a ConfigurationManager from a Context and then sets its sessionManager field, pulling
 * both values from the stored providers on every get() call.
 */
package com.ixromex.multiserviceoperator.managers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigurationManager_Factory implements Factory<ConfigurationManager> {
  public final Provider<Context> contextProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public ConfigurationManager_Factory(
      Provider<Context> contextProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.contextProvider = contextProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ConfigurationManager get() {
    // Construction comes first and injection second, so the ConfigurationManager constructor runs
    // before this factory assigns sessionManager and cannot rely on it.
    ConfigurationManager instance = newInstance(contextProvider.get());
    ConfigurationManager_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }

  public static ConfigurationManager_Factory create(Provider<Context> contextProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new ConfigurationManager_Factory(contextProvider, sessionManagerProvider);
  }

  /**
   * Takes only the Context; sessionManager has to be set separately afterwards.
   */
  public static ConfigurationManager newInstance(Context context) {
    return new ConfigurationManager(context);
  }
}
