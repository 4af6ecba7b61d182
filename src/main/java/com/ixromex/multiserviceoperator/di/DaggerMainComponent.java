/*
 * Builds a Dagger component that creates one shared instance of each manager and sets them into
 * the seven target types its inject methods accept. A caller gets a Builder, supplies a
 * ProjectMainModule and calls build. The resulting MainComponentImpl wires every provider in
 * initialize, handing each manager factory the providers of its dependencies. Each inject overload
 * delegates to a private helper that pulls instances from those providers and sets them through
 * the matching MembersInjector. Instances are created lazily on the first get, so the first
 * injection may construct a whole chain of managers, and later injections from the same component
 * reuse them.
 */
package com.ixromex.multiserviceoperator.di;

import android.content.Context;

import com.ixromex.multiserviceoperator.BaseFragment;
import com.ixromex.multiserviceoperator.BaseFragment_MembersInjector;
import com.ixromex.multiserviceoperator.activity.BaseActivity;
import com.ixromex.multiserviceoperator.activity.BaseActivity_MembersInjector;
import com.ixromex.multiserviceoperator.common.MainOneSignalService;
import com.ixromex.multiserviceoperator.common.MainOneSignalService_MembersInjector;
import com.ixromex.multiserviceoperator.customviews.geofenceview.GeofenceView;
import com.ixromex.multiserviceoperator.customviews.geofenceview.GeofenceView_MembersInjector;
import com.ixromex.multiserviceoperator.developer.NotificationPoster;
import com.ixromex.multiserviceoperator.developer.NotificationPoster_Factory;
import com.ixromex.multiserviceoperator.dialogs.BaseBottomDialouge;
import com.ixromex.multiserviceoperator.dialogs.BaseBottomDialouge_MembersInjector;
import com.ixromex.multiserviceoperator.dialogs.BaseDialoge;
import com.ixromex.multiserviceoperator.dialogs.BaseDialoge_MembersInjector;
import com.ixromex.multiserviceoperator.managers.ActivityStatesManager;
import com.ixromex.multiserviceoperator.managers.ActivityStatesManager_Factory;
import com.ixromex.multiserviceoperator.managers.AnalyticsDbManager;
import com.ixromex.multiserviceoperator.managers.AnalyticsDbManager_Factory;
import com.ixromex.multiserviceoperator.managers.ApiManager;
import com.ixromex.multiserviceoperator.managers.ApiManager_Factory;
import com.ixromex.multiserviceoperator.managers.AtsTagManager;
import com.ixromex.multiserviceoperator.managers.AtsTagManager_Factory;
import com.ixromex.multiserviceoperator.managers.ConfigurationManager;
import com.ixromex.multiserviceoperator.managers.ConfigurationManager_Factory;
import com.ixromex.multiserviceoperator.managers.GsonManager;
import com.ixromex.multiserviceoperator.managers.GsonManager_Factory;
import com.ixromex.multiserviceoperator.managers.LocaleManager;
import com.ixromex.multiserviceoperator.managers.LocaleManager_Factory;
import com.ixromex.multiserviceoperator.managers.Mediamanager;
import com.ixromex.multiserviceoperator.managers.Mediamanager_Factory;
import com.ixromex.multiserviceoperator.managers.NotificationStatusManager;
import com.ixromex.multiserviceoperator.managers.NotificationStatusManager_Factory;
import com.ixromex.multiserviceoperator.managers.OneSignalManager;
import com.ixromex.multiserviceoperator.managers.OneSignalManager_Factory;
import com.ixromex.multiserviceoperator.managers.PendingIntentmanager;
import com.ixromex.multiserviceoperator.managers.PendingIntentmanager_Factory;
import com.ixromex.multiserviceoperator.managers.PermissionManager;
import com.ixromex.multiserviceoperator.managers.PermissionManager_Factory;
import com.ixromex.multiserviceoperator.managers.ProgressNotification;
import com.ixromex.multiserviceoperator.managers.ProgressNotification_Factory;
import com.ixromex.multiserviceoperator.managers.ServiceInstanceManager;
import com.ixromex.multiserviceoperator.managers.ServiceInstanceManager_Factory;
import com.ixromex.multiserviceoperator.managers.SessionManager;
import com.ixromex.multiserviceoperator.managers.SessionManager_Factory;
import com.ixromex.multiserviceoperator.managers.TimerManager;
import com.ixromex.multiserviceoperator.managers.TimerManager_Factory;
import com.ixromex.multiserviceoperator.managers.ZNotificationManager;
import com.ixromex.multiserviceoperator.managers.ZNotificationManager_Factory;
import com.ixromex.multiserviceoperator.service.AllotmentService;
import com.ixromex.multiserviceoperator.service.AllotmentService_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The only way to get a component is builder(), since both Builder and MainComponentImpl have
 * private constructors.
 */
