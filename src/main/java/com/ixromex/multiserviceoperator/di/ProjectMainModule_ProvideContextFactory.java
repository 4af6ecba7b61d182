/*
 * Exposes ProjectMainModule.provideContext as a Dagger Factory of Context. get() delegates to the
 * static provideContext, which adds a null check, and create wraps one module instance.
 */
package com.ixromex.multiserviceoperator.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the module's context; the module is asked again on every get().
 */
public final class ProjectMainModule_ProvideContextFactory implements Factory<Context> {
  public final ProjectMainModule module;

  public ProjectMainModule_ProvideContextFactory(ProjectMainModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static ProjectMainModule_ProvideContextFactory create(ProjectMainModule module) {
    return new ProjectMainModule_ProvideContextFactory(module);
  }

  /**
   * Throws NullPointerException when the module was built with a null context.
   */
  public static Context provideContext(ProjectMainModule instance) {
    // A null from the module fails here rather than being handed on to whatever injects the
    // Context.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
