package com.ixromex.multiserviceoperator.managers;

import android.content.Context;

import l.c.b;

import r.a.a;

/**
 * Creates a new ZNotificationManager on every get(); nothing is cached here.
 */
public final class ZNotificationManager_Factory implements b<ZNotificationManager> {
  public final a<Context> contextProvider;

  public final a<Mediamanager> mediamanagerProvider;

  public ZNotificationManager_Factory(a<Context> contextProvider, a<Mediamanager> mediamanagerProvider) {
    this.contextProvider = contextProvider;
    this.mediamanagerProvider = mediamanagerProvider;
  }

  @Override
  public ZNotificationManager get() {
    // Mediamanager is assigned only after the constructor returns, so it is still null while the
    // constructor runs.
    ZNotificationManager instance = newInstance(contextProvider.get());
    ZNotificationManager_MembersInjector.injectMediamanager(instance, mediamanagerProvider.get());
    return instance;
  }

  public static ZNotificationManager_Factory create(a<Context> contextProvider,
      a<Mediamanager> mediamanagerProvider) {
    return new ZNotificationManager_Factory(contextProvider, mediamanagerProvider);
  }

  public static ZNotificationManager newInstance(Context context) {
    return new ZNotificationManager(context);
  }
}