public final class DaggerMainComponent
{
    public static Builder builder()
    {
        return new Builder();
    }

    /**
     * Collects the one module the component needs; a Builder can call build again, and that makes
     * another component holding the same module object.
     */
    public static final class Builder
    {
        public ProjectMainModule projectMainModule;

        private Builder() {}

        /**
         * Rejects null at once with a NullPointerException instead of waiting for build, and
         * returns this so the call can be chained before build().
         */
        public Builder projectMainModule(ProjectMainModule projectMainModule)
        {
            if ( projectMainModule == null)
            {
                throw new NullPointerException();
            }
            else
            {
                this.projectMainModule = projectMainModule;
                return this;
            }
        }

        /**
         * If the setter was never called, the field is still null when it is handed to Preconditions.checkBuilderRequirement. Each
         * call makes a new, separate component with its own providers.
         */
        public MainComponent build()
        {
            Preconditions.checkBuilderRequirement(projectMainModule, ProjectMainModule.class);
            return new MainComponentImpl(projectMainModule);
        }

    }
    /**
     * Owns the provider graph; because the providers live in this instance, two separately built
     * components hold different manager instances even when they share a module.
     */
    public static final class MainComponentImpl implements MainComponent
    {
        /**
         * Supplies the module's context; every factory below that takes a Context is given this
         * provider.
         */
        public Provider<Context> provideContextProvider;
        /**
         * The following providers are assigned once in initialize and read by the inject helpers;
         * each wraps its factory in DoubleCheck, so get() builds the manager on the first call and
         * returns that same object on every later call.
         */
        public Provider<PermissionManager> permissionManagerProvider;
        public Provider<GsonManager> gsonManagerProvider;
        public Provider<ActivityStatesManager> activityStatesManagerProvider;
        public Provider<AtsTagManager> atsTagManagerProvider;
        public Provider<SessionManager> sessionManagerProvider;
        public Provider<ConfigurationManager> configurationManagerProvider;
        public Provider<AnalyticsDbManager> analyticsDbManagerProvider;
        public Provider<NotificationPoster> notificationPosterProvider;
        public Provider<Mediamanager> mediamanagerProvider;
        public Provider<ZNotificationManager> zNotificationManagerProvider;
        public Provider<ApiManager> apiManagerProvider;
        public Provider<ServiceInstanceManager> serviceInstanceManagerProvider;
        public Provider<TimerManager> timerManagerProvider;
        public Provider<LocaleManager> localeManagerProvider;
        public Provider<ProgressNotification> progressNotificationProvider;
        public Provider<PendingIntentmanager> pendingIntentmanagerProvider;
        public Provider<NotificationStatusManager> notificationStatusManagerProvider;
        public Provider<OneSignalManager> oneSignalManagerProvider;
        public final MainComponentImpl mainComponentImpl = this;

