/*
 * Wallet screen showing the balance and a paged list of transactions, requested with filter and
 * duration values held in this activity's fields. The filter, duration and custom-date dialogs,
 * cash-out and add-money results, pull-to-refresh and new intents each update those fields, clear
 * the list and fetch the first page again. Scrolling to the bottom fetches the next-page URL from
 * the last response and appends its rows. fetchWalletTransactions reads the fields at call time,
 * so they must be set before it is called.
 */
package com.ixromex.multiserviceoperator.activity.wallet;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.BaseActivity;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.dialogs.BottomCustomDateDialog;
import com.ixromex.multiserviceoperator.dialogs.BottomListDialog;
import com.ixromex.multiserviceoperator.dialogs.wallet.AddMoneyBottomDialog;
import com.ixromex.multiserviceoperator.dialogs.wallet.NewCashoutBottomDialog;
import com.ixromex.multiserviceoperator.holders.wallet.HolderTransaction;
import com.ixromex.multiserviceoperator.models.ModelWalletTransactions;
import com.mindorks.placeholderview.PlaceHolderView;

import java.util.HashMap;

public class WalletActivity extends BaseActivity {


    @BindView(R.id.placeholder)
    public PlaceHolderView placeholder;
    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.allet_amount_text)
    public TextView walletAmountText;
    @BindView(R.id.duration_text)
    public TextView durationText;
    @BindView(R.id.nested_scroll_view)
    public NestedScrollView nestedScrollView;
    @BindView(R.id.root_view)
    public LinearLayout rootView;

    /**
     * TO and FROM are sent only while DURATION is "custom".
     */
    public String TO = "";
    public String FROM = "";
    /**
     * Filter codes come from onFilterClick: "3" for all, "2" for paid and "1" for received.
     */
    public String SELECTED_FILTER = "3";
    public String DURATION = "today";
    /**
     * Stays null until the first successful response. Each response, including later pages,
     * replaces it, so next_page_url always comes from the latest page.
     */
    public ModelWalletTransactions modelWalletTransactions = null;
    @BindView(R.id.add_money_btn)
    public TextView addMoneyBtn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_wallet);

        ButterKnife.bind(this);

          attachRootView(rootView);
        // The first load uses the defaults: filter "3" and duration "today".
        fetchWalletTransactions(EndPoints.WalletTransaction);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // The list is cleared first because setDataOnView only appends.
            placeholder.removeAllViews();
            fetchWalletTransactions(EndPoints.WalletTransaction);
        });


        // View.setOnScrollChangeListener exists from API 23, so below that level scrolling does
        // not load more pages.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // Example of the bottom test: a last child bottom of 2000, a height of 800 and scrollY
            // 1200 give 2000 - (800 + 1200) = 0.
            nestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {


                    // if diff is zero, then the bottom has been reached
                    if (nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1).getBottom() - (nestedScrollView.getHeight() + nestedScrollView.getScrollY()) == 0) {

                        // An empty next_page_url means there is no further page, and a null model
                        // means no response has arrived yet.
                        if (modelWalletTransactions != null && modelWalletTransactions.getData().getNext_page_url().length() != 0){

                            // Keeps the endpoint tag and strips the session base URL from the
                            // next-page URL. For example, base "B" and next "B/tx?page=2" give
                            // "/tx?page=2". The list is not cleared, so the new rows are appended.
                            fetchWalletTransactions(new Pair<>("" + EndPoints.WalletTransaction.first, "" + modelWalletTransactions.getData().getNext_page_url().replace("" + getSessionmanager().getBaseUrl(), "")));
                        }
                    }
                }
            });
        }


        // the button stays visible when either the configuration or the session allows adding money
        if (!getConfigurationManager().isaddMoney())
        {
            addMoneyBtn.setVisibility(View.GONE);

            // When both the configuration and the session disallow it, the return skips the
            // VISIBLE call below and the button stays hidden.
            if (!getSessionmanager().isAddMoneyAvailable()) { addMoneyBtn.setVisibility(View.GONE); return; }

        }
        addMoneyBtn.setVisibility(View.VISIBLE);

    }

    /**
     * url pairs an API tag with a path. The POST map is rebuilt on each call from the current
     * SELECTED_FILTER and DURATION, plus FROM and TO for custom ranges.
     */
    private void fetchWalletTransactions(Pair<String, String> url) {

        HashMap<String, String > map = new HashMap<>();

        map.put("filter", "" + SELECTED_FILTER);
        map.put("duration", "" + DURATION);

        if (DURATION.equals("custom")) {
            map.put("from", "" + FROM);
            map.put("to", "" + TO);

          }
        getApiManager().postRequest(url, new OnApiCallListeners() {
            @Override
            public void onError(String APITAG, k.d.c.a error) {
                // The retry reuses the same url, so a failed page fetch retries that page and not
                // the first.
                handleApiErroCode(error, () -> {
                    fetchWalletTransactions(url);
                });
            }

            @Override
            public void onResultOne(String APITAG, String data) {
                swipeRefreshLayout.setRefreshing(false);
                // The model is stored before rendering, so paging still has the new next-page URL
                // even if setDataOnView throws.
                modelWalletTransactions = MainApplication.getgson().fromJson("" + data, ModelWalletTransactions.class);
                // Any rendering exception is shown as a dialog tagged "setDataOnView" and does not
                // propagate out of the callback.
                try {
                  setDataOnView(modelWalletTransactions);
                } catch (Exception e) {
                    showErrorDialoge("setDataOnView", "" + e.getMessage());

                }
            }

            @Override
            public void onResultZero(String APITAG, String data) {

                showErrorDialoge("" + APITAG, data + "");
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onProgress(String APITAG, String state) {
                // Unlike the cash-out screen, every progress state turns the spinner on; the
                // result callbacks turn it off.
                swipeRefreshLayout.setRefreshing(true);
            }

            @Override
            public void onApiParseException(String APITAG, String data) {

                swipeRefreshLayout.setRefreshing(false);

                showErrorDialoge("" + APITAG, data + "");
            }
        }, map);


    }

    /**
     * Sets the balance text, saves a currency prefix to the session and appends one row per recent
     * transaction. Callers clear the placeholder first when starting from page one.
     */
    private void setDataOnView(ModelWalletTransactions data) {


        walletAmountText.setText("" + data.getData().getWallet_money());
        // The first three characters of the balance string become the currency; for example, "ABC
        // 120" gives "ABC".
        String money = data.getData().getWallet_money().substring(0,3);

        Log.e("money",money);

        getSessionmanager().setcurrency(money);


        for (int i = 0; i < data.getData().getRecent_transactions().size(); i++) {
            placeholder.addView(new HolderTransaction( data.getData().getRecent_transactions().get(i),this));



        }
    }


    public void onFilterClick(View view) {


        String[] arr = {"" + getString(R.string.all),
                "" + getString(R.string.paid),
                "" + getString(R.string.received)
        };



        BottomListDialog.newInstance(arr, "" + getString(R.string.filter_transaction), new BottomListDialog.OnBottonDialogListener() {
            @Override
            public void onItemSelect(int position) {


                // Position 0, "all", maps to "3", position 1 to "2" and position 2 to "1"; the
                // order matches arr above.
                if (position == 0)
                    SELECTED_FILTER = "3";

                if (position == 1)
                    SELECTED_FILTER = "2";


                if (position == 2)
                    SELECTED_FILTER = "1";


                // The list is cleared before fetching because a new filter starts again from the
                // first page.
                placeholder.removeAllViews();
                fetchWalletTransactions(EndPoints.WalletTransaction);

            }

            @Override
            public void OnCancel() {

            }
        }).show(getSupportFragmentManager(),
                "filter");
    }

    /**
     * Positions 1 to 7 set DURATION directly and refetch. Position 0 hands off to the custom-date
     * picker and does not fetch here.
     */
    public void onDurationClick(View view) {

        String[] arr = {
                getString(R.string.custom_date),
                getString(R.string.today),
                getString(R.string.yesterday),
                getString(R.string.one_week),
                getString(R.string.one_month),
                getString(R.string.three_month),
                getString(R.string.sxi_month),
                getString(R.string.one_year) };


        BottomListDialog.newInstance(arr, "" + getString(R.string.select_duration), new BottomListDialog.OnBottonDialogListener() {
            @Override
            public void onItemSelect(int position) {

                durationText.setText("" + arr[position]);

                // The date picker fetches with DURATION "custom" once dates are chosen.
                if (position == 0) {
                    onCustomDateClick(view);
                    return;
                }


                if (position == 1) {
                    DURATION = "today";
                }
                if (position == 2) {
                    DURATION = "yesterday";
                }
                if (position == 3) {
                    DURATION = "one_week";
                }
                if (position == 4) {
                    DURATION = "one_month";
                }
                if (position == 5) {
                    DURATION = "three_month";
                }
                if (position == 6) {
                    DURATION = "six_month";
                }

                if (position == 7) {
                    DURATION = "one_year";
                }


                placeholder.removeAllViews();
                fetchWalletTransactions(EndPoints.WalletTransaction);


            }

            @Override
            public void OnCancel() {

            }
        }).show(getSupportFragmentManager(), "filter");

    }


    public void onCustomDateClick(View view) {


        // All three fields are set before the fetch because fetchWalletTransactions reads them
        // when it builds the request map.
        BottomCustomDateDialog.newInstance((f, t) -> {

            DURATION = "custom";
            FROM = f;
            TO = t;
            placeholder.removeAllViews();
            fetchWalletTransactions(EndPoints.WalletTransaction);

        }).show(getSupportFragmentManager(), "toll");

    }

    public void onNewCashOutRequestClick(View view) {


        // Only isentry equal to 1 reloads the list; any other value just shows the message.
        NewCashoutBottomDialog.getInstance((isentry, message) -> {
            showSnackbar(message);


            if (isentry == 1) {
                placeholder.removeAllViews();
                fetchWalletTransactions(EndPoints.WalletTransaction);
            }

        }).show(getSupportFragmentManager(), "add-money");

    }

    public void onAddMoneyToWalletClick(View view) {

        // After the add-money dialog's callback, the list is cleared and the first page fetched
        // with the current filter and duration.
        AddMoneyBottomDialog.getintstance(() -> {

            placeholder.removeAllViews();
            fetchWalletTransactions(EndPoints.WalletTransaction);

        }).show(getSupportFragmentManager(), "add-money");

    }


    public void onBackButtonClick(View view) {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The label is reset to today only while DURATION is today; otherwise it keeps the chosen
        // duration.
        if (DURATION.equals("today"))
            durationText.setText("" + getString(R.string.today));
    }

    @Override
    public void onNewIntent(Intent intent) {
        // A new intent reloads from the first page but keeps the current filter and duration
        // fields.
        placeholder.removeAllViews();
        fetchWalletTransactions(EndPoints.WalletTransaction);
        super.onNewIntent(intent);
    }

    /**
     * Opens the cash-out history screen on top of this one; this activity is not finished.
     */
    public void onCashOuthistoryClick(View view) {

        startActivity(new Intent(this, CashOutHistoryActivity.class));

    }
}
