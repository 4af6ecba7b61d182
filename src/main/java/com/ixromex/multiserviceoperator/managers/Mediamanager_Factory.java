/*
 * Builds a Mediamanager for Dagger by handing a Context from the stored provider to its
 * constructor, with no field injection afterwards.
 */
package com.ixromex.multiserviceoperator.managers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Mediamanager_Factory implements Factory<Mediamanager> {
  public final Provider<Context> contextProvider;

  public Mediamanager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Mediamanager get() {
    // Each call constructs a new Mediamanager, whose constructor prepares a player and looks up
    // the vibrator. Because mediaPlayer is static, every new instance replaces the player that
    // earlier instances share.
    return newInstance(contextProvider.get());
  }

  public static Mediamanager_Factory create(Provider<Context> contextProvider) {
    return new Mediamanager_Factory(contextProvider);
  }

  public static Mediamanager newInstance(Context context) {
    return new Mediamanager(context);
  }
}
