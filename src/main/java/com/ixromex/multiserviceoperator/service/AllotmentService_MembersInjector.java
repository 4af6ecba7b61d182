/*
 * Fills the two injected fields of an AllotmentService from providers. injectMembers asks each
 * provider for a value and assigns it through the static inject methods, which can also be called
 * on their own to set a single field.
 */
package com.ixromex.multiserviceoperator.service;

import com.ixromex.multiserviceoperator.managers.ApiManager;
import com.ixromex.multiserviceoperator.managers.ProgressNotification;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllotmentService_MembersInjector implements MembersInjector<AllotmentService> {
    public final Provider<ProgressNotification> progressNotificationProvider;
    public final Provider<ApiManager> apiManagerProvider;

    public AllotmentService_MembersInjector(Provider<ProgressNotification> progressNotificationProvider, Provider<ApiManager> apiManagerProvider) {
        this.progressNotificationProvider = progressNotificationProvider;
        this.apiManagerProvider = apiManagerProvider;
    }

    public static MembersInjector<AllotmentService> create(Provider<ProgressNotification> progressNotificationProvider, Provider<ApiManager> apiManagerProvider) {
        return new AllotmentService_MembersInjector(progressNotificationProvider, apiManagerProvider);
    }

    public static void injectProgressNotification(AllotmentService instance, ProgressNotification progressNotification) {
        instance.progressNotification = progressNotification;
    }

    public static void injectApiManager(AllotmentService instance, ApiManager apiManager) {
        instance.apiManager = apiManager;
    }

    @Override
    public void injectMembers(AllotmentService instance) {
        // The providers are asked again on every injectMembers call, so whether instances are
        // shared depends on how the providers were bound, not on this class.
        injectProgressNotification(instance, progressNotificationProvider.get());
        injectApiManager(instance, apiManagerProvider.get());
    }
}
