package com.ixromex.multiserviceoperator.managers;

import l.b;

import r.a.a;

/**
 * Sets only the mediamanager field; the factory supplies the Context through the constructor.
 */
public final class ZNotificationManager_MembersInjector implements b<ZNotificationManager> {
  public final a<Mediamanager> mediamanagerProvider;

  public ZNotificationManager_MembersInjector(a<Mediamanager> mediamanagerProvider) {
    this.mediamanagerProvider = mediamanagerProvider;
  }

  public static b<ZNotificationManager> create(a<Mediamanager> mediamanagerProvider) {
    return new ZNotificationManager_MembersInjector(mediamanagerProvider);
  }

  @Override
  public void injectMembers(ZNotificationManager instance) {
    injectMediamanager(instance, mediamanagerProvider.get());
  }

  public static void injectMediamanager(ZNotificationManager instance,
      Mediamanager mediamanager) {
    // Overwrites any Mediamanager already set on the instance.
    instance.mediamanager = mediamanager;
  }
}
