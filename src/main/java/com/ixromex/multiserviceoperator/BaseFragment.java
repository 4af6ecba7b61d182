/*
 * Gives fragment subclasses shared managers and one way to report failures. onAttach builds a new
 * Dagger component each time the fragment attaches and fills the @Inject fields, so the managers
 * are null until then and usable from onCreate on. Snackbar helpers draw from rootView, which a
 * subclass sets through attachRootView once its view exists. Error helpers show dialogs on the
 * host activity's fragment manager and also post a notification, so every failure shown is also
 * logged outside the screen.
 */
package com.ixromex.multiserviceoperator;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.ixromex.multiserviceoperator.developer.NotificationPoster;
import com.ixromex.multiserviceoperator.di.DaggerMainComponent;
import com.ixromex.multiserviceoperator.di.ProjectMainModule;
import com.ixromex.multiserviceoperator.dialogs.ErrorBottomDialoge;
import com.ixromex.multiserviceoperator.dialogs.NoInternetbottomDialog;
import com.ixromex.multiserviceoperator.managers.ActivityStatesManager;
import com.ixromex.multiserviceoperator.managers.ApiManager;
import com.ixromex.multiserviceoperator.managers.ConfigurationManager;
import com.ixromex.multiserviceoperator.managers.GsonManager;
import com.ixromex.multiserviceoperator.managers.Mediamanager;
import com.ixromex.multiserviceoperator.managers.PermissionManager;
import com.ixromex.multiserviceoperator.managers.SessionManager;
import com.google.android.material.snackbar.Snackbar;

import javax.inject.Inject;

/**
 * Base for the app's fragments. The managers are injected in onAttach, with the hosting activity
 * as context. The snackbars need the view given to attachRootView; the dialogs are shown on the
 * activity's fragment manager, the same way BaseActivity shows them.
 */
public class BaseFragment extends Fragment {

    @Inject
    public PermissionManager permissionManager;
    @Inject
    public GsonManager gsonManager;
    @Inject
    public ActivityStatesManager activityStatesManager;
    @Inject
    public ConfigurationManager configurationManager;
    @Inject
    public SessionManager sessionManager;
    @Inject
    public ApiManager apiManager;
    @Inject
    public Mediamanager mediamanager;
    @Inject
    public NotificationPoster notificationPoster;
    public View rootView;

    /**
     * The framework re-creates fragments through a public no-argument constructor, so arguments
     * must travel in a Bundle and not through constructors.
     */
    public BaseFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // super.onAttach has run, so getActivity() returns the host here. Because onAttach
        // precedes onCreate, subclasses can already use the managers in onCreate.
        DaggerMainComponent.builder()
                .projectMainModule(new ProjectMainModule(getActivity()))
                .build()
                .inject(this);
    }

    /**
     * Must be called before showSnackbar, showSnackbarIndefinate or the non-zero branch of
     * handleApiErroCode, because Snackbar.make looks for its parent starting from this view.
     */
    public void attachRootView(View rootView) {
        this.rootView = rootView;
    }

    public ApiManager getApiManager() {
        return apiManager;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    /**
     * When error.f is 0 the no-internet dialog is shown, whose retry runs the listener. Any other
     * value shows f and g in a snackbar whose OK finishes the hosting activity, and posts a
     * notification built from f, h and g.
     */
    public void handleApiErroCode(k.d.c.a error, NoInternetbottomDialog.OnNoInternetConnectionListener onNoInternetConnectionListener) {
        if (error.f == 0) {
            DialogFragment dialog = NoInternetbottomDialog.newInstance(onNoInternetConnectionListener);
            // Non-cancelable, so back presses and outside taps do not dismiss it; it closes only
            // through its own controls.
            dialog.setCancelable(false);
            dialog.show(getActivity().getSupportFragmentManager(), "no-internet");
        } else {
            // With f of 42 and g of "x", the text reads "Server Error code:42 ERR:x".
            // LENGTH_INDEFINITE keeps the bar up until it is dismissed or replaced.
            Snackbar snackbar = Snackbar.make(rootView, "Server Error code:" + error.f + " ERR:" + error.g, Snackbar.LENGTH_INDEFINITE);
            // As in BaseActivity, OK closes the hosting screen.
            snackbar.setAction("" + getString(R.string.ok), v -> getActivity().finish());
            snackbar.show();
            // Each value is turned into a string with "" +, so a null h or g arrives as the text
            // "null" and not as null.
            notificationPoster.postNotificationForServerError("" + error.f, "" + error.h, "" + error.g);
        }
    }

    /**
     * Every error dialog is non-cancelable and also posts its text through notificationPoster.
     */
    public void showErrorDialoge(String msg) {
        // "" + msg turns a null message into "null", so the dialog never receives null.
        DialogFragment dialog = ErrorBottomDialoge.newInstance("" + msg);
        dialog.setCancelable(false);
        dialog.show(getActivity().getSupportFragmentManager(), "error-dialoge");
        notificationPoster.postNotificationForErrorDialogs("Error: " + msg);
    }

    /**
     * With heading "Login" and msg "Bad", the posted text is "Heading: Login\nError: Bad". The
     * order of the dialog's arguments is message first, then heading.
     */
    public void showErrorDialoge(String heading, String msg) {
        DialogFragment dialog = ErrorBottomDialoge.newInstance("" + msg, "" + heading);
        dialog.setCancelable(false);
        dialog.show(getActivity().getSupportFragmentManager(), "error-dialoge");
        notificationPoster.postNotificationForErrorDialogs("Heading: " + heading + "\nError: " + msg);
    }

    /**
     * LENGTH_SHORT closes by itself. The indefinite variant below stays until it is dismissed or
     * replaced.
     */
    public void showSnackbar(String msg) {
        Snackbar.make(rootView, "" + msg, Snackbar.LENGTH_SHORT).show();
    }

    public void showSnackbarIndefinate(String msg) {
        Snackbar.make(rootView, "" + msg, Snackbar.LENGTH_INDEFINITE).show();
    }
}
