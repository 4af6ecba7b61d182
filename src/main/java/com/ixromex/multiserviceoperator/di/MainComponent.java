/*
 * Dagger injects members by the parameter's declared type, so a subclass passed to inject gets
 * only the fields declared on that base class and its supertypes. A subclass adding injected
 * fields of its own needs its own inject method here. Every dependency comes from
 * ProjectMainModule, including the @ActivityContext Context.
 */
package com.ixromex.multiserviceoperator.di;

import com.ixromex.multiserviceoperator.BaseFragment;
import com.ixromex.multiserviceoperator.activity.BaseActivity;
import com.ixromex.multiserviceoperator.common.MainOneSignalService;
import com.ixromex.multiserviceoperator.customviews.geofenceview.GeofenceView;
import com.ixromex.multiserviceoperator.dialogs.BaseBottomDialouge;
import com.ixromex.multiserviceoperator.dialogs.BaseDialoge;
import com.ixromex.multiserviceoperator.service.AllotmentService;

import dagger.Component;

/**
 * The injection graph built from one ProjectMainModule (see DaggerMainComponent). Each inject
 * fills the members of the given base screen, dialog, view or service.
 */
@Component(modules = ProjectMainModule.class)
public interface MainComponent {

    void inject(BaseFragment baseFragment);

    void inject(BaseActivity baseActivity);

    void inject(MainOneSignalService mainOneSignalService);

    void inject(GeofenceView geofenceView);

    void inject(BaseBottomDialouge baseBottomDialouge);

    void inject(BaseDialoge baseDialoge);

    /**
     * AllotmentService is injected with the same module as the screens, so the module's context is
     * the service itself.
     */
    void inject(AllotmentService allotmentService);
}
