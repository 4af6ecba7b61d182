/*
 * Fills the six manager fields of a BaseDialoge. The providers are captured once, through the
 * constructor or create. injectMembers asks each provider for a value and hands it to a static
 * setter that writes the field. The setters are public and static, so one field can also be
 * assigned on its own.
 */
package com.ixromex.multiserviceoperator.dialogs;

import com.ixromex.multiserviceoperator.managers.ActivityStatesManager;
import com.ixromex.multiserviceoperator.managers.ApiManager;
import com.ixromex.multiserviceoperator.managers.ConfigurationManager;
import com.ixromex.multiserviceoperator.managers.GsonManager;
import com.ixromex.multiserviceoperator.managers.PermissionManager;
import com.ixromex.multiserviceoperator.managers.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseDialoge_MembersInjector implements MembersInjector<BaseDialoge> {
  /**
   * One provider per injected field. The order matches the constructor, create and injectMembers.
   */
  public final Provider<PermissionManager> permissionManagerProvider;

  public final Provider<GsonManager> gsonManagerProvider;

  public final Provider<ActivityStatesManager> activityStatesManagerProvider;

  public final Provider<ConfigurationManager> configurationManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<ApiManager> apiManagerProvider;

  /**
   * Only stores the providers. Values are requested later, in injectMembers.
   */
  public BaseDialoge_MembersInjector(Provider<PermissionManager> permissionManagerProvider,
      Provider<GsonManager> gsonManagerProvider, Provider<ActivityStatesManager> activityStatesManagerProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<ApiManager> apiManagerProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.gsonManagerProvider = gsonManagerProvider;
    this.activityStatesManagerProvider = activityStatesManagerProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  /**
   * Static factory that builds a new injector from the six providers in the declared order.
   */
  public static MembersInjector<BaseDialoge> create(
      Provider<PermissionManager> permissionManagerProvider, Provider<GsonManager> gsonManagerProvider,
      Provider<ActivityStatesManager> activityStatesManagerProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<ApiManager> apiManagerProvider) {
    return new BaseDialoge_MembersInjector(
        permissionManagerProvider, gsonManagerProvider, activityStatesManagerProvider, configurationManagerProvider, sessionManagerProvider, apiManagerProvider);
  }

  /**
   * Calls get once per provider for each instance and assigns the results in field order, with no
   * null check.
   */
  @Override
  public void injectMembers(BaseDialoge instance) {
    injectPermissionManager(instance, permissionManagerProvider.get());
    injectGsonManager(instance, gsonManagerProvider.get());
    injectActivityStatesManager(instance, activityStatesManagerProvider.get());
    injectConfigurationManager(instance, configurationManagerProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectApiManager(instance, apiManagerProvider.get());
  }

  /**
   * Writes straight to the field, which therefore has to remain accessible from this class.
   */
  public static void injectPermissionManager(
      BaseDialoge instance, PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }

  /**
   * Replaces any value already in the field.
   */
  public static void injectGsonManager(BaseDialoge instance, GsonManager gsonManager) {
    instance.gsonManager = gsonManager;
  }

  /**
   * Same shape as the other setters: the instance comes first, the value second.
   */
  public static void injectActivityStatesManager(
      BaseDialoge instance, ActivityStatesManager activityStatesManager) {
    instance.activityStatesManager = activityStatesManager;
  }

  /**
   * Assigns the field that getConfigurationManager returns.
   */
  public static void injectConfigurationManager(
      BaseDialoge instance, ConfigurationManager configurationManager) {
    instance.configurationManager = configurationManager;
  }

  /**
   * Assigns the field that getSessionmanager returns.
   */
  public static void injectSessionManager(BaseDialoge instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  /**
   * Assigns the field that getApiManager returns. This is the last of the six setters.
   */
  public static void injectApiManager(BaseDialoge instance, ApiManager apiManager) {
    instance.apiManager = apiManager;
  }
}
