/*
 * Builds a new NotificationPoster on every get(), taking a value from each provider at that
 * moment. Nothing is cached in this factory.
 */
package com.ixromex.multiserviceoperator.developer;

import android.content.Context;

import com.ixromex.multiserviceoperator.managers.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Both the context and the session manager reach the constructor; nothing is set afterwards.
 */
public final class NotificationPoster_Factory implements Factory<NotificationPoster> {
  public final Provider<Context> contextProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public NotificationPoster_Factory(Provider<Context> contextProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.contextProvider = contextProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public NotificationPoster get() {
    // Whether two posters share a Context or SessionManager depends only on what the providers
    // return on each call.
    return newInstance(contextProvider.get(), sessionManagerProvider.get());
  }

  public static NotificationPoster_Factory create(Provider<Context> contextProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new NotificationPoster_Factory(contextProvider, sessionManagerProvider);
  }

  /**
   * Lets code that already holds both values build a poster without going through the providers.
   */
  public static NotificationPoster newInstance(Context context, SessionManager sessionManager) {
    return new NotificationPoster(context, sessionManager);
  }
}