        /**
         * All provider wiring finishes before the constructor returns, so no inject call can see a
         * null provider.
         */
        private MainComponentImpl(ProjectMainModule projectMainModule)
        {

            initialize(projectMainModule);

        }
        /**
         * Order matters: each factory captures the provider objects it is given at create time, so
         * a dependency's field must already be assigned; for example, moving the
         * atsTagManagerProvider line below sessionManagerProvider would hand
         * SessionManager_Factory a null provider.
         */
        private void initialize(ProjectMainModule projectMainModule)
        {
            // Unlike every other provider here, the context provider is not passed through
            // DoubleCheck.provider.
            this.provideContextProvider = ProjectMainModule_ProvideContextFactory.create(projectMainModule);
            this.permissionManagerProvider = DoubleCheck.provider(PermissionManager_Factory.create(provideContextProvider));
            this.gsonManagerProvider = DoubleCheck.provider(GsonManager_Factory.create());
            this.activityStatesManagerProvider = DoubleCheck.provider(ActivityStatesManager_Factory.create(provideContextProvider));
            this.atsTagManagerProvider = DoubleCheck.provider(AtsTagManager_Factory.create());
            // SessionManager depends on the context and AtsTagManager, and itself feeds
            // ConfigurationManager, NotificationPoster, ApiManager, NotificationStatusManager and
            // OneSignalManager, so all of them receive the single session instance.
            this.sessionManagerProvider = DoubleCheck.provider(SessionManager_Factory.create(provideContextProvider, atsTagManagerProvider));
            this.configurationManagerProvider = DoubleCheck.provider(ConfigurationManager_Factory.create(provideContextProvider, sessionManagerProvider));
            this.analyticsDbManagerProvider = DoubleCheck.provider(AnalyticsDbManager_Factory.create());
            this.notificationPosterProvider = DoubleCheck.provider(NotificationPoster_Factory.create(provideContextProvider, sessionManagerProvider));
            this.mediamanagerProvider = DoubleCheck.provider(Mediamanager_Factory.create(provideContextProvider));
            this.zNotificationManagerProvider = DoubleCheck.provider(ZNotificationManager_Factory.create(provideContextProvider, mediamanagerProvider));
            // ApiManager depends on five earlier providers; its first get() also constructs
            // whichever of SessionManager, AnalyticsDbManager, NotificationPoster,
            // ConfigurationManager and ZNotificationManager were not yet built, and through them
            // AtsTagManager and Mediamanager.
            this.apiManagerProvider = DoubleCheck.provider(ApiManager_Factory.create(sessionManagerProvider, analyticsDbManagerProvider, notificationPosterProvider, configurationManagerProvider, zNotificationManagerProvider));
            this.serviceInstanceManagerProvider = DoubleCheck.provider(ServiceInstanceManager_Factory.create(provideContextProvider));
            this.timerManagerProvider = DoubleCheck.provider(TimerManager_Factory.create());
            this.localeManagerProvider = DoubleCheck.provider(LocaleManager_Factory.create(provideContextProvider));
            // PendingIntentmanager is assigned ahead of ProgressNotification, unlike the field
            // order; both only need to come before the NotificationStatusManager line that
            // consumes them.
            this.pendingIntentmanagerProvider = DoubleCheck.provider(PendingIntentmanager_Factory.create(provideContextProvider));
            this.progressNotificationProvider = DoubleCheck.provider(ProgressNotification_Factory.create(provideContextProvider));
            // Depends on six providers, including zNotificationManagerProvider, so it receives the
            // same ZNotificationManager object that ApiManager and BaseActivity get.
            this.notificationStatusManagerProvider = DoubleCheck.provider(NotificationStatusManager_Factory.create(provideContextProvider, zNotificationManagerProvider, pendingIntentmanagerProvider, sessionManagerProvider, activityStatesManagerProvider, progressNotificationProvider));
            // Comes last because it needs notificationStatusManagerProvider; it is read only by
            // the MainOneSignalService injection.
            this.oneSignalManagerProvider = DoubleCheck.provider(OneSignalManager_Factory.create(provideContextProvider, analyticsDbManagerProvider, notificationStatusManagerProvider, sessionManagerProvider));
        }

        /**
         * Each inject overload forwards to a private helper and drops the returned instance;
         * calling inject twice on one object sets the same shared managers again.
         */
        @Override
        public void inject(BaseFragment baseFragment)
        {
            injectBaseFragment(baseFragment);
        }

        @Override
        public void inject(BaseActivity baseActivity)
        {
            injectBaseActivity(baseActivity);
        }

        @Override
        public void inject(MainOneSignalService mainOneSignalService)
        {
            injectMainOneSignalService(mainOneSignalService);
        }

        @Override
        public void inject(GeofenceView geofenceView)
        {
            injectGeofenceView(geofenceView);
        }

        @Override
        public void inject(BaseBottomDialouge baseBottomDialouge)
        {
            injectBaseBottomDialouge(baseBottomDialouge);
        }

        @Override
        public void inject(BaseDialoge baseDialoge)
        {
            injectBaseDialoge(baseDialoge);
        }

        @Override
        public void inject(AllotmentService allotmentService)
        {
            injectAllotmentService(allotmentService);
        }

        /**
         * Sets eight managers, and the order of get() calls decides construction order:
         * configurationManagerProvider.get() here builds SessionManager, and the next line's get()
         * returns that same object.
         */
        private BaseFragment injectBaseFragment(BaseFragment instance)
        {
            BaseFragment_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
            BaseFragment_MembersInjector.injectGsonManager(instance, gsonManagerProvider.get());
            BaseFragment_MembersInjector.injectActivityStatesManager(instance, activityStatesManagerProvider.get());
            BaseFragment_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
            BaseFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
            BaseFragment_MembersInjector.injectApiManager(instance, apiManagerProvider.get());
            BaseFragment_MembersInjector.injectMediamanager(instance, mediamanagerProvider.get());
            BaseFragment_MembersInjector.injectNotificationPoster(instance, notificationPosterProvider.get());
            return instance;
        }

