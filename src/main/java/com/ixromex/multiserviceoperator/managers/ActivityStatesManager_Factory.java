/*
 * Dagger factory for ActivityStatesManager. get builds a new manager on each call, using the
 * Context the provider returns at that moment. newInstance builds one directly from a given
 * Context.
 */
package com.ixromex.multiserviceoperator.managers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityStatesManager_Factory implements Factory<ActivityStatesManager> {

  public final Provider<Context> contextProvider;

  public ActivityStatesManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ActivityStatesManager get() {
    return newInstance(contextProvider.get());
  }

  public static ActivityStatesManager_Factory create(Provider<Context> contextProvider) {
    return new ActivityStatesManager_Factory(contextProvider);
  }

  public static ActivityStatesManager newInstance(Context context) {
    return new ActivityStatesManager(context);
  }
}
