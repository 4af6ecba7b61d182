/*
 * Dagger factory that builds an ApiManager with its no-argument constructor and then fills its
 * five public fields from the providers given to create or the constructor.
 */
package com.ixromex.multiserviceoperator.managers;

import com.ixromex.multiserviceoperator.developer.NotificationPoster;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiManager_Factory implements Factory<ApiManager> {
  /**
   * Each provider is queried on every get() call, not once at construction.
   */
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<AnalyticsDbManager> analyticsDbManagerProvider;

  public final Provider<NotificationPoster> notificationPosterProvider;

  public final Provider<ConfigurationManager> configurationManagerProvider;

  public final Provider<ZNotificationManager> zNotificationManagerProvider;

  public ApiManager_Factory(
      Provider<SessionManager> sessionManagerProvider,
      Provider<AnalyticsDbManager> analyticsDbManagerProvider,
      Provider<NotificationPoster> notificationPosterProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<ZNotificationManager> zNotificationManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsDbManagerProvider = analyticsDbManagerProvider;
    this.notificationPosterProvider = notificationPosterProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.zNotificationManagerProvider = zNotificationManagerProvider;
  }

  /**
   * Each call returns a new ApiManager, filled through ApiManager_MembersInjector in a fixed
   * order: session, analytics, notification poster, configuration, notification manager. The
   * injection has to finish before any request method is used, because those methods dereference
   * these fields.
   */
  @Override
  public ApiManager get() {
    ApiManager instance = newInstance();
    ApiManager_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    ApiManager_MembersInjector.injectAnalyticsDbManager(instance, analyticsDbManagerProvider.get());
    ApiManager_MembersInjector.injectNotificationPoster(instance, notificationPosterProvider.get());
    ApiManager_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
    ApiManager_MembersInjector.injectZNotificationManager(instance, zNotificationManagerProvider.get());
    return instance;
  }

  public static ApiManager_Factory create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<AnalyticsDbManager> analyticsDbManagerProvider,
      Provider<NotificationPoster> notificationPosterProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<ZNotificationManager> zNotificationManagerProvider) {
    return new ApiManager_Factory(
        sessionManagerProvider,
        analyticsDbManagerProvider,
        notificationPosterProvider,
        configurationManagerProvider,
        zNotificationManagerProvider);
  }

  /**
   * Returns an instance whose dependency fields are all null; it is only usable after injection,
   * as get() does.
   */
  public static ApiManager newInstance() {
    return new ApiManager();
  }
}
