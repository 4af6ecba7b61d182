/*
 * Dagger factory for TimerManager: create() always returns the one holder instance, while get()
 * and newInstance() build a new TimerManager on every call.
 */
package com.ixromex.multiserviceoperator.managers;

import dagger.internal.Factory;

/**
 * This factory has no dependencies, so one shared factory instance is handed out.
 */
public final class TimerManager_Factory implements Factory<TimerManager> {
  @Override
  public TimerManager get() {
    return newInstance();
  }

  public static TimerManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimerManager newInstance() {
    return new TimerManager();
  }

  /**
   * The nested holder class defers building the shared factory until create() first touches it.
   */
  public static final class InstanceHolder {
    public static final TimerManager_Factory INSTANCE = new TimerManager_Factory();
  }
}
