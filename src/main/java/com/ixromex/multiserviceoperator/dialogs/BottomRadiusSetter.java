/*
 * onCreateView finds the three views, maps the Km range onto a zero-based seek bar and wires Save
 * to fetchSaveRadius. fetchSaveRadius posts the selected radius to
 * EndPoints.SaveWorkAreaRadiusDriveMode through the base class's api manager. The selected value
 * is always minimumRadius plus the bar's progress, both on screen and when saving. Every API
 * callback reports to onRadiusListener with the radius that was sent.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.models.ModelResultChecker;

import java.util.HashMap;

import k.d.c.a;

/**
 * Picks the ride radius in Km between the given minimum and maximum and saves it on the server.
 * The listener hears the outcome: type 1 when saved (the sheet closes), type 0 when the server
 * refused, the reply could not be read or the server failed, each with the message to show.
 */
public class BottomRadiusSetter extends BaseBottomDialouge {

    public TextView radiusText;
    public SeekBar seekBar;
    public Button saveButton;

    /**
     * Set only by the four-argument constructor. The no-argument constructor leaves the listener
     * null and all three radii 0, which gives a bar with the single position 0 Km.
     */
    public OnRadiusListener onRadiusListener;
    public int defaultRadius;
    public int minimumRadius;
    public int maximumRadius;

    public BottomRadiusSetter() {
    }

    public BottomRadiusSetter(OnRadiusListener onRadiusListener, int defaultRadius, int minimumRadius, int maximumRadius) {
        this.onRadiusListener = onRadiusListener;
        this.defaultRadius = defaultRadius;
        this.minimumRadius = minimumRadius;
        this.maximumRadius = maximumRadius;
    }

    public static BottomRadiusSetter newInstance(OnRadiusListener onRadiusListener, int defaultRadius, int minimumRadius, int maximumRadius) {
        return new BottomRadiusSetter(onRadiusListener, defaultRadius, minimumRadius, maximumRadius);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_radius_setter, container, false);
        attachRootView(view);
        radiusText = view.findViewById(R.id.radius_text);
        seekBar = view.findViewById(R.id.discrete_seek_bar);
        saveButton = view.findViewById(R.id.save_button);

        // The bar runs from 0, so its progress is the distance above the minimum. A maximum below
        // the minimum leaves only the minimum; a default outside the range is clamped to it.
        seekBar.setMax(Math.max(0, maximumRadius - minimumRadius));
        // Example: minimum 5, maximum 20, default 12 give a bar max of 15 and progress 7, shown as
        // 12 Km. A default of 30 clamps to progress 15 (20 Km), and a default of 2 clamps to 0 (5
        // Km).
        seekBar.setProgress(Math.min(Math.max(0, defaultRadius - minimumRadius), seekBar.getMax()));
        // Called by hand because the progress above is set before the change listener is attached,
        // so that listener never sees it.
        showRadius();
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Runs on every change, whether it comes from a drag or from code, so the label
                // always follows the bar.
                showRadius();
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });

        // The radius is read at click time, so the value sent is the one the label shows at that
        // moment.
        saveButton.setOnClickListener(v -> fetchSaveRadius(getSelectedRadius()));
        return view;
    }

    public int getSelectedRadius() {
        // Example: minimum 5 and progress 7 give 12.
        return minimumRadius + seekBar.getProgress();
    }

    private void showRadius() {
        radiusText.setText(getString(R.string.ride_area) + " " + getSelectedRadius() + " Km");
    }

    private void fetchSaveRadius(int radius) {
        HashMap<String, String> params = new HashMap<>();
        // Sent as form text, so radius 12 goes as "12".
        params.put("radius", "" + radius);

        getApiManager().postRequest(EndPoints.SaveWorkAreaRadiusDriveMode, new OnApiCallListeners() {
            @Override
            public void onProgress(String tag, String message) {
                // Only a message equal to ON_START counts as loading. Any other progress message
                // enables the button and restores the Save label, so a second tap cannot send a
                // duplicate request while one is running.
                boolean isLoading = ("" + ApiListenerKeys.ON_START).equals(message);
                saveButton.setEnabled(!isLoading);
                saveButton.setText(isLoading ? "" + getString(R.string.loading) : "" + getString(R.string.save));
            }

            @Override
            public void onResultOne(String tag, String response) {
                String message = "";
                // The reply is parsed only for its message. If parsing fails the message stays
                // empty, and the save still counts as done.
                try {
                    message = "" + MainApplication.getgson().fromJson("" + response, ModelResultChecker.class).getMessage();
                } catch (Exception e) {
                }
                // Dismissed before the listener runs, so the listener sees the sheet already
                // closing.
                dismiss();
                onRadiusListener.onRadiusSet(radius, 1, message);
            }

            @Override
            public void onResultZero(String tag, String message) {
                // The sheet stays open on a refusal, so another radius can be picked and saved.
                onRadiusListener.onRadiusSet(radius, 0, "" + message);
            }

            @Override
            public void onApiParseException(String tag, String message) {
                onRadiusListener.onRadiusSet(radius, 0, "" + message);
            }

            @Override
            public void onError(String tag, a error) {
                // Only a missing connection offers a retry. A server error is reported like a
                // refusal, rather than through handleApiErroCode, whose snackbar would close the
                // main screen.
                if (error.f == 0) {
                    // The retry resends the same radius, not the bar's current value.
                    showNointernetDialog(() -> fetchSaveRadius(radius));
                } else {
                    onRadiusListener.onRadiusSet(radius, 0, "Server Error code:" + error.f);
                }
            }
        }, params);
    }

    public interface OnRadiusListener {
        /**
         * radius is always the value that was sent, on success and failure alike.
         */
        void onRadiusSet(int radius, int type, String util);
    }
}
