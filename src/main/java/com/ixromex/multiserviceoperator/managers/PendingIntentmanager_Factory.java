/*
 * Dagger Factory that builds PendingIntentmanager from a Context provider.
 */
package com.ixromex.multiserviceoperator.managers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PendingIntentmanager_Factory implements Factory<PendingIntentmanager> {
  public final Provider<Context> contextProvider;

  public PendingIntentmanager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PendingIntentmanager get() {
    return new PendingIntentmanager(contextProvider.get());
  }

  public static PendingIntentmanager_Factory create(Provider<Context> contextProvider) {
    return new PendingIntentmanager_Factory(contextProvider);
  }

  /**
   * Builds a manager directly from a Context, bypassing the provider.
   */
  public static PendingIntentmanager newInstance(Context context) {
    return new PendingIntentmanager(context);
  }
}
