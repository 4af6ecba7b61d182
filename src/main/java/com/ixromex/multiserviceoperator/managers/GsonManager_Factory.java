/*
 * Supplies GsonManager for Dagger: create() returns one shared factory from a lazily loaded
 * holder, and each get() builds a new GsonManager.
 */
package com.ixromex.multiserviceoperator.managers;

import dagger.internal.Factory;

public final class GsonManager_Factory implements Factory<GsonManager> {
  @Override
  public GsonManager get() {
    return newInstance();
  }

  public static GsonManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GsonManager newInstance() {
    return new GsonManager();
  }

  public static final class InstanceHolder {
    public static final GsonManager_Factory INSTANCE = new GsonManager_Factory();
  }
}
