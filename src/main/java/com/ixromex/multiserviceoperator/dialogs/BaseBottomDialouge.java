/*
 * Base class for bottom-sheet dialogs. In onAttach it keeps the context and has
 * DaggerMainComponent fill its eight manager fields. It offers shared helpers for hiding the
 * keyboard and for reporting API errors, either through a no-internet dialog or through a snackbar
 * that closes the host activity. hidekeyBoard and the snackbar both use rootView, so a subclass
 * has to call attachRootView with its view before using them.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.di.DaggerMainComponent;
import com.ixromex.multiserviceoperator.di.ProjectMainModule;
import com.ixromex.multiserviceoperator.managers.ActivityStatesManager;
import com.ixromex.multiserviceoperator.managers.AnalyticsDbManager;
import com.ixromex.multiserviceoperator.managers.ApiManager;
import com.ixromex.multiserviceoperator.managers.ConfigurationManager;
import com.ixromex.multiserviceoperator.managers.GsonManager;
import com.ixromex.multiserviceoperator.managers.Mediamanager;
import com.ixromex.multiserviceoperator.managers.PermissionManager;
import com.ixromex.multiserviceoperator.managers.SessionManager;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.snackbar.Snackbar;

import k.d.c.a;

public class BaseBottomDialouge extends BottomSheetDialogFragment {


    /**
     * Written only by attachRootView. hidekeyBoard and showSnackbarWithokButton dereference it, so
     * it must be set before they run.
     */
    public View rootView;
    public PermissionManager permissionManager;
    /**
     * Stored in onAttach and returned by the getContext override. Nothing in this class clears it.
     */
    public Context context;
    public GsonManager gsonManager;
    public ActivityStatesManager activityStatesManager;
    public ConfigurationManager configurationManager;
    public SessionManager sessionManager;
    public ApiManager apiManager;
    public AnalyticsDbManager analyticsDbManager;
    public Mediamanager mediamanager;

    public void attachRootView(View view) {
        this.rootView = view;
    }

    /*
     * Hides keyboard.
     */
    public void hidekeyBoard() {

        // Takes the input method service from the view's own context, so this works whenever
        // rootView has been attached.
        InputMethodManager inputMethodManager =
                (InputMethodManager) (rootView.getContext()).getSystemService(
                        Activity.INPUT_METHOD_SERVICE);
        // The window token identifies which window's keyboard to hide. The flags value 0 passes no
        // extra options.
        inputMethodManager.hideSoftInputFromWindow(rootView.getWindowToken(), 0);

    }


    public AnalyticsDbManager getAnalyticsDbManager() {
        return analyticsDbManager;
    }

    public ApiManager getApiManager() {
        return apiManager;
    }

    public ConfigurationManager getConfigurationManager() {
        return configurationManager;
    }

    /**
     * Returns the field set in onAttach instead of the framework's host context. The result is
     * null before the first attach.
     */
    @Override
    public Context getContext() {
        return context;
    }


    public Mediamanager getMediamanager() {
        return mediamanager;
    }

    public SessionManager getSessionmanager() {
        return sessionManager;
    }



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // Builds a new component on every attach, with a module wrapping the host activity.
        // Injection happens here so the managers are ready before subclass onCreate and
        // onCreateView run.
        DaggerMainComponent.builder()
                .projectMainModule(new ProjectMainModule(getActivity()))
                .build()
                .inject(this);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);







    }

    public void showSnackbarWithokButton(String message) {
        // -2 is Snackbar.LENGTH_INDEFINITE, so the message stays until its action is pressed or it
        // is replaced.
        Snackbar snackbar = Snackbar.make(rootView, "" + message, -2);
        snackbar.setAction(
                "" + getResources().getString(R.string.ok),
                view -> getActivity().finish());
        snackbar.show();
    }


    public void showNointernetDialog(NoInternetbottomDialog.OnNoInternetConnectionListener
                                             onInternetConnectionListener) {
        DialogFragment noInternetbottomDialog = NoInternetbottomDialog.newInstance(
                onInternetConnectionListener);
        // Made non-cancelable so back presses and outside taps cannot close it. Only the dialog's
        // own handling closes it.
        noInternetbottomDialog.setCancelable(false);
        noInternetbottomDialog.show(getActivity().getSupportFragmentManager(), "no-internet");
    }

    public void handleApiErroCode(a apiError, NoInternetbottomDialog
            .OnNoInternetConnectionListener onInternetConnectionListener) {


        // Branches on field f of apiError. When f is 0, the no-internet dialog opens with the
        // caller's listener. When f is 7, the snackbar reads "Server Error code:7 ERR:" followed
        // by g.
        if (apiError.f == 0) {
            showNointernetDialog(onInternetConnectionListener);
        } else {
            showSnackbarWithokButton("Server Error code:" + apiError.f + " ERR:" + apiError.g);
        }



    }

}
