/*
 * Dagger Factory for ZNotificationManager: get() calls the constructor with a Context from
 * contextProvider, which creates the channels and the Handler, then sets the mediamanager field
 * through ZNotificationManager_MembersInjector. Each get() call therefore makes a new instance,
 * and mediamanager is present only once the constructor has returned.
 */
package com.ixromex.multiserviceoperator.managers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZNotificationManager_Factory implements Factory<ZNotificationManager> {
  public final Provider<Context> contextProvider;

  public final Provider<Mediamanager> mediamanagerProvider;

  public ZNotificationManager_Factory(Provider<Context> contextProvider, Provider<Mediamanager> mediamanagerProvider) {
    this.contextProvider = contextProvider;
    this.mediamanagerProvider = mediamanagerProvider;
  }

  @Override
  public ZNotificationManager get() {
    ZNotificationManager instance = newInstance(contextProvider.get());
    ZNotificationManager_MembersInjector.injectMediamanager(instance, mediamanagerProvider.get());
    return instance;
  }

  public static ZNotificationManager_Factory create(Provider<Context> contextProvider,
      Provider<Mediamanager> mediamanagerProvider) {
    return new ZNotificationManager_Factory(contextProvider, mediamanagerProvider);
  }

  public static ZNotificationManager newInstance(Context context) {
    return new ZNotificationManager(context);
  }
}
