/*
 * Copies values from eight Dagger providers into BaseFragment's public @Inject fields. The
 * component keeps one injector built through create and calls injectMembers on each fragment it is
 * asked to inject. Each field is set by its own static method, which writes the public field
 * directly, so those fields must stay non-private for this class to compile.
 */
package com.ixromex.multiserviceoperator;

import com.ixromex.multiserviceoperator.developer.NotificationPoster;
import com.ixromex.multiserviceoperator.managers.ActivityStatesManager;
import com.ixromex.multiserviceoperator.managers.ApiManager;
import com.ixromex.multiserviceoperator.managers.ConfigurationManager;
import com.ixromex.multiserviceoperator.managers.GsonManager;
import com.ixromex.multiserviceoperator.managers.Mediamanager;
import com.ixromex.multiserviceoperator.managers.PermissionManager;
import com.ixromex.multiserviceoperator.managers.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger MembersInjector for BaseFragment. It fills the eight managers the fragments share.
 */
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  /**
   * The providers are kept, not their values. get() runs again on every injectMembers call, so
   * whether two fragments share one manager depends on how each provider is bound.
   */
  public final Provider<PermissionManager> permissionManagerProvider;

  public final Provider<GsonManager> gsonManagerProvider;

  public final Provider<ActivityStatesManager> activityStatesManagerProvider;

  public final Provider<ConfigurationManager> configurationManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<ApiManager> apiManagerProvider;

  public final Provider<Mediamanager> mediamanagerProvider;

  public final Provider<NotificationPoster> notificationPosterProvider;

  /**
   * Stores the providers without calling them, so building the injector creates no managers.
   */
  public BaseFragment_MembersInjector(Provider<PermissionManager> permissionManagerProvider,
      Provider<GsonManager> gsonManagerProvider,
      Provider<ActivityStatesManager> activityStatesManagerProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<ApiManager> apiManagerProvider,
      Provider<Mediamanager> mediamanagerProvider,
      Provider<NotificationPoster> notificationPosterProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.gsonManagerProvider = gsonManagerProvider;
    this.activityStatesManagerProvider = activityStatesManagerProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.mediamanagerProvider = mediamanagerProvider;
    this.notificationPosterProvider = notificationPosterProvider;
  }

  /**
   * The factory the component calls. It returns the same object the constructor would build.
   */
  public static MembersInjector<BaseFragment> create(
      Provider<PermissionManager> permissionManagerProvider,
      Provider<GsonManager> gsonManagerProvider,
      Provider<ActivityStatesManager> activityStatesManagerProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<ApiManager> apiManagerProvider,
      Provider<Mediamanager> mediamanagerProvider,
      Provider<NotificationPoster> notificationPosterProvider) {
    return new BaseFragment_MembersInjector(
        permissionManagerProvider, gsonManagerProvider, activityStatesManagerProvider, configurationManagerProvider, sessionManagerProvider, apiManagerProvider, mediamanagerProvider, notificationPosterProvider);
  }

  /**
   * Fields are set in this fixed order. If a provider's get() throws, the fields set before it
   * keep their new values and the later ones stay as they were.
   */
  @Override
  public void injectMembers(BaseFragment instance) {
    injectPermissionManager(instance, permissionManagerProvider.get());
    injectGsonManager(instance, gsonManagerProvider.get());
    injectActivityStatesManager(instance, activityStatesManagerProvider.get());
    injectConfigurationManager(instance, configurationManagerProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectApiManager(instance, apiManagerProvider.get());
    injectMediamanager(instance, mediamanagerProvider.get());
    injectNotificationPoster(instance, notificationPosterProvider.get());
  }

  /**
   * Static and per field, so a component can set one field without going through injectMembers.
   * Every inject method below works the same way and overwrites any value already there.
   */
  public static void injectPermissionManager(BaseFragment instance,
      PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }

  public static void injectGsonManager(BaseFragment instance, GsonManager gsonManager) {
    instance.gsonManager = gsonManager;
  }

  public static void injectActivityStatesManager(BaseFragment instance,
      ActivityStatesManager activityStatesManager) {
    instance.activityStatesManager = activityStatesManager;
  }

  public static void injectConfigurationManager(BaseFragment instance,
      ConfigurationManager configurationManager) {
    instance.configurationManager = configurationManager;
  }

  public static void injectSessionManager(BaseFragment instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectApiManager(BaseFragment instance, ApiManager apiManager) {
    instance.apiManager = apiManager;
  }

  public static void injectMediamanager(BaseFragment instance, Mediamanager mediamanager) {
    instance.mediamanager = mediamanager;
  }

  public static void injectNotificationPoster(BaseFragment instance,
      NotificationPoster notificationPoster) {
    instance.notificationPoster = notificationPoster;
  }
}
