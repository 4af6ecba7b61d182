/*
 * Shows earnings for one date and one service segment, read from the server. On create it builds
 * today's date and loads the segment list. The first segment is then selected and the earnings
 * request is sent with the date and segment id. Later date picks, segment picks and swipe
 * refreshes send that request again with the shared SELECTED_DATE and SEGMENT_ID fields. While a
 * request runs, the lists are cleared and the content is hidden. A successful response fills the
 * totals, a detail list and a trip list grouped by day. An empty result opens a bottom sheet
 * offering back, date or segment.
 */
package com.ixromex.multiserviceoperator.activity.earnings;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.BaseActivity;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.dialogs.NoEarningDataBottomDialog;
import com.ixromex.multiserviceoperator.dialogs.SelectSegmentDialouge;
import com.ixromex.multiserviceoperator.holders.earnings.HolderEarningDetails;
import com.ixromex.multiserviceoperator.holders.earnings.HolderEarningTripHeading;
import com.ixromex.multiserviceoperator.holders.earnings.HolderEarningTrips;
import com.ixromex.multiserviceoperator.models.ModelEarnings;
import com.ixromex.multiserviceoperator.models.ModelSegmentList;
import com.ixromex.multiserviceoperator.utils.TimeUtils;
import com.mindorks.placeholderview.PlaceHolderView;

import java.util.Calendar;
import java.util.HashMap;

public class EarningsActivity extends BaseActivity {

    public TextView dateTxt;
    public PlaceHolderView placeholderOne;
    public PlaceHolderView placeholderTwo;
    public SwipeRefreshLayout swipeRefreshLayout;
    public NestedScrollView contentView;
    public TextView totalEarning;
    public TextView totalCashCollected;
    public TextView totalWalletCollected;
    public TextView segmentText;

    /**
     * Request date as year-month-day, with only the day zero-padded: month 3, day 7 gives
     * "<year>-3-07". Every earnings request reads it, and the date picker overwrites it.
     */
    public String SELECTED_DATE = "";
    /**
     * Empty until the segment list arrives. It is then set to the first segment's id and later to
     * whatever the selector returns.
     */
    public String SEGMENT_ID = "";

