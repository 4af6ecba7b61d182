/*
 * Fills the dependency fields of an existing TaxiRideAllotmentActivity from fourteen Dagger
 * providers. The constructor or the static create factory only stores the providers. injectMembers
 * later calls get() on each provider at injection time. It hands thirteen of the results to the
 * static setters of BaseActivity_MembersInjector, which cover the fields the activity inherits.
 * The last result goes to this class's own injectApiManager, which sets the activity's own
 * apiManager field. Two separate ApiManager providers exist, so the inherited field and the
 * activity's field are fed independently.
 */
package com.ixromex.multiserviceoperator.activity.allotment;

import com.ixromex.multiserviceoperator.activity.BaseActivity_MembersInjector;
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

public final class TaxiRideAllotmentActivity_MembersInjector implements MembersInjector<TaxiRideAllotmentActivity> {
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
   * Second ApiManager provider, used only for the activity's own apiManager field;
   * apiManagerProvider above feeds the inherited one through BaseActivity_MembersInjector.
   */
  public final Provider<ApiManager> apiManagerProvider2;

  /**
   * Stores the providers without calling get(), so no dependency is created until injectMembers
   * runs.
   */
  public TaxiRideAllotmentActivity_MembersInjector(Provider<PermissionManager> permissionManagerProvider, Provider<GsonManager> gsonManagerProvider, Provider<ActivityStatesManager> activityStatesManagerProvider, Provider<ConfigurationManager> configurationManagerProvider, Provider<SessionManager> sessionManagerProvider, Provider<ApiManager> apiManagerProvider, Provider<Mediamanager> mediamanagerProvider, Provider<ZNotificationManager> zNotificationManagerProvider, Provider<ServiceInstanceManager> serviceInstanceManagerProvider, Provider<AnalyticsDbManager> analyticsDbManagerProvider, Provider<NotificationPoster> notificationPosterProvider, Provider<TimerManager> timerManagerProvider, Provider<LocaleManager> localeManagerProvider, Provider<ApiManager> apiManagerProvider2) {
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
    this.apiManagerProvider2 = apiManagerProvider2;
  }

  /**
   * Parameters must keep the constructor's order: the two ApiManager providers share a type, so
   * swapping them still compiles but routes each value to the other field.
   */
  public static MembersInjector<TaxiRideAllotmentActivity> create(
      Provider<PermissionManager> permissionManagerProvider,
      Provider<GsonManager> gsonManagerProvider,
      Provider<ActivityStatesManager> activityStatesManagerProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<ApiManager> apiManagerProvider,
      Provider<Mediamanager> mediamanagerProvider,
      Provider<ZNotificationManager> zNotificationManagerProvider,
      Provider<ServiceInstanceManager> serviceInstanceManagerProvider,
      Provider<AnalyticsDbManager> analyticsDbManagerProvider,
      Provider<NotificationPoster> notificationPosterProvider,
      Provider<TimerManager> timerManagerProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<ApiManager> apiManagerProvider2) {
    return new TaxiRideAllotmentActivity_MembersInjector(permissionManagerProvider, gsonManagerProvider, activityStatesManagerProvider, configurationManagerProvider, sessionManagerProvider, apiManagerProvider, mediamanagerProvider, zNotificationManagerProvider, serviceInstanceManagerProvider, analyticsDbManagerProvider, notificationPosterProvider, timerManagerProvider, localeManagerProvider, apiManagerProvider2);
  }

  /**
   * Static so it can be called without an injector instance; it assigns the field directly, which
   * needs apiManager visible from this package.
   */
  public static void injectApiManager(TaxiRideAllotmentActivity instance,
      ApiManager apiManager) {
    instance.apiManager = apiManager;
  }

  /**
   * The inherited fields are set first through the base injector and the activity's own field
   * last; each get() is evaluated here, once per injection.
   */
  @Override
  public void injectMembers(TaxiRideAllotmentActivity instance) {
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
    // Feeds the activity's own apiManager field from the second provider, after all base-class
    // fields are set.
    injectApiManager(instance, apiManagerProvider2.get());
  }
}
