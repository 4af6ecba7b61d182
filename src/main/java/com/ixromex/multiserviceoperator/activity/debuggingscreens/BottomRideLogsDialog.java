/*
 * A bottom dialog listing the ride job log entries read from the analytics database. onCreateView
 * inflates the layout, binds the views, reads the logs on an IO thread and adds one HolderRideLog
 * per entry on the main thread. Tapping an entry hands it to the listener given at creation, if
 * there is one, and then closes the dialog. The close button only dismisses.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.db.RideJobsLogsTable;
import com.ixromex.multiserviceoperator.dialogs.BaseBottomDialouge;
import com.mindorks.placeholderview.PlaceHolderView;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BottomRideLogsDialog extends BaseBottomDialouge {

    public PlaceHolderView placeholder;
    public ImageView close_btn;


    /**
     * Stays null when the no-argument constructor is used, and tapping an entry then only
     * dismisses the dialog.
     */
    public OnBottomRideLogListener onBottomRideLogListener;

    /**
     * The framework recreates fragments through the no-argument constructor, which leaves the
     * listener null.
     */
    public BottomRideLogsDialog() {
    }

    public BottomRideLogsDialog(OnBottomRideLogListener onBottomRideLogListener) {
        this.onBottomRideLogListener = onBottomRideLogListener;
    }

    public static BottomRideLogsDialog getInstance(OnBottomRideLogListener onBottomRideLogListener){
        return new BottomRideLogsDialog(onBottomRideLogListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ride_log_dialog,container,false);
        ButterKnife.bind(this,view);
        close_btn.setOnClickListener(v -> dismiss());



        // defer puts the getRidejobLogs call on the IO scheduler; the rows are added on the main
        // thread.
        Observable.defer(() -> Observable.just(getAnalyticsDbManager().getRidejobLogs())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<RideJobsLogsTable>>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Read errors are ignored, and the list stays empty.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<RideJobsLogsTable> rideJobsLogsTables) {
                        // Rows are added in the order the database returns them.
                        for (int i = 0; i < rideJobsLogsTables.size(); i++) {
                            placeholder.a(new HolderRideLog(rideJobsLogsTables.get(i),rideJobsLogsTables1 -> {
                                            if (onBottomRideLogListener != null) {
                                                onBottomRideLogListener.onClick(rideJobsLogsTables1);
                                            }
                                            // The dialog closes after the listener runs, and also
                                            // when there is no listener.
                                            dismiss();
                                        }
                            ));
                        }
                    }
                });



        return view;
    }

    public interface OnBottomRideLogListener{
        void onClick(RideJobsLogsTable rideJobsLogsTable);
    }
}
