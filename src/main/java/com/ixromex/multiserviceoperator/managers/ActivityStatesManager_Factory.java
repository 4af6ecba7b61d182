package com.ixromex.multiserviceoperator.managers;

import android.content.Context;

import l.c.b;

import r.a.a;

/**
 * Each get() builds a new ActivityStatesManager. All of them read and write the same "statepref"
 * file.
 */
public final class ActivityStatesManager_Factory implements b<ActivityStatesManager> {

  public final a<Context> contextProvider;

  public ActivityStatesManager_Factory(a<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ActivityStatesManager get() {
    return newInstance(contextProvider.get());
  }

  public static ActivityStatesManager_Factory create(a<Context> contextProvider) {
    return new ActivityStatesManager_Factory(contextProvider);
  }

  public static ActivityStatesManager newInstance(Context context) {
    return new ActivityStatesManager(context);
  }
}
