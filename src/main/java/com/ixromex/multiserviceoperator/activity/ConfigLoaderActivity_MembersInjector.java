/*
 * Fills the injectable fields of a ConfigLoaderActivity from fourteen Dagger providers. The static
 * create factory and the constructor only store the providers; no dependency is requested until
 * injectMembers runs. Each injectMembers call invokes get() once on every provider, so whether
 * repeated injections share an instance depends only on what each provider returns. Thirteen of
 * the values go into fields declared on BaseActivity through BaseActivity_MembersInjector's static
 * setters, and the last goes into the activity's own shortcutUtils field.
 */
package com.ixromex.multiserviceoperator.activity;

import com.ixromex.multiserviceoperator.developer.NotificationPoster;
import com.ixromex.multiserviceoperator.managers.ActivityStatesManager;
import com.ixromex.multiserviceoperator.managers.AnalyticsDbManager;
import com.ixromex.multiserviceoperator.managers.ApiManager;
import com.ixromex.multiserviceoperator.managers.ConfigurationManager;
import com.ixromex.multiserviceoperator.managers.GsonManager;
import com.ixromex.multiserviceoperator.managers.LocaleManager;
import com.ixromex.multiserviceoperator.managers.Mediamanager;
import com.ixromex.multiserviceoperator.managers.PermissionManager;
import com.ixromex.multiserviceoperator.managers.ServiceInstanceManager;
import com.ixromex.multiserviceoperator.managers.SessionManager;
import com.ixromex.multiserviceoperator.managers.TimerManager;
import com.ixromex.multiserviceoperator.managers.ZNotificationManager;
import com.ixromex.multiserviceoperator.utils.ShortcutUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfigLoaderActivity_MembersInjector implements MembersInjector<ConfigLoaderActivity> {
  /**
   * One provider per injected field, held unchanged for the injector's lifetime so each injection
   * pass can ask it for a value.
   */
  public final Provider<PermissionManager> permissionManagerProvider;

  public final Provider<GsonManager> gsonManagerProvider;

  public final Provider<ActivityStatesManager> activityStatesManagerProvider;

  public final Provider<ConfigurationManager> configurationManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<ApiManager> apiManagerProvider;

  public final Provider<Mediamanager> mediamanagerProvider;

  public final Provider<ZNotificationManager> zNotificationManagerProvider;

  public final Provider<ServiceInstanceManager> serviceInstanceManagerProvider;

  public final Provider<AnalyticsDbManager> analyticsDbManagerProvider;

  public final Provider<NotificationPoster> notificationPosterProvider;

  public final Provider<TimerManager> timerManagerProvider;

  public final Provider<LocaleManager> localeManagerProvider;

  public final Provider<ShortcutUtils> shortcutUtilsProvider;

  /**
   * Parameter order is the order that create forwards its arguments in, so the two signatures must
   * be changed together or providers land in the wrong fields.
   */
  public ConfigLoaderActivity_MembersInjector(Provider<PermissionManager> permissionManagerProvider,
      Provider<GsonManager> gsonManagerProvider, Provider<ActivityStatesManager> activityStatesManagerProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<ApiManager> apiManagerProvider,
      Provider<Mediamanager> mediamanagerProvider, Provider<ZNotificationManager> zNotificationManagerProvider,
      Provider<ServiceInstanceManager> serviceInstanceManagerProvider,
      Provider<AnalyticsDbManager> analyticsDbManagerProvider,
      Provider<NotificationPoster> notificationPosterProvider, Provider<TimerManager> timerManagerProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<ShortcutUtils> shortcutUtilsProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.gsonManagerProvider = gsonManagerProvider;
    this.activityStatesManagerProvider = activityStatesManagerProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.mediamanagerProvider = mediamanagerProvider;
    this.zNotificationManagerProvider = zNotificationManagerProvider;
    this.serviceInstanceManagerProvider = serviceInstanceManagerProvider;
    this.analyticsDbManagerProvider = analyticsDbManagerProvider;
    this.notificationPosterProvider = notificationPosterProvider;
    this.timerManagerProvider = timerManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.shortcutUtilsProvider = shortcutUtilsProvider;
  }

  /**
   * Entry point used to build the injector; it adds no logic beyond the constructor, and it
   * returns the MembersInjector interface type.
   */
  public static MembersInjector<ConfigLoaderActivity> create(
      Provider<PermissionManager> permissionManagerProvider, Provider<GsonManager> gsonManagerProvider,
      Provider<ActivityStatesManager> activityStatesManagerProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<ApiManager> apiManagerProvider,
      Provider<Mediamanager> mediamanagerProvider, Provider<ZNotificationManager> zNotificationManagerProvider,
      Provider<ServiceInstanceManager> serviceInstanceManagerProvider,
      Provider<AnalyticsDbManager> analyticsDbManagerProvider,
      Provider<NotificationPoster> notificationPosterProvider, Provider<TimerManager> timerManagerProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<ShortcutUtils> shortcutUtilsProvider) {
    return new ConfigLoaderActivity_MembersInjector(permissionManagerProvider, gsonManagerProvider, activityStatesManagerProvider, configurationManagerProvider, sessionManagerProvider, apiManagerProvider, mediamanagerProvider, zNotificationManagerProvider, serviceInstanceManagerProvider, analyticsDbManagerProvider, notificationPosterProvider, timerManagerProvider, localeManagerProvider, shortcutUtilsProvider);
  }

  /**
   * Writes the field directly, so shortcutUtils on ConfigLoaderActivity must stay reachable from
   * this package; being static, it can also set the field without an injector instance.
   */
  public static void injectShortcutUtils(ConfigLoaderActivity instance,
      ShortcutUtils shortcutUtils) {
    instance.shortcutUtils = shortcutUtils;
  }

  /**
   * Sets the base-class fields first and the subclass's own field last, matching the class
   * hierarchy, and reads every provider each time it is called.
   */
  @Override
  public void injectMembers(ConfigLoaderActivity instance) {
    // Base-class fields are set through BaseActivity_MembersInjector because they are declared on
    // BaseActivity, so this class stays unaffected by how those fields are stored.
    BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    BaseActivity_MembersInjector.injectGsonManager(instance, gsonManagerProvider.get());
    BaseActivity_MembersInjector.injectActivityStatesManager(instance, activityStatesManagerProvider.get());
    BaseActivity_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectApiManager(instance, apiManagerProvider.get());
    BaseActivity_MembersInjector.injectMediamanager(instance, mediamanagerProvider.get());
    BaseActivity_MembersInjector.injectZNotificationManager(instance, zNotificationManagerProvider.get());
    BaseActivity_MembersInjector.injectServiceInstanceManager(instance, serviceInstanceManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsDbManager(instance, analyticsDbManagerProvider.get());
    BaseActivity_MembersInjector.injectNotificationPoster(instance, notificationPosterProvider.get());
    BaseActivity_MembersInjector.injectTimerManager(instance, timerManagerProvider.get());
    BaseActivity_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    // The only field specific to ConfigLoaderActivity; it uses the same static setter that outside
    // callers can use.
    injectShortcutUtils(instance, shortcutUtilsProvider.get());
  }
}
