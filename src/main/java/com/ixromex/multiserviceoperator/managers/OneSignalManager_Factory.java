/*
 * Builds a OneSignalManager for Dagger. The constructor gets a Context, and then
 * analyticsDbManager, notificationStatusManager and sessionManager are assigned through the static
 * methods of OneSignalManager_MembersInjector. Each get() asks every provider for one value and
 * returns the populated object.
 */
package com.ixromex.multiserviceoperator.managers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OneSignalManager_Factory implements Factory<OneSignalManager> {
  /**
   * Used only for the constructor argument; the other three providers feed field injection.
   */
  public final Provider<Context> contextProvider;

  public final Provider<AnalyticsDbManager> analyticsDbManagerProvider;

  public final Provider<NotificationStatusManager> notificationStatusManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public OneSignalManager_Factory(Provider<Context> contextProvider,
      Provider<AnalyticsDbManager> analyticsDbManagerProvider,
      Provider<NotificationStatusManager> notificationStatusManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.contextProvider = contextProvider;
    this.analyticsDbManagerProvider = analyticsDbManagerProvider;
    this.notificationStatusManagerProvider = notificationStatusManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public OneSignalManager get() {
    // Construction precedes injection, so the OneSignalManager constructor runs with its three
    // manager fields still null. If any provider throws, the partly filled object is discarded.
    OneSignalManager instance = newInstance(contextProvider.get());
    OneSignalManager_MembersInjector.injectAnalyticsDbManager(instance, analyticsDbManagerProvider.get());
    OneSignalManager_MembersInjector.injectNotificationStatusManager(instance, notificationStatusManagerProvider.get());
    OneSignalManager_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }

  public static OneSignalManager_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticsDbManager> analyticsDbManagerProvider,
      Provider<NotificationStatusManager> notificationStatusManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new OneSignalManager_Factory(contextProvider, analyticsDbManagerProvider, notificationStatusManagerProvider, sessionManagerProvider);
  }

  /**
   * Returns an object whose three manager fields are still null. Calling showNotification on it
   * before injection would dereference a null analyticsDbManager.
   */
  public static OneSignalManager newInstance(Context context) {
    return new OneSignalManager(context);
  }
}