    /**
     * Null whenever no earnings are shown, either before the first success or after an empty or
     * failed response. Cancelling the date picker closes the screen only in that state.
     */
    public ModelEarnings modelEarnings = null;
    /**
     * Stays null until the segment list is parsed, and the segment selector does nothing while it
     * is null.
     */
    public ModelSegmentList modelSegments = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_earnings);
        ButterKnife.bind(this);
        // Calendar.MONTH is zero-based, hence the +1. The day goes through getDayOfMonth for
        // padding, while the month is left unpadded.
        SELECTED_DATE = Calendar.getInstance().get(Calendar.YEAR)+ "-" + (Calendar.getInstance().get(Calendar.MONTH) + 1) + "-" + getDayOfMonth(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        // Segments load first because the earnings request needs SEGMENT_ID. The success handler
        // of fetchSegments starts the first earnings fetch.
        fetchSegments();
    }

    /*   Helper methods   */

    private void fetchEarnings(final String date) {

        HashMap<String, String> jsonParams = new HashMap<>();
        jsonParams.put("date", "" + date);
        jsonParams.put("segment_id", "" + SEGMENT_ID);

        // The api manager reports back through onProgress, then through one of onResultOne,
        // onResultZero, onApiParseException or onError.
        getApiManager().postRequest(EndPoints.Earnings, new OnApiCallListeners() {
            @Override
            public void onProgress(String tag, String message) {
                setLoading(true);
            }

            @Override
            public void onResultOne(String tag, String response) {
                try {
                    setLoading(false);
                    // A parse failure, or a null field reached in setDataOnView, lands in the
                    // catch and is shown as an error dialog.
                    modelEarnings = MainApplication.getgson().fromJson("" + response, ModelEarnings.class);
                    setDataOnView(modelEarnings);
                } catch (Exception e) {
                    showErrorDialoge("" + e.getMessage());
                }
            }

            @Override
            public void onResultZero(String tag, String response) {
                setLoading(false);
                // Cleared so that cancelling a date picker opened from the sheet below closes the
                // activity.
                modelEarnings = null;
                // Sheet positions: 0 closes the screen, 1 opens the date picker, 2 opens the
                // segment selector.
                DialogFragment bottomDialog = NoEarningDataBottomDialog.getInstance(position -> {
                    if (position == 0) {
                        // Back
                        finish();
                    }
                    if (position == 1) {
                        //  Date
                        showDatePickerDialog();
                    }
                    if (position == 2) {
                        //  Segment
                        showSegmentSelectorDialog();
                    }
                });
                // Not cancelable, so the user has to pick one of the three actions to leave the
                // sheet.
                bottomDialog.setCancelable(false);
                bottomDialog.show(getSupportFragmentManager(), "no-earning");
            }

            @Override
            public void onApiParseException(String tag, String message) {
                setLoading(false);
                modelEarnings = null;
                // Any exception thrown while showing the error dialog is swallowed.
                try {
                    showErrorDialoge("" + tag, "" + message);
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(String tag, k.d.c.a apiError) {
                setLoading(false);
                // The retry action passed to handleApiErroCode repeats the request for the same
                // date.
                handleApiErroCode(apiError, () -> fetchEarnings(date));
            }
        }, jsonParams);
    }

    /**
     * Pads to two digits: 7 gives "07", while 12 stays "12".
     */
    private String getDayOfMonth(int days) {
        return (days < 10 ? "0" : "") + days;
    }

    private void setDataOnView(ModelEarnings modelEarnings) {
        // Header shows the server's range, from-timestamp and to-timestamp each formatted "d MMMM"
        // and joined by the "to" string. This replaces the date-picker label.
        dateTxt.setText(TimeUtils.getString("" + modelEarnings.getData().getFrom_timestamp(), "d MMMM") + getString(R.string.to) + TimeUtils.getString("" + modelEarnings.getData().getTo_timestamp(), "d MMMM"));
        totalEarning.setText("" + modelEarnings.getData().getTotal_earnings());
        totalCashCollected.setText("" + getString(R.string.cash_collection) + modelEarnings.getData().getReceived_cash());
        totalWalletCollected.setText("" + getString(R.string.wallet_collection) + modelEarnings.getData().getReceived_in_wallet());
        // Rows are only appended here. Earlier rows are removed by setLoading(true) before each
        // request.
        for (int i = 0; i < modelEarnings.getData().getHolder_data().size(); i++) {
            placeholderOne.addView(new HolderEarningDetails("" + modelEarnings.getData().getHolder_data().get(i).getName(), "" + modelEarnings.getData().getHolder_data().get(i).getValue(), modelEarnings.getData().getHolder_data().get(i).isBold()));
        }

        // For each day, a heading row is added and then that day's trip rows follow it.
        for (int i = 0; i < modelEarnings.getData().getTrips_details().getTrips_data().size(); i++) {
            placeholderTwo.addView(new HolderEarningTripHeading("" + modelEarnings.getData().getTrips_details().getTrips_data().get(i).getTimestamp()));
            for (int j = 0; j < modelEarnings.getData().getTrips_details().getTrips_data().get(i).getTrips().size(); j++) {
                placeholderTwo.addView(new HolderEarningTrips(modelEarnings.getData().getTrips_details().getTrips_data().get(i).getTrips().get(j), EarningsActivity.this));
            }
        }
    }

    /**
     * Loading clears both lists and the totals and shows the refresh spinner. Finishing only stops
     * the spinner and shows the content again.
     */
    private void setLoading(boolean loading) {
        if (loading) {
            placeholderOne.removeAllViews();
            placeholderTwo.removeAllViews();
            swipeRefreshLayout.setRefreshing(true);
            contentView.setVisibility(View.GONE);
            totalCashCollected.setText("");
            totalWalletCollected.setText("");
            totalEarning.setText("- - - -");
        } else {
            swipeRefreshLayout.setRefreshing(false);
            contentView.setVisibility(View.VISIBLE);
        }
    }

    private void showDatePickerDialog() {
        Calendar cal = Calendar.getInstance();
        // The picker always opens on today, not on SELECTED_DATE.
        DatePickerDialog datePickerDialog = new DatePickerDialog(EarningsActivity.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Shows day-month-year until a successful response replaces it with the server's
                // range.
                dateTxt.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                SELECTED_DATE = year + "-" + (monthOfYear + 1) + "-" + getDayOfMonth(dayOfMonth);
                fetchEarnings(SELECTED_DATE);
            }
        }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
        // Cancelling closes the screen only when no earnings are loaded; otherwise the current
        // data stays.
        datePickerDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (modelEarnings == null) {
                    finish();
                }
            }
        });
        datePickerDialog.show();
    }

    private void showSegmentSelectorDialog() {
        // Has no effect while the segment list has not loaded.
        if (modelSegments != null) {
            DialogFragment selectSegmentDialouge = SelectSegmentDialouge.newInstance(modelSegments, new SelectSegmentDialouge.OnSelectSegmentListener() {
                @Override
                public void onSegmentSelected(String net_segment_id, String segmentName, String segmenetType) {
                    // The id is stored before the fetch so the request uses the new segment, with
                    // the date unchanged.
                    SEGMENT_ID = net_segment_id;
                    fetchEarnings("" + SELECTED_DATE);
                    segmentText.setText("" + segmentName);
                }
            });
            selectSegmentDialouge.setCancelable(false);
            selectSegmentDialouge.show(getSupportFragmentManager(), "select_segment");
        }
    }

    /*   Listeners   */

    public void onBackButtonClick(View view) {
        finish();
    }

    public void onDatePickerClick(View view) {
        showDatePickerDialog();
    }

    public void onSegmentTypeClick(View view) {
        showSegmentSelectorDialog();
    }

    /*   Webservice Call   */

    public void fetchSegments() {
        // The segment list request sends no parameters.
        getApiManager().postRequest(EndPoints.SegmentList, new OnApiCallListeners() {
            @Override
            public void onProgress(String tag, String message) {
                swipeRefreshLayout.setRefreshing(true);
            }

            @Override
            public void onResultOne(String tag, String response) {
                try {
                    swipeRefreshLayout.setRefreshing(false);
                    modelSegments = MainApplication.getgson().fromJson("" + response, ModelSegmentList.class);
                    // Defaults to the first segment. An empty or unparsable list throws inside
                    // this try and shows an error dialog instead.
                    segmentText.setText("" + modelSegments.getData().get(0).getSegment_name());
                    SEGMENT_ID = "" + modelSegments.getData().get(0).getId();
                    fetchEarnings("" + SELECTED_DATE);
                    // The refresh listener is attached only here, after SEGMENT_ID is set, so a
                    // swipe cannot request earnings without a segment.
                    swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh() {
                            fetchEarnings(SELECTED_DATE);
                        }
                    });
                } catch (Exception e) {
                    showErrorDialoge("setSegmentsData()", "" + e.getMessage());
                }
            }

            @Override
            public void onResultZero(String tag, String response) {
                swipeRefreshLayout.setRefreshing(false);
                // An empty segment result only shows the server's text; no earnings are requested.
                showSnackbar("" + response);
            }

            @Override
            public void onApiParseException(String tag, String message) {
                swipeRefreshLayout.setRefreshing(false);
                showSnackbarIndefinate("Parsing exception" + message);
            }

            @Override
            public void onError(String tag, k.d.c.a apiError) {
                swipeRefreshLayout.setRefreshing(false);
                // The retry action repeats the segment request, which fetches earnings again on
                // success.
                handleApiErroCode(apiError, () -> fetchSegments());
            }
        }, null);
    }
}
