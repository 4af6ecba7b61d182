/*
 * Dagger factory that resolves a Context and an AtsTagManager from its two providers and passes
 * them to the SessionManager constructor. create() only stores the providers, and nothing is
 * resolved until get(). newInstance() skips the providers for callers that already hold both
 * values.
 */
package com.ixromex.multiserviceoperator.managers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a SessionManager over the provided context and ATS tag manager on every get(). All
 * instances share the same preferences file.
 */
public final class SessionManager_Factory implements Factory<SessionManager> {
  public final Provider<Context> contextProvider;

  public final Provider<AtsTagManager> atsTagManagerProvider;

  public SessionManager_Factory(Provider<Context> contextProvider,
      Provider<AtsTagManager> atsTagManagerProvider) {
    this.contextProvider = contextProvider;
    this.atsTagManagerProvider = atsTagManagerProvider;
  }

  @Override
  public SessionManager get() {
    // A new SessionManager is built on every call, since this factory keeps no instance; any
    // scoping must come from whatever wraps it.
    return newInstance(contextProvider.get(), atsTagManagerProvider.get());
  }

  public static SessionManager_Factory create(Provider<Context> contextProvider,
      Provider<AtsTagManager> atsTagManagerProvider) {
    return new SessionManager_Factory(contextProvider, atsTagManagerProvider);
  }

  public static SessionManager newInstance(Context context, AtsTagManager atsTagManager) {
    return new SessionManager(context, atsTagManager);
  }
}
