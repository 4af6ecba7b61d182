/*
 * Sets the analyticsDbManager, notificationStatusManager and sessionManager fields of an existing
 * OneSignalManager. It does this either through injectMembers from the stored providers, or
 * through the static inject methods with values a caller already holds, as
 * OneSignalManager_Factory does.
 */
package com.ixromex.multiserviceoperator.managers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OneSignalManager_MembersInjector implements MembersInjector<OneSignalManager> {
  /**
   * Providers are resolved only when injectMembers runs, once per field per call.
   */
  public final Provider<AnalyticsDbManager> analyticsDbManagerProvider;

  public final Provider<NotificationStatusManager> notificationStatusManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public OneSignalManager_MembersInjector(
      Provider<AnalyticsDbManager> analyticsDbManagerProvider,
      Provider<NotificationStatusManager> notificationStatusManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.analyticsDbManagerProvider = analyticsDbManagerProvider;
    this.notificationStatusManagerProvider = notificationStatusManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<OneSignalManager> create(
      Provider<AnalyticsDbManager> analyticsDbManagerProvider,
      Provider<NotificationStatusManager> notificationStatusManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new OneSignalManager_MembersInjector(analyticsDbManagerProvider, notificationStatusManagerProvider, sessionManagerProvider);
  }

  /**
   * Plain field assignment: it overwrites any earlier value, stores null as given, and needs the
   * field to be reachable from this package.
   */
  public static void injectAnalyticsDbManager(OneSignalManager instance,
      AnalyticsDbManager analyticsDbManager) {
    instance.analyticsDbManager = analyticsDbManager;
  }

  public static void injectNotificationStatusManager(OneSignalManager instance,
      NotificationStatusManager notificationStatusManager) {
    instance.notificationStatusManager = notificationStatusManager;
  }

  public static void injectSessionManager(OneSignalManager instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  /**
   * Until this completes, showNotification would dereference a null field, since the
   * OneSignalManager constructor leaves all three unset.
   */
  @Override
  public void injectMembers(OneSignalManager instance) {
    injectAnalyticsDbManager(instance, analyticsDbManagerProvider.get());
    injectNotificationStatusManager(instance, notificationStatusManagerProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }
}
