/*
 * Fills the thirteen manager fields of a BaseActivity from javax.inject Provider objects. The
 * constructor, or the static create factory that forwards to it, stores one provider per
 * dependency. injectMembers then calls get() on each provider in a fixed order and passes the
 * result to a matching static method that assigns the field directly. Those static methods can
 * also be called alone to set a single field. Nothing here reads a field back, so each value from
 * get() is stored exactly as returned, null included.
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

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * One instance can serve any number of BaseActivity objects because it holds only providers. Each
 * injectMembers call asks every provider again, so whether two activities share a manager or get
 * separate ones depends on how that provider was built.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * Each provider field is final and assigned once in the constructor, and nothing in this class
   * changes it afterwards.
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

  /**
   * Every parameter has a distinct type, so passing them out of order fails to compile rather than
   * wiring the wrong manager. No argument is checked for null; a null provider fails only later,
   * when injectMembers calls get() on it.
   */
  public BaseActivity_MembersInjector(Provider<PermissionManager> permissionManagerProvider,
      Provider<GsonManager> gsonManagerProvider, Provider<ActivityStatesManager> activityStatesManagerProvider,
      Provider<ConfigurationManager> configurationManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<ApiManager> apiManagerProvider, Provider<Mediamanager> mediamanagerProvider,
      Provider<ZNotificationManager> zNotificationManagerProvider,
      Provider<ServiceInstanceManager> serviceInstanceManagerProvider,
      Provider<AnalyticsDbManager> analyticsDbManagerProvider,
      Provider<NotificationPoster> notificationPosterProvider, Provider<TimerManager> timerManagerProvider,
      Provider<LocaleManager> localeManagerProvider) {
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
  }

  /**
   * Returns the interface type, so callers depend on MembersInjector<BaseActivity> rather than on
   * this class.
   */
  public static MembersInjector<BaseActivity> create(
      Provider<PermissionManager> permissionManagerProvider,
      Provider<GsonManager> gsonManagerProvider,
      Provider<ActivityStatesManager> activityStatesManagerProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<Mediamanager> mediamanagerProvider,
      Provider<ZNotificationManager> zNotificationManagerProvider,
      Provider<ServiceInstanceManager> serviceInstanceManagerProvider,
      Provider<AnalyticsDbManager> analyticsDbManagerProvider,
      Provider<NotificationPoster> notificationPosterProvider,
      Provider<TimerManager> timerManagerProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new BaseActivity_MembersInjector(permissionManagerProvider, gsonManagerProvider, activityStatesManagerProvider, configurationManagerProvider, sessionManagerProvider, apiManagerProvider, mediamanagerProvider, zNotificationManagerProvider, serviceInstanceManagerProvider, analyticsDbManagerProvider, notificationPosterProvider, timerManagerProvider, localeManagerProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Arguments are evaluated before the call, so with a null instance
    // permissionManagerProvider.get() still runs and the NullPointerException comes from the
    // assignment inside injectPermissionManager.
    injectPermissionManager(instance, permissionManagerProvider.get());
    injectGsonManager(instance, gsonManagerProvider.get());
    injectActivityStatesManager(instance, activityStatesManagerProvider.get());
    injectConfigurationManager(instance, configurationManagerProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectApiManager(instance, apiManagerProvider.get());
    injectMediamanager(instance, mediamanagerProvider.get());
    injectZNotificationManager(instance, zNotificationManagerProvider.get());
    injectServiceInstanceManager(instance, serviceInstanceManagerProvider.get());
    injectAnalyticsDbManager(instance, analyticsDbManagerProvider.get());
    injectNotificationPoster(instance, notificationPosterProvider.get());
    injectTimerManager(instance, timerManagerProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
  }

  /**
   * Each static inject method is one unchecked field assignment that overwrites whatever the field
   * held. This lets a caller replace one dependency without asking the other providers.
   */
  public static void injectPermissionManager(BaseActivity instance,
      PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }

  public static void injectGsonManager(BaseActivity instance, GsonManager gsonManager) {
    instance.gsonManager = gsonManager;
  }

  public static void injectActivityStatesManager(BaseActivity instance,
      ActivityStatesManager activityStatesManager) {
    instance.activityStatesManager = activityStatesManager;
  }

  public static void injectConfigurationManager(BaseActivity instance,
      ConfigurationManager configurationManager) {
    instance.configurationManager = configurationManager;
  }

  public static void injectSessionManager(BaseActivity instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectApiManager(BaseActivity instance, ApiManager apiManager) {
    instance.apiManager = apiManager;
  }

  public static void injectMediamanager(BaseActivity instance, Mediamanager mediamanager) {
    instance.mediamanager = mediamanager;
  }

  public static void injectZNotificationManager(BaseActivity instance,
      ZNotificationManager zNotificationManager) {
    instance.zNotificationManager = zNotificationManager;
  }

  public static void injectServiceInstanceManager(BaseActivity instance,
      ServiceInstanceManager serviceInstanceManager) {
    instance.serviceInstanceManager = serviceInstanceManager;
  }

  public static void injectAnalyticsDbManager(BaseActivity instance,
      AnalyticsDbManager analyticsDbManager) {
    instance.analyticsDbManager = analyticsDbManager;
  }

  public static void injectNotificationPoster(BaseActivity instance,
      NotificationPoster notificationPoster) {
    instance.notificationPoster = notificationPoster;
  }

  public static void injectTimerManager(BaseActivity instance, TimerManager timerManager) {
    instance.timerManager = timerManager;
  }

  public static void injectLocaleManager(BaseActivity instance, LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }
}
