/*
 * Assigns five dependency fields of an already constructed NotificationStatusManager. Its static
 * inject methods are called in two ways. injectMembers calls them with a value pulled from each
 * stored provider. NotificationStatusManager_Factory calls them directly with values it fetched
 * itself. The Context handed to the constructor is not part of this injector.
 */
package com.ixromex.multiserviceoperator.managers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationStatusManager_MembersInjector
    implements MembersInjector<NotificationStatusManager> {
  /**
   * Providers are held instead of values, so nothing is resolved until injectMembers runs.
   */
  public final Provider<ZNotificationManager> zNotificationManagerProvider;

  public final Provider<PendingIntentmanager> pendingIntentmanagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<ActivityStatesManager> activityStatesManagerProvider;

  public final Provider<ProgressNotification> progressNotificationProvider;

  /**
   * Stores the five providers in the same order as the fields; no provider is called here.
   */
  public NotificationStatusManager_MembersInjector(
      Provider<ZNotificationManager> zNotificationManagerProvider,
      Provider<PendingIntentmanager> pendingIntentmanagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ActivityStatesManager> activityStatesManagerProvider,
      Provider<ProgressNotification> progressNotificationProvider) {
    this.zNotificationManagerProvider = zNotificationManagerProvider;
    this.pendingIntentmanagerProvider = pendingIntentmanagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.activityStatesManagerProvider = activityStatesManagerProvider;
    this.progressNotificationProvider = progressNotificationProvider;
  }

  /**
   * Static equivalent of the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<NotificationStatusManager> create(
      Provider<ZNotificationManager> zNotificationManagerProvider,
      Provider<PendingIntentmanager> pendingIntentmanagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ActivityStatesManager> activityStatesManagerProvider,
      Provider<ProgressNotification> progressNotificationProvider) {
    return new NotificationStatusManager_MembersInjector(zNotificationManagerProvider, pendingIntentmanagerProvider, sessionManagerProvider, activityStatesManagerProvider, progressNotificationProvider);
  }

  /**
   * Each inject method is a plain assignment: it overwrites any earlier value, stores null as
   * given, and needs the target field to be reachable from this package.
   */
  public static void injectZNotificationManager(NotificationStatusManager instance,
      ZNotificationManager zNotificationManager) {
    instance.zNotificationManager = zNotificationManager;
  }

  public static void injectPendingIntentmanager(NotificationStatusManager instance,
      PendingIntentmanager pendingIntentmanager) {
    instance.pendingIntentmanager = pendingIntentmanager;
  }

  public static void injectSessionManager(NotificationStatusManager instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectActivityStatesManager(NotificationStatusManager instance,
      ActivityStatesManager activityStatesManager) {
    instance.activityStatesManager = activityStatesManager;
  }

  public static void injectProgressNotification(NotificationStatusManager instance,
      ProgressNotification progressNotification) {
    instance.progressNotification = progressNotification;
  }

  /**
   * The injection order here matches NotificationStatusManager_Factory.get(). A provider that
   * throws leaves the earlier fields assigned and the later ones as they were.
   */
  @Override
  public void injectMembers(NotificationStatusManager instance) {
    injectZNotificationManager(instance, zNotificationManagerProvider.get());
    injectPendingIntentmanager(instance, pendingIntentmanagerProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectActivityStatesManager(instance, activityStatesManagerProvider.get());
    injectProgressNotification(instance, progressNotificationProvider.get());
  }
}
