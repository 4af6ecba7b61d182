/*
 * Supplies AtsTagManager for Dagger: create() returns a single shared factory, while get() and
 * newInstance() build a new AtsTagManager on each call.
 */
package com.ixromex.multiserviceoperator.managers;

import dagger.internal.Factory;

public final class AtsTagManager_Factory implements Factory<AtsTagManager> {
  @Override
  public AtsTagManager get() {
    return newInstance();
  }

  public static AtsTagManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AtsTagManager newInstance() {
    return new AtsTagManager();
  }

  /**
   * The JVM initializes this holder, and with it INSTANCE, on first access.
   */
  public static final class InstanceHolder {
    public static final AtsTagManager_Factory INSTANCE = new AtsTagManager_Factory();
  }
}
