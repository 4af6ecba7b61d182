/*
 * Fills the five dependency fields of an already constructed ApiManager from Dagger providers. A
 * caller can build this injector with create() and call injectMembers, which pulls one value from
 * each provider and hands it to the matching static inject method. A caller can also call those
 * static methods directly with values it already holds. The only state kept is the five providers
 * fixed at construction, so one injector can serve any number of ApiManager objects.
 */
package com.ixromex.multiserviceoperator.managers;

import com.ixromex.multiserviceoperator.developer.NotificationPoster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApiManager_MembersInjector implements MembersInjector<ApiManager> {
  /**
   * Providers are held instead of values, so each one is asked for a value only when injectMembers
   * runs, once per call.
   */
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<AnalyticsDbManager> analyticsDbManagerProvider;

  public final Provider<NotificationPoster> notificationPosterProvider;

  public final Provider<ConfigurationManager> configurationManagerProvider;

  public final Provider<ZNotificationManager> zNotificationManagerProvider;

  public ApiManager_MembersInjector(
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

  public static MembersInjector<ApiManager> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<AnalyticsDbManager> analyticsDbManagerProvider,
      Provider<NotificationPoster> notificationPosterProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<ZNotificationManager> zNotificationManagerProvider) {
    return new ApiManager_MembersInjector(
        sessionManagerProvider, analyticsDbManagerProvider, notificationPosterProvider, configurationManagerProvider, zNotificationManagerProvider);
  }

  /**
   * Assigns the field directly, so ApiManager.sessionManager must be reachable from this package;
   * the same holds for the other inject methods. A null argument is stored as given and overwrites
   * any earlier value.
   */
  public static void injectSessionManager(ApiManager instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectAnalyticsDbManager(ApiManager instance,
      AnalyticsDbManager analyticsDbManager) {
    instance.analyticsDbManager = analyticsDbManager;
  }

  public static void injectNotificationPoster(ApiManager instance,
      NotificationPoster notificationPoster) {
    instance.notificationPoster = notificationPoster;
  }

  public static void injectConfigurationManager(ApiManager instance,
      ConfigurationManager configurationManager) {
    instance.configurationManager = configurationManager;
  }

  public static void injectZNotificationManager(ApiManager instance,
      ZNotificationManager zNotificationManager) {
    instance.zNotificationManager = zNotificationManager;
  }

  /**
   * Runs the five assignments in a fixed order. If one provider's get() throws, the fields set
   * before it keep their new values and the later ones are left as they were.
   */
  @Override
  public void injectMembers(ApiManager instance) {
    injectSessionManager(instance, sessionManagerProvider.get());
    injectAnalyticsDbManager(instance, analyticsDbManagerProvider.get());
    injectNotificationPoster(instance, notificationPosterProvider.get());
    injectConfigurationManager(instance, configurationManagerProvider.get());
    injectZNotificationManager(instance, zNotificationManagerProvider.get());
  }
}
