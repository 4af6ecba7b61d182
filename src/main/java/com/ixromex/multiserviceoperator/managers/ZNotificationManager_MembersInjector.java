/*
 * Dagger MembersInjector that sets ZNotificationManager's public mediamanager field after
 * construction. injectMembers takes a fresh value from mediamanagerProvider on each call, and the
 * static injectMediamanager lets ZNotificationManager_Factory make the same assignment without an
 * injector instance.
 */
package com.ixromex.multiserviceoperator.managers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZNotificationManager_MembersInjector implements MembersInjector<ZNotificationManager> {
  public final Provider<Mediamanager> mediamanagerProvider;

  public ZNotificationManager_MembersInjector(Provider<Mediamanager> mediamanagerProvider) {
    this.mediamanagerProvider = mediamanagerProvider;
  }

  public static MembersInjector<ZNotificationManager> create(Provider<Mediamanager> mediamanagerProvider) {
    return new ZNotificationManager_MembersInjector(mediamanagerProvider);
  }

  @Override
  public void injectMembers(ZNotificationManager instance) {
    injectMediamanager(instance, mediamanagerProvider.get());
  }

  public static void injectMediamanager(ZNotificationManager instance,
      Mediamanager mediamanager) {
    instance.mediamanager = mediamanager;
  }
}
