/*
 * Shows the stored API log entries as a list and filters them as the user types in the search
 * field. On creation the views are bound, all logs are read on an IO thread, and the list goes to
 * setDataOnView on the main thread, which adds one holder per entry. Each change to the search
 * text runs a filtered query, clears the list and refills it the same way. Tapping an entry opens
 * a viewer dialog for it. ButterKnife.bind must run before the listeners are set, because every
 * callback uses the bound view fields.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.BaseActivity;
import com.ixromex.multiserviceoperator.activity.debuggingscreens.dialogs.ApiLogViewerDialog;
import com.ixromex.multiserviceoperator.db.ApiLogTable;
import com.mindorks.placeholderview.PlaceHolderView;

import java.util.List;
import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ApiLogsActivity extends BaseActivity {


    /**
     * Takes a View so the layout can call it directly as a click handler; it just closes the
     * screen.
     */
    public void onBackButtonClick(View view) {
        finish();
    }


    /**
     * These four fields are filled by ApiLogsActivity_ViewBinding and set back to null when it
     * unbinds.
     */
    public PlaceHolderView placeholder;
    public LinearLayout rootView;
    public EditText searchEdt;
    public ImageView filterBtn;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_api_logs);
        // Has to follow setContentView, because the binding looks the views up in this window's
        // decor view.
        ButterKnife.bind(this);
        attachRootView(rootView);
        // Keeps the keyboard hidden when the screen opens, even though the search field is on
        // screen.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);


        searchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Copies the current text into a final String, so the deferred query uses the text
                // as it was at this keystroke.
                final String query = "" + s;
                // defer delays the database call until subscription, so getApiLogs(query) runs on
                // the IO scheduler; a bare just would run the query on the main thread while
                // building the stream.
                Observable.defer(() -> Observable.just(getAnalyticsDbManager().getApiLogs(query))).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<List<ApiLogTable>>() {
                            @Override
                            public void onCompleted() {

                            }

                            // Query failures are ignored, and the list keeps whatever it showed
                            // before.
                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(List<ApiLogTable> orders) {
                                // Old rows are cleared before the new results are added, so
                                // results don't pile up. An exception while clearing is swallowed,
                                // and the new rows are still added.
                                try {
                                    placeholder.removeAllViews();
                                } catch (Exception e) {

                                }
                                setDataOnView(orders);
                            }
                        });

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Initial unfiltered load with the same threading as the search path. The list starts
        // empty, so nothing is cleared first.
        Observable.defer(() -> Observable.just(getAnalyticsDbManager().getApiLogs())).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ApiLogTable>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<ApiLogTable> orders) {

                        setDataOnView(orders);
                    }
                });

    }

    /**
     * Receives lists from both the initial load and every search. An empty list emits nothing, so
     * the list is left blank.
     */
    private void setDataOnView(List<ApiLogTable> orders) {

        // Emits each log entry separately and adds a holder for it on the main thread
        Observable.from(orders).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiLogTable>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ApiLogTable orders) {

                        // Each holder gets its entry and a callback that passes the tapped entry
                        // to showApiDialog.
                        placeholder.a(new HolderApiLogTable(orders, order -> showApiDialog(order)));

                    }
                });

    }


    /**
     * Opens the viewer dialog for one entry through the support fragment manager under the tag
     * "api".
     */
    private void showApiDialog(ApiLogTable order) {

        ApiLogViewerDialog.getInstance(order).show(getSupportFragmentManager(),"api");

    }
}
