/*
 * Shows a list of cash-out history entries fetched from one endpoint, and pull-to-refresh reloads
 * it. onCreate binds the views and starts the first fetch. When a request reports its start, the
 * list is cleared and the spinner shown. A successful result adds one holder per entry, or a
 * snackbar when there are none. Failed calls go to handleApiErroCode with a retry that repeats the
 * same fetch, while result-zero and parse failures stop the spinner and show an error dialog.
 */
package com.ixromex.multiserviceoperator.activity.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.BaseActivity;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.holders.wallet.HolderCashoutHistoryItem;
import com.ixromex.multiserviceoperator.models.ModelCheckoutHistory;
import com.mindorks.placeholderview.PlaceHolderView;

public class CashOutHistoryActivity extends BaseActivity {


    @BindView(R.id.placeholder)
    public PlaceHolderView placeholder;
    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.root)
    public LinearLayout root;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_cash_out_history);
        // Binding has to follow setContentView so the @BindView fields find views in the inflated
        // layout, and attachRootView needs root already bound.
        ButterKnife.bind(this);
        attachRootView(root);


        // The refresh listener does not clear the list; clearing happens in onProgress when the
        // new request reports ON_START.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            fetchAllCashOuts();
        });


        fetchAllCashOuts();

    }

    public void onBackButtonClick(View view) {

        finish();

    }


    private void fetchAllCashOuts() {
        // The parameter map is null, so this request sends no filter or duration fields.
        getApiManager().postRequest(EndPoints.CashOutHistory, new OnApiCallListeners() {
            @Override
            public void onError(String APITAG, k.d.c.a error) {
                // The lambda passed here calls this method again, so a retry repeats the full
                // fetch, including clearing the list on start.
                handleApiErroCode(error, () -> {

                    fetchAllCashOuts();
                });
            }

            @Override
            public void onResultOne(String APITAG, String data) {
                swipeRefreshLayout.setRefreshing(false);
                ModelCheckoutHistory modelCheckoutHistory = MainApplication.getgson().fromJson("" + data, ModelCheckoutHistory.class);
                // Entries are added in response order, one holder each; for example, three entries
                // give three rows.
                if (modelCheckoutHistory.getData().size() > 0) {

                    for (int i = 0; i < modelCheckoutHistory.getData().size(); i++) {
                        placeholder.addView(new HolderCashoutHistoryItem(CashOutHistoryActivity.this, modelCheckoutHistory.getData().get(i)));

                    }
                } else {

                    showSnackbarWithokButton(getString(R.string.no_cash_out_history));
                }
            }

            @Override
            public void onResultZero(String APITAG, String data) {

                swipeRefreshLayout.setRefreshing(false);

                showErrorDialoge("" + APITAG, data + "");
            }

            @Override
            public void onProgress(String APITAG, String state) {

                // Only the ON_START state clears the list and shows the spinner; any other
                // progress state is ignored here.
                if (("" + ApiListenerKeys.ON_START).equals(state)) {
                    placeholder.removeAllViews();
                    swipeRefreshLayout.setRefreshing(true);
                }
            }

            @Override
            public void onApiParseException(String APITAG, String data) {
                swipeRefreshLayout.setRefreshing(false);

                showErrorDialoge("" + APITAG, data + "");
            }
        }, null);
    }



}
