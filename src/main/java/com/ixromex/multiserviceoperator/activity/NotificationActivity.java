/*
 * Fetches promotional notifications from the server as soon as the screen opens and shows them as
 * a list in a PlaceHolderView, one HolderNotifications per entry. onCreate binds the views with
 * ButterKnife before starting the request, because the listener callbacks switch spinKit and
 * placeholder, which stay null until binding. While the request starts, the spinner is shown in
 * place of the list. Any API error goes through handleApiErroCode with a retry that re-runs the
 * same fetch.
 */
package com.ixromex.multiserviceoperator.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.holders.notifications.HolderNotifications;
import com.ixromex.multiserviceoperator.managers.ZNotificationManager;
import com.ixromex.multiserviceoperator.models.ModelNotifications;
import com.github.ybq.android.spinkit.SpinKitView;
import com.mindorks.placeholderview.PlaceHolderView;

public class NotificationActivity extends BaseActivity {



    public LinearLayout rootView;
    public PlaceHolderView placeholder;
    public SpinKitView spinKit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        ButterKnife.bind(this);
        attachRootView(rootView);
        fetchNotificatons();
        clearUpNotification(ZNotificationManager.PROMOTIONAL_NOTIFICATION);
    }

    private void fetchNotificatons() {

        // No query or path parameters are needed for this endpoint, hence the null third argument
        // to postRequest.
        getApiManager().postRequest(EndPoints.PromotionalNotifications, new OnApiCallListeners() {
            @Override
            public void onApiParseException(String apiName, String error) {
                showErrorDialoge("" + apiName, "" + error);
            }

            @Override
            public void onError(String apiName, k.d.c.a e) {
                // The retry lambda repeats the whole request, so the progress callbacks toggle the
                // spinner again on each attempt.
                handleApiErroCode(e, () -> fetchNotificatons());
            }

            @Override
            public void onProgress(String apiName, String state) {
                // ON_START is turned into a string to match the state text. Every other state
                // counts as finished, so the list comes back and the spinner hides.
                if (("" + ApiListenerKeys.ON_START).equals(state)) {
                    spinKit.setVisibility(View.VISIBLE);
                    placeholder.setVisibility(View.GONE);
                }else {
                    spinKit.setVisibility(View.GONE);
                    placeholder.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onResultOne(String apiName, String response) {
                // The response is parsed with the shared Gson into ModelNotifications. Each data
                // entry is wrapped in a holder and appended in server order. An empty data list
                // adds nothing and leaves the list blank.
                ModelNotifications notificationData = MainApplication.getgson().fromJson("" + response, ModelNotifications.class);
                for (int i = 0; i < notificationData.getData().size(); i++) {
                    HolderNotifications holderNotifications = new HolderNotifications(notificationData.getData().get(i));
                    placeholder.addView(holderNotifications);
                }
            }

            @Override
            public void onResultZero(String apiName, String error) {
                // A result-zero reply shows its error text in a snackbar with an OK button, and no
                // list items are added.
                showSnackbarWithokButton("" + error);
            }
        }, null);



    }

    public void onBackButtonClick(View view) {
        finish();
    }
}