        /**
         * Sets thirteen managers, the widest set of any target; it is the only helper that injects
         * ServiceInstanceManager, TimerManager and LocaleManager, so those are not built until a
         * BaseActivity is injected.
         */
        private BaseActivity injectBaseActivity(BaseActivity instance)
        {
            BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
            BaseActivity_MembersInjector.injectGsonManager(instance, gsonManagerProvider.get());
            BaseActivity_MembersInjector.injectActivityStatesManager(instance, activityStatesManagerProvider.get());
            BaseActivity_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
            BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
            BaseActivity_MembersInjector.injectApiManager(instance, apiManagerProvider.get());
            BaseActivity_MembersInjector.injectMediamanager(instance, mediamanagerProvider.get());
            BaseActivity_MembersInjector.injectZNotificationManager(instance, zNotificationManagerProvider.get());
            BaseActivity_MembersInjector.injectServiceInstanceManager(instance, serviceInstanceManagerProvider.get());
            BaseActivity_MembersInjector.injectAnalyticsDbManager(instance, analyticsDbManagerProvider.get());
            BaseActivity_MembersInjector.injectNotificationPoster(instance, notificationPosterProvider.get());
            BaseActivity_MembersInjector.injectTimerManager(instance, timerManagerProvider.get());
            BaseActivity_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
            return instance;
        }

        /**
         * Needs only OneSignalManager, but its first get() pulls in AnalyticsDbManager,
         * NotificationStatusManager and SessionManager, and through them the ZNotification,
         * pending-intent, progress, activity-state, media and tag managers.
         */
        private MainOneSignalService injectMainOneSignalService(MainOneSignalService instance)
        {
            MainOneSignalService_MembersInjector.injectOneSignalManager(instance, oneSignalManagerProvider.get());
            return instance;
        }

        /**
         * Only the session manager is set, so if no other injection ran first, injecting this view
         * builds SessionManager and AtsTagManager and nothing else.
         */
        private GeofenceView injectGeofenceView(GeofenceView instance)
        {
            GeofenceView_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
            return instance;
        }

        /**
         * Same eight as BaseFragment except that NotificationPoster is swapped for
         * AnalyticsDbManager; ApiManager still constructs a NotificationPoster indirectly.
         */
        private BaseBottomDialouge injectBaseBottomDialouge(BaseBottomDialouge instance)
        {
            BaseBottomDialouge_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
            BaseBottomDialouge_MembersInjector.injectGsonManager(instance, gsonManagerProvider.get());
            BaseBottomDialouge_MembersInjector.injectActivityStatesManager(instance, activityStatesManagerProvider.get());
            BaseBottomDialouge_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
            BaseBottomDialouge_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
            BaseBottomDialouge_MembersInjector.injectApiManager(instance, apiManagerProvider.get());
            BaseBottomDialouge_MembersInjector.injectAnalyticsDbManager(instance, analyticsDbManagerProvider.get());
            BaseBottomDialouge_MembersInjector.injectMediamanager(instance, mediamanagerProvider.get());
            return instance;
        }

        /**
         * Sets six managers, the ones shared with the other base UI targets, with no Mediamanager,
         * AnalyticsDbManager or NotificationPoster.
         */
        private BaseDialoge injectBaseDialoge(BaseDialoge instance)
        {
            BaseDialoge_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
            BaseDialoge_MembersInjector.injectGsonManager(instance, gsonManagerProvider.get());
            BaseDialoge_MembersInjector.injectActivityStatesManager(instance, activityStatesManagerProvider.get());
            BaseDialoge_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
            BaseDialoge_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
            BaseDialoge_MembersInjector.injectApiManager(instance, apiManagerProvider.get());
            return instance;
        }

        /**
         * ProgressNotification is fetched first, then ApiManager; both are the same component-wide
         * instances the UI targets receive.
         */
        private AllotmentService injectAllotmentService(AllotmentService instance)
        {
            AllotmentService_MembersInjector.injectProgressNotification(instance, progressNotificationProvider.get());
            AllotmentService_MembersInjector.injectApiManager(instance, apiManagerProvider.get());
            return instance;
        }
    }
}
