/*
 * Keeps one RideJobsLogsTable record and its click listener, and receives the image and text views
 * from a binder. It shows the record's segment image, ride id and segment name in those views.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens;

import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.db.RideJobsLogsTable;

import com.bumptech.glide.Glide;

public class HolderRideLog {


    public ImageView segmentImage;


    public TextView ride_id_text;

    public TextView segment_name_text;


    public RideJobsLogsTable rideJobsLogsTable;
    public OnRideLogClick onRideLogClick;

    public HolderRideLog(RideJobsLogsTable rideJobsLogsTable,OnRideLogClick onRideLogClick) {
        this.rideJobsLogsTable = rideJobsLogsTable;
        this.onRideLogClick=onRideLogClick;
    }


    /**
     * Passes the record to onRideLogClick; if that listener is null, this throws
     * NullPointerException.
     */
    public void OnRootClick(){
        onRideLogClick.OnClick(rideJobsLogsTable);
    }

    /**
     * Needs bindViews to have set all three views. The image value gets an empty-string prefix, so
     * a null becomes the text "null". The text views get labels, so a ride job id of 42 shows as
     * "Ride ID: 42".
     */
    public void setdataOnVie(){
        // Load the segment image into the image view
        Glide.with(segmentImage.getContext()).load("" + rideJobsLogsTable.getSegmentImage()).into(segmentImage);

        ride_id_text.setText("Ride ID: " + rideJobsLogsTable.getRidejobid());
        segment_name_text.setText("Segment: " + rideJobsLogsTable.getSegmentname());
    }

    public static interface OnRideLogClick{
         void OnClick(RideJobsLogsTable rideJobsLogsTable);
    }
}
