/*
 * Holds one LocationLogTable row and the TextViews a binder assigns to it. It fills those views
 * with the coordinates, the formatted time and the ride id. It forwards taps to a callback
 * supplied at construction.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.db.LocationLogTable;
import com.ixromex.multiserviceoperator.utils.TimeUtils;

public class HolderLocationLog {

    public LocationLogTable locationLogTable;


    /**
     * A binder's bindViews sets these three fields, and its unbind may set them back to null.
     * setdataAccordingly needs all three to be non-null.
     */
    public TextView locationText;

    public TextView timeText;

    public TextView rideId;


    public Context context;

    public onlocationLogClick onlocationLogClick;


    public HolderLocationLog(Context context, LocationLogTable locationLogTable, onlocationLogClick onlocationLogClick) {
        this.locationLogTable = locationLogTable;
        this.onlocationLogClick = onlocationLogClick;
        this.context = context;
    }

    /**
     * The callback passed to the constructor must be non-null, or a tap throws a
     * NullPointerException.
     */
    public void OnItemClick() {
        onlocationLogClick.OnLogClick(locationLogTable);
    }

    public void setdataAccordingly() {

        // Builds three lines of text. The first is "latitude,longitude", the second shows
        // accuracy, bearing and the sync value, and the third shows the raw timestamp. For
        // example, latitude 12.5 and longitude 77.1 give a first line of "12.5,77.1".
        locationText.setText(locationLogTable.getLatitude() + "," + locationLogTable.getLongitude()+
                "\nAcc:" + locationLogTable.getAccuracy() + " | Bear:" + locationLogTable.getBearing() + " (sync:" + locationLogTable.getSyncAtBe() + ")" +
                "\nTIme: " + locationLogTable.getTimestamp());

        String formatedDate = "XX";
        try {
            // Any exception thrown while formatting the timestamp is caught, and the time view
            // shows "XX" instead.
            formatedDate = TimeUtils.getString(locationLogTable.getTimestamp(), "d MMM E (K:m a)");
            timeText.setText("" + formatedDate);
        } catch (Exception e) {
            timeText.setText("XX");
        }

        // An empty ride id hides the view with GONE, so it takes no space. Any other value sets
        // VISIBLE explicitly, because an earlier call may have hidden the same view.
        if(locationLogTable.getRideId().equals("")){
            rideId.setVisibility(View.GONE);
        }else{
            rideId.setVisibility(View.VISIBLE);
            rideId.setText(new StringBuilder().append(locationLogTable.getRideId()).toString());
        }



    }


    /**
     * Receives the row's LocationLogTable each time OnItemClick runs.
     */
    public interface onlocationLogClick {
        public void OnLogClick(LocationLogTable locationLogTable);
    }


}
