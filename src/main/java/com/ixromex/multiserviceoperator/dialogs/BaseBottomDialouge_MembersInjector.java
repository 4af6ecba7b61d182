/*
 * Fills the eight manager fields of a BaseBottomDialouge. The constructor or the static create
 * factory captures one Provider per manager. injectMembers asks each provider for a value and
 * passes it to the matching static inject method, which assigns the field directly. The static
 * setters can also be called on their own to assign one field.
 */
package com.ixromex.multiserviceoperator.dialogs;

import com.ixromex.multiserviceoperator.managers.ActivityStatesManager;
import com.ixromex.multiserviceoperator.managers.AnalyticsDbManager;
import com.ixromex.multiserviceoperator.managers.ApiManager;
import com.ixromex.multiserviceoperator.managers.ConfigurationManager;
import com.ixromex.multiserviceoperator.managers.GsonManager;
import com.ixromex.multiserviceoperator.managers.Mediamanager;
import com.ixromex.multiserviceoperator.managers.PermissionManager;
import com.ixromex.multiserviceoperator.managers.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseBottomDialouge_MembersInjector implements MembersInjector<BaseBottomDialouge> {
  /**
   * The field order here matches the order of the constructor parameters, of create, and of the
   * calls in injectMembers.
   */
  public final Provider<PermissionManager> permissionManagerProvider;

  public final Provider<GsonManager> gsonManagerProvider;

  public final Provider<ActivityStatesManager> activityStatesManagerProvider;

  public final Provider<ConfigurationManager> configurationManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<ApiManager> apiManagerProvider;

  public final Provider<AnalyticsDbManager> analyticsDbManagerProvider;

  public final Provider<Mediamanager> mediamanagerProvider;

  /**
   * Only stores the providers. No provider is asked for a value until injectMembers runs.
   */
  public BaseBottomDialouge_MembersInjector(Provider<PermissionManager> permissionManagerProvider,
      Provider<GsonManager> gsonManagerProvider, Provider<ActivityStatesManager> activityStatesManagerProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<ApiManager> apiManagerProvider,
      Provider<AnalyticsDbManager> analyticsDbManagerProvider, Provider<Mediamanager> mediamanagerProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.gsonManagerProvider = gsonManagerProvider;
    this.activityStatesManagerProvider = activityStatesManagerProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.analyticsDbManagerProvider = analyticsDbManagerProvider;
    this.mediamanagerProvider = mediamanagerProvider;
  }

  /**
   * Returns a new injector holding the same eight providers. The parameters must be passed in the
   * declared order, because several neighbouring ones would be mixed up silently if reordered.
   */
  public static MembersInjector<BaseBottomDialouge> create(
      Provider<PermissionManager> permissionManagerProvider, Provider<GsonManager> gsonManagerProvider,
      Provider<ActivityStatesManager> activityStatesManagerProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<ApiManager> apiManagerProvider,
      Provider<AnalyticsDbManager> analyticsDbManagerProvider,
      Provider<Mediamanager> mediamanagerProvider) {
    return new BaseBottomDialouge_MembersInjector(
        permissionManagerProvider, gsonManagerProvider, activityStatesManagerProvider, configurationManagerProvider, sessionManagerProvider, apiManagerProvider, analyticsDbManagerProvider, mediamanagerProvider);
  }

  /**
   * Calls get on each provider once per instance, in field order: permission, gson, activity
   * states, configuration, session, api, analytics database, media. Each result is written to the
   * instance with no null check.
   */
  @Override
  public void injectMembers(BaseBottomDialouge instance) {
    injectPermissionManager(instance, permissionManagerProvider.get());
    injectGsonManager(instance, gsonManagerProvider.get());
    injectActivityStatesManager(instance, activityStatesManagerProvider.get());
    injectConfigurationManager(instance, configurationManagerProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectApiManager(instance, apiManagerProvider.get());
    injectAnalyticsDbManager(instance, analyticsDbManagerProvider.get());
    injectMediamanager(instance, mediamanagerProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay visible to this class. This applies to
   * every static setter below.
   */
  public static void injectPermissionManager(
      BaseBottomDialouge instance, PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }

  /**
   * Overwrites any earlier value in the field.
   */
  public static void injectGsonManager(BaseBottomDialouge instance, GsonManager gsonManager) {
    instance.gsonManager = gsonManager;
  }

  /**
   * Like the other setters, it takes the instance first and the value second.
   */
  public static void injectActivityStatesManager(
      BaseBottomDialouge instance, ActivityStatesManager activityStatesManager) {
    instance.activityStatesManager = activityStatesManager;
  }

  /**
   * Can be called alone to set just this field, without going through injectMembers.
   */
  public static void injectConfigurationManager(
      BaseBottomDialouge instance, ConfigurationManager configurationManager) {
    instance.configurationManager = configurationManager;
  }

  /**
   * A null value is stored as is.
   */
  public static void injectSessionManager(
      BaseBottomDialouge instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  /**
   * Assigns the apiManager field that getApiManager in BaseBottomDialouge returns.
   */
  public static void injectApiManager(BaseBottomDialouge instance, ApiManager apiManager) {
    instance.apiManager = apiManager;
  }

  /**
   * Assigns the field that getAnalyticsDbManager returns. BaseDialoge has no such field.
   */
  public static void injectAnalyticsDbManager(
      BaseBottomDialouge instance, AnalyticsDbManager analyticsDbManager) {
    instance.analyticsDbManager = analyticsDbManager;
  }

  /**
   * Last of the eight setters called from injectMembers.
   */
  public static void injectMediamanager(
      BaseBottomDialouge instance, Mediamanager mediamanager) {
    instance.mediamanager = mediamanager;
  }
}
