/*
 * Dagger Factory that supplies ProgressNotification instances from a Context provider.
 */
package com.ixromex.multiserviceoperator.managers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgressNotification_Factory implements Factory<ProgressNotification> {
  public final Provider<Context> contextProvider;

  public ProgressNotification_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ProgressNotification get() {
    return new ProgressNotification(contextProvider.get());
  }

  public static ProgressNotification_Factory create(Provider<Context> contextProvider) {
    return new ProgressNotification_Factory(contextProvider);
  }

  /**
   * Creates one directly from a Context, with the same channel setup the constructor always runs.
   */
  public static ProgressNotification newInstance(Context context) {
    return new ProgressNotification(context);
  }
}
