/*
 * Fills GeofenceView's public sessionManager field from a Provider. Each injectMembers call takes
 * one SessionManager from the provider and assigns it directly.
 */
package com.ixromex.multiserviceoperator.customviews.geofenceview;

import com.ixromex.multiserviceoperator.managers.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeofenceView_MembersInjector implements MembersInjector<GeofenceView> {
  public final Provider<SessionManager> sessionManagerProvider;

  public GeofenceView_MembersInjector(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<GeofenceView> create(Provider<SessionManager> sessionManagerProvider) {
    return new GeofenceView_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(GeofenceView instance) {
    // The provider is asked again on every injection, so whether views share one SessionManager
    // depends on that provider.
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static void injectSessionManager(GeofenceView instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
