/*
 * Base class for plain, non-bottom-sheet dialog fragments. It mirrors BaseBottomDialouge but
 * injects six managers, without the analytics database and media managers. onAttach stores the
 * context and has DaggerMainComponent inject the managers. hidekeyBoard, showSnackbarWithokButton
 * and handleApiErroCode all depend on rootView, so attachRootView must be called first.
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
import com.ixromex.multiserviceoperator.managers.ApiManager;
import com.ixromex.multiserviceoperator.managers.ConfigurationManager;
import com.ixromex.multiserviceoperator.managers.GsonManager;
import com.ixromex.multiserviceoperator.managers.PermissionManager;
import com.ixromex.multiserviceoperator.managers.SessionManager;
import com.google.android.material.snackbar.Snackbar;

import k.d.c.a;

public class BaseDialoge extends DialogFragment {


    /**
     * Set only by attachRootView. It is null until a subclass passes in its view.
     */
    public View rootView;
    public PermissionManager permissionManager;
    /**
     * Backing field for the getContext override, assigned in onAttach.
     */
    public Context context;
    public GsonManager gsonManager;
    public ActivityStatesManager activityStatesManager;
    public ConfigurationManager configurationManager;
    public SessionManager sessionManager;
    public ApiManager apiManager;

    /**
     * Call this with the inflated view before any helper that uses rootView.
     */
    public void attachRootView(View view) {
        this.rootView = view;
    }

    /*
     * Hides keyboard.
     */
    public void hidekeyBoard() {

        // Uses the view's context rather than the field, so it works once rootView is attached
        // even though context is separate.
        InputMethodManager inputMethodManager =
                (InputMethodManager) (rootView.getContext()).getSystemService(
                        Activity.INPUT_METHOD_SERVICE);
        // The flags value 0 requests a plain hide with no extra conditions.
        inputMethodManager.hideSoftInputFromWindow(rootView.getWindowToken(), 0);

    }




    public ApiManager getApiManager() {
        return apiManager;
    }

    public ConfigurationManager getConfigurationManager() {
        return configurationManager;
    }

    /**
     * Returns null until onAttach has run, unlike a host-backed context lookup.
     */
    @Override
    public Context getContext() {
        return context;
    }



    public SessionManager getSessionmanager() {
        return sessionManager;
    }



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // Rebuilt on each attach with the current activity in ProjectMainModule. The injected
        // managers are therefore available from onCreate onward.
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
        // -2 means Snackbar.LENGTH_INDEFINITE, so the message stays until the OK action is used.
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
        // Non-cancelable, so the user cannot close it with back or an outside tap.
        noInternetbottomDialog.setCancelable(false);
        // Added under the tag "no-internet" in the activity's fragment manager.
        noInternetbottomDialog.show(getActivity().getSupportFragmentManager(), "no-internet");
    }

    public void handleApiErroCode(a apiError, NoInternetbottomDialog
            .OnNoInternetConnectionListener onInternetConnectionListener) {


        // A value of 0 in apiError.f opens the no-internet dialog. Any other value goes into the
        // snackbar text together with apiError.g.
        if (apiError.f == 0) {
            showNointernetDialog(onInternetConnectionListener);
        } else {
            showSnackbarWithokButton("Server Error code:" + apiError.f + " ERR:" + apiError.g);
        }



    }

}
