/*
 * Shows logged device locations for a chosen time window or ride, listing the entries in a
 * scrolling placeholder view and dropping a map marker on the tapped entry. onCreate binds the
 * views, requests the map and fills the date and time fields from the current clock. The first
 * database query waits for onMapReady, so googleMap is set before any list item can be tapped. The
 * date and time pickers rewrite the shared FROM_TIME, TO_TIME and SELECTED_DATE strings, which
 * hold epoch seconds, and re-run the query through fetchDataFromDB. Picking a ride in the bottom
 * dialog switches the list to that ride's entries through getAllLocationAccordingToRide.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.BaseActivity;
import com.ixromex.multiserviceoperator.db.LocationLogTable;
import com.ixromex.multiserviceoperator.db.RideJobsLogsTable;
import com.ixromex.multiserviceoperator.utils.MapUtils;
import com.ixromex.multiserviceoperator.utils.TimeUtils;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.mindorks.placeholderview.PlaceHolderView;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import static java.util.Calendar.DAY_OF_MONTH;
import static java.util.Calendar.HOUR_OF_DAY;
import static java.util.Calendar.MINUTE;
import static java.util.Calendar.MONTH;
import static java.util.Calendar.YEAR;

public class LocationLogActivity extends BaseActivity implements OnMapReadyCallback {
    /**
     * placeholder and the view fields below, other than googleMap, are assigned by
     * ButterKnife.bind in onCreate and set to null again when the binding is unbound.
     */
    public PlaceHolderView placeholder;
    //Date Variable
    public String FROM_TIME = "1612862900";
    /**
     * Like FROM_TIME, these hold epoch seconds as decimal strings; setCurrentDateAndTime replaces
     * all three during onCreate, so the starting values remain only where that call throws before
     * reaching them.
     */
    public String TO_TIME = "1612862755";
    public String SELECTED_DATE = "1612862755";
    /**
     * Null until onMapReady; setMarkerOnMap dereferences it, which is why the first list load is
     * started from onMapReady.
     */
    public GoogleMap googleMap;
    public LinearLayout rootView;
    public LinearLayout rideInfoLayout;
    public TextView dateText;
    public TextView fromTimeText;
    public TextView toTimeText;
    public TextView viewRide;
    public ImageView segment_image;
    public TextView segmentNameRideId;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_log);
        // Binding must follow setContentView so the ids resolve, and precede attachRootView, which
        // receives the bound rootView.
        ButterKnife.bind(this);
        attachRootView(rootView);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // The callback arrives in onMapReady, which performs the first fetch.
        mapFragment.getMapAsync(this);

        try{
            // A failure here, such as an unparsable value from TimeUtils, leaves the remaining
            // time fields unchanged and is shown in a snackbar; the appended "" turns a null
            // message into the text "null".
            setCurrentDateAndTime();

        }catch (Exception e)
        {
            showSnackbar(e.getMessage()+"");
        }

    }

    public void setMarkerOnMap(LocationLogTable item) {
        // Clearing first means only the most recently tapped entry is marked.
        googleMap.clear();
        LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = mInflater.inflate(R.layout.marker_drop, null);
        // The coordinates are turned into text and parsed back as doubles, so a non-numeric value
        // throws NumberFormatException here.
        LatLng latLng = new LatLng(Double.parseDouble(item.getLatitude() + ""), Double.parseDouble(item.getLongitude() + ""));
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        // The inflated marker_drop layout is drawn to a bitmap by MapUtils and used as the marker
        // icon.
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(MapUtils.createDrawableFromView(LocationLogActivity.this, v)));
        googleMap.addMarker(markerOptions);
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 16.0f);
        googleMap.animateCamera(cameraUpdate);
    }

    /**
     * Combines the calendar day of selectedDate with the hour and minute of selectedTime into one
     * epoch-second string in the Asia/Calcutta zone; both inputs are epoch-second strings read
     * back through TimeUtils. Seconds and milliseconds come from the moment the calendar is
     * created, because only year, month, day, hour and minute are set.
     */
    private String createTimeStamp(String selectedDate, String selectedTime) {

        Calendar calendar = new GregorianCalendar(TimeZone.getTimeZone("Asia/Calcutta"));

        calendar.set(YEAR, Integer.parseInt(TimeUtils.getString("" + selectedDate, "yyyy")));
        // Calendar months start at zero, so a formatted "03" becomes 2.
        calendar.set(MONTH, Integer.parseInt(TimeUtils.getString("" + selectedDate, "MM")) - 1);

        calendar.set(DAY_OF_MONTH, Integer.parseInt(TimeUtils.getString("" + selectedDate, "dd")));

        calendar.set(HOUR_OF_DAY, Integer.parseInt(TimeUtils.getString("" + selectedTime, "H")));
        calendar.set(MINUTE, Integer.parseInt(TimeUtils.getString("" + selectedTime, "m")));

       // Shows the combined result as a toast on every call, which happens twice per time pick.
       Toast.makeText(this, "Consolidated Date and time 2:  "  + TimeUtils.getString(""+calendar.getTimeInMillis()/1000, "dd MMMM | k:m a"), Toast.LENGTH_SHORT).show();

        // Dividing by 1000 truncates to whole seconds, matching the other time strings.
        return "" + calendar.getTimeInMillis() / 1000;
    }

    /*
     * Fetch Data as per filter and show on screen
     * */
    private void fetchDataFromDB(String fromTime, String toTime) {
        // The list is emptied first so that the results of successive queries do not pile up.
        placeholder.removeAllViews();
        // defer delays the database call until subscription, so it runs on the io scheduler
        // instead of the calling thread. The list is delivered on the main thread because it is
        // added to views, and errors appear as a toast.
        Observable.defer(() -> Observable.just(getAnalyticsDbManager().getLocationLog("", "" + fromTime, "" + toTime))).subscribeOn( Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<LocationLogTable>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(LocationLogActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(List<LocationLogTable> locationLogTable) {
                setDataOnView(locationLogTable);
            }
        });

        // The listener is set again on every fetch, replacing the previous one; until the first
        // fetch, viewRide has no listener.
        viewRide.setOnClickListener(v -> {
            viewAllLocalRides();
        });
    }

    /**
     * Same flow as fetchDataFromDB, but filtered by ride id instead of time range, and the
     * viewRide listener is left as it is.
     */
    private void getAllLocationAccordingToRide(String rideId) {
        placeholder.removeAllViews();
        Observable.defer(() -> Observable.just(getAnalyticsDbManager().getLocationLog("" + rideId))).subscribeOn( Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<LocationLogTable>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(LocationLogActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(List<LocationLogTable> rideJobsLogsTables) {
                setDataOnView(rideJobsLogsTables);
            }
        });
    }

    /*
     * Get Current Date and time
     * And set into Textview
     * */
    private void setCurrentDateAndTime() {
        Calendar calendar = Calendar.getInstance();
        // Date Section
        Calendar todayCalendar = new GregorianCalendar(calendar.get(YEAR), calendar.get(MONTH), calendar.get(DAY_OF_MONTH));
        // The three-argument constructor uses the default time zone, so SELECTED_DATE is today's
        // local midnight in seconds.
        SELECTED_DATE = "" + todayCalendar.getTimeInMillis() / 1000;

        //time Section
        TO_TIME = "" + System.currentTimeMillis() / 1000;
        Calendar timeCalendar = new GregorianCalendar(TimeZone.getTimeZone("Asia/Calcutta"));
        // The hour TimeUtils reports for now, minus one, is combined with the current minute.
        // Example: at 10:25, FROM_TIME is 9:25 today and TO_TIME is now. At hour 0 the value -1 is
        // rolled back by the lenient calendar to 23:00 of the previous day.
        timeCalendar.set(HOUR_OF_DAY, Integer.parseInt("" + TimeUtils.getString("" + System.currentTimeMillis() / 1000, "H")) - 1);
        timeCalendar.set(MINUTE, calendar.get(MINUTE));

        FROM_TIME = "" + timeCalendar.getTimeInMillis() / 1000;
        // "K:m a" uses hours 0 to 11 and unpadded minutes, so 12:05 in the afternoon shows as "0:5
        // PM".
        dateText.setText("" + TimeUtils.getString("" + SELECTED_DATE, "dd MMM E"));
        fromTimeText.setText("" + TimeUtils.getString("" + FROM_TIME, "K:m a"));
        toTimeText.setText("" + TimeUtils.getString("" + TO_TIME, "K:m a"));
    }


    /**
     * Manipulates the map once available.
     * This callback is triggered when the map is ready to be used.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        // The first load happens here rather than in onCreate, so that googleMap exists when an
        // entry is tapped and setMarkerOnMap runs.
        fetchDataFromDB(FROM_TIME, TO_TIME);

    }

    private void setDataOnView(List<LocationLogTable> locationLogs) {

        // Emits the entries one by one and adds a HolderLocationLog for each on the main thread.
        // An empty list adds nothing, leaving the view as empty as the caller cleared it, and
        // errors are dropped.
        Observable.from(locationLogs).subscribeOn( Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<LocationLogTable>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(LocationLogTable item) {

                // The click handler marks the captured entry on the map.
                placeholder.addView(new HolderLocationLog(LocationLogActivity.this, item, clickedItem -> setMarkerOnMap(item)));
            }
        });
    }


    public void onBackButtonClick(View v) {
        finish();
    }

    public void onDateClick(View v) {
        Calendar calendar = Calendar.getInstance();

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // The calendar starts at the current instant, so SELECTED_DATE keeps the present
                // time of day on the chosen date; createTimeStamp later reads only its date part.
                Calendar todayCalendar = new GregorianCalendar(TimeZone.getTimeZone("Asia/Calcutta"));

                todayCalendar.set(YEAR, year);
                todayCalendar.set(MONTH, month);
                todayCalendar.set(DAY_OF_MONTH, day);

                // Nothing is reloaded here; the new date takes effect at the next from-time or
                // to-time pick, which passes SELECTED_DATE to createTimeStamp.
                SELECTED_DATE = "" + todayCalendar.getTimeInMillis() / 1000;
                try {

                    dateText.setText("" + TimeUtils.getString(""+todayCalendar.getTimeInMillis()/1000, "dd MMM E"));

                } catch (Exception e) {
                }

            }
        }, calendar.get(YEAR), calendar.get(MONTH), calendar.get(DAY_OF_MONTH));
        datePickerDialog.show();
    }

    public void onFromTimeClick(View v) {
        Calendar calendar = Calendar.getInstance();

        TimePickerDialog timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hour, int min) {
                // Only the hour and minute are set, on a calendar for today; the result is then
                // moved onto SELECTED_DATE.
                Calendar todayCalendar = new GregorianCalendar(TimeZone.getTimeZone("Asia/Calcutta"));
                todayCalendar.set(HOUR_OF_DAY, hour);
                todayCalendar.set(MINUTE, min);

                try {
                    FROM_TIME = "" + createTimeStamp(SELECTED_DATE, todayCalendar.getTimeInMillis() / 1000 + "");
                    // TO_TIME is moved onto SELECTED_DATE too, keeping its hour and minute, so
                    // both ends of the range fall on the selected day. Example: with selected day
                    // D, picking 14:30 gives FROM_TIME D 14:30, and a TO_TIME of 11:00 becomes D
                    // 11:00.
                    TO_TIME = "" + createTimeStamp(SELECTED_DATE, TO_TIME);

                    fromTimeText.setText("" + TimeUtils.getString("" + todayCalendar.getTimeInMillis() / 1000, "K:m a"));

                    // Ride details are hidden because the list now shows a time range rather than
                    // a ride.
                    rideInfoLayout.setVisibility(View.GONE);

                } catch (Exception e) {
                }
                // This runs even if the try block threw, using whatever range values were set
                // before the failure.
                fetchDataFromDB(FROM_TIME, TO_TIME);
            }
        }, calendar.get(HOUR_OF_DAY), calendar.get(MINUTE), false);
        timePickerDialog.show();

    }

    public void onReloadClick(View v) {
        // Re-runs the time-range query with the current bounds; the visibility of the ride details
        // is left unchanged.
        fetchDataFromDB(FROM_TIME, TO_TIME);
    }

    public void toTimeClick(View v) {
        Calendar calendar = Calendar.getInstance();

        TimePickerDialog timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hour, int min) {
                Calendar todayCalendar = new GregorianCalendar(TimeZone.getTimeZone("Asia/Calcutta"));
                todayCalendar.set(HOUR_OF_DAY, hour);
                todayCalendar.set(MINUTE, min);

                try {
                    // Mirror of onFromTimeClick: the picked time becomes TO_TIME, and FROM_TIME is
                    // moved onto SELECTED_DATE with its own hour and minute.
                    TO_TIME = "" + createTimeStamp(SELECTED_DATE, todayCalendar.getTimeInMillis() / 1000 + "");
                    FROM_TIME = "" + createTimeStamp(SELECTED_DATE, FROM_TIME);
                    toTimeText.setText("" + TimeUtils.getString("" + todayCalendar.getTimeInMillis() / 1000, "K:m a"));

                } catch (Exception e) {
                }
                fetchDataFromDB(FROM_TIME, TO_TIME);
                // Ride details are hidden here even if the try block failed.
                rideInfoLayout.setVisibility(View.GONE);
            }
        }, calendar.get(HOUR_OF_DAY), calendar.get(MINUTE), false);
        timePickerDialog.show();

    }

    private void viewAllLocalRides() {
        // Selecting a ride in the bottom dialog loads its segment image, shows the ride details
        // row and replaces the list with that ride's logged locations.
        BottomRideLogsDialog bottomRideLogsDialog = BottomRideLogsDialog.getInstance((RideJobsLogsTable item) -> {
            Glide.with(LocationLogActivity.this).load(""+item.getSegmentImage()).into(segment_image);
            rideInfoLayout.setVisibility(View.VISIBLE);
            segmentNameRideId.setText("Segment: "+ item.getSegmentname()+" | Ride ID:"+ item.getRidejobid());
            getAllLocationAccordingToRide(item.getRidejobid());
        });
        // The "ridlog" tag identifies the dialog fragment in the fragment manager.
        bottomRideLogsDialog.show(getSupportFragmentManager(), "ridlog");
    }


}
