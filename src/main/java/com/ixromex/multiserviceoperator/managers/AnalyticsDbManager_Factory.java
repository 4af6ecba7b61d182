/*
 * Dagger factory for AnalyticsDbManager, which needs no inputs. create always returns one shared
 * factory, while get and newInstance build a fresh manager on every call.
 */
package com.ixromex.multiserviceoperator.managers;

import dagger.internal.Factory;

public final class AnalyticsDbManager_Factory implements Factory<AnalyticsDbManager> {
  @Override
  public AnalyticsDbManager get() {
    return newInstance();
  }

  public static AnalyticsDbManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsDbManager newInstance() {
    return new AnalyticsDbManager();
  }

  /**
   * The JVM initializes this nested class only on first access to INSTANCE, giving one factory
   * without explicit locking.
   */
  public static final class InstanceHolder {
    public static final AnalyticsDbManager_Factory INSTANCE = new AnalyticsDbManager_Factory();
  }
}
