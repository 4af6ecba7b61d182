/*
 * Builds a NotificationStatusManager for Dagger in two phases. First, the constructor receives
 * only a Context. Then five more dependencies are assigned to its fields through the static
 * methods of NotificationStatusManager_MembersInjector. The six providers are fixed at
 * construction, and each is asked for one value per get() call; newInstance() performs only the
 * first phase.
 */
package com.ixromex.multiserviceoperator.managers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationStatusManager_Factory
    implements Factory<NotificationStatusManager> {
  /**
   * Only contextProvider feeds the constructor; the other five feed field injection after
   * construction.
   */
  public final Provider<Context> contextProvider;

  public final Provider<ZNotificationManager> zNotificationManagerProvider;

  public final Provider<PendingIntentmanager> pendingIntentmanagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<ActivityStatesManager> activityStatesManagerProvider;

  public final Provider<ProgressNotification> progressNotificationProvider;

  public NotificationStatusManager_Factory(
      Provider<Context> contextProvider,
      Provider<ZNotificationManager> zNotificationManagerProvider,
      Provider<PendingIntentmanager> pendingIntentmanagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ActivityStatesManager> activityStatesManagerProvider,
      Provider<ProgressNotification> progressNotificationProvider) {
    this.contextProvider = contextProvider;
    this.zNotificationManagerProvider = zNotificationManagerProvider;
    this.pendingIntentmanagerProvider = pendingIntentmanagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.activityStatesManagerProvider = activityStatesManagerProvider;
    this.progressNotificationProvider = progressNotificationProvider;
  }

  @Override
  public NotificationStatusManager get() {
    // The constructor runs before any of the five fields are set, so it cannot use them. They are
    // filled in this fixed order, and if one provider throws, the object is dropped and never
    // returned.
    NotificationStatusManager instance = newInstance(contextProvider.get());
    NotificationStatusManager_MembersInjector.injectZNotificationManager(instance, zNotificationManagerProvider.get());
    NotificationStatusManager_MembersInjector.injectPendingIntentmanager(instance, pendingIntentmanagerProvider.get());
    NotificationStatusManager_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    NotificationStatusManager_MembersInjector.injectActivityStatesManager(instance, activityStatesManagerProvider.get());
    NotificationStatusManager_MembersInjector.injectProgressNotification(instance, progressNotificationProvider.get());
    return instance;
  }

  public static NotificationStatusManager_Factory create(Provider<Context> contextProvider,
      Provider<ZNotificationManager> zNotificationManagerProvider,
      Provider<PendingIntentmanager> pendingIntentmanagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ActivityStatesManager> activityStatesManagerProvider,
      Provider<ProgressNotification> progressNotificationProvider) {
    return new NotificationStatusManager_Factory(contextProvider, zNotificationManagerProvider, pendingIntentmanagerProvider, sessionManagerProvider, activityStatesManagerProvider, progressNotificationProvider);
  }

  /**
   * The zNotificationManager, pendingIntentmanager, sessionManager, activityStatesManager and
   * progressNotification fields of the returned object are not set here. Callers outside get()
   * must inject them before use.
   */
  public static NotificationStatusManager newInstance(Context context) {
    return new NotificationStatusManager(context);
  }
}
