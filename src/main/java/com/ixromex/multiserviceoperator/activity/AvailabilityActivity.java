/*
 * Loads the week's slots in onCreate and rebuilds a list of day headings and check boxes from the
 * response. Save reads the boxes back to build one request. Both requests report through the same
 * OnApiCallListeners shape, and showLoading disables save while either runs. Errors go to the
 * BaseActivity helpers, and network failures offer a retry that repeats the same call.
 */
package com.ixromex.multiserviceoperator.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.models.ModelTimeSlot;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lets a driver choose the time slots, per week day, in which they take jobs. The slots come from
 * the server with the current choice ticked; save sends the ticked slot ids and closes the screen.
 */
public class AvailabilityActivity extends BaseActivity {

    /**
     * Filled by findViewById in onCreate. Every later method assumes these ids exist in
     * activity_availability.
     */
    public LinearLayout rootView;
    public LinearLayout container;
    public ProgressBar progressBar;
    public Button saveButton;

    /**
     * One check box per slot, each tagged with its slot id.
     */
    public List<CheckBox> slotCheckBoxes = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_availability);
        rootView = findViewById(R.id.root_view);
        container = findViewById(R.id.container);
        progressBar = findViewById(R.id.progress_bar);
        saveButton = findViewById(R.id.save_button);
        // Set before the first request, so an error snackbar already has a parent view.
        attachRootView(rootView);

        // A tap before the slots arrive finds slotCheckBoxes empty and saves "". Save is disabled
        // only after the request reports its start.
        saveButton.setOnClickListener(view -> fetchSaveTimeSlots());
        // Nothing is kept across recreation, so after a rotation the slots are fetched again and
        // unsaved ticks are lost.
        fetchTimeSlots();
    }

    private void fetchTimeSlots() {
        getApiManager().postRequest(EndPoints.GetTimeSlot, new OnApiCallListeners() {
            @Override
            public void onProgress(String tag, String message) {
                // Only the start message shows the bar. Any other progress message, including the
                // end, hides it and re-enables save.
                showLoading(("" + ApiListenerKeys.ON_START).equals(message));
            }

            @Override
            public void onResultOne(String tag, String response) {
                // The whole response body is parsed with the shared Gson, and its data list drives
                // the rebuild.
                ModelTimeSlot modelTimeSlot = MainApplication.getgson().fromJson("" + response, ModelTimeSlot.class);
                setDataOnView(modelTimeSlot);
            }

            @Override
            public void onResultZero(String tag, String message) {
                showErrorDialoge("" + message);
            }

            @Override
            public void onApiParseException(String tag, String message) {
                showErrorDialoge("" + tag, "" + message);
            }

            @Override
            public void onError(String tag, k.d.c.a error) {
                // The retry calls the same method again, so it sends the same empty parameters.
                handleApiErroCode(error, () -> fetchTimeSlots());
            }
        }, new HashMap<>());
    }

    private void setDataOnView(ModelTimeSlot modelTimeSlot) {
        // Both are cleared so that a second load neither duplicates rows nor keeps old boxes whose
        // ids would still be sent.
        container.removeAllViews();
        slotCheckBoxes.clear();
        // Example: two days with 3 and 1 slots add 2 bold headings and 4 boxes, 6 views in all, in
        // server order.
        for (int i = 0; i < modelTimeSlot.getData().size(); i++) {
            ModelTimeSlot.DataBean day = modelTimeSlot.getData().get(i);
            TextView dayText = new TextView(this);
            dayText.setText("" + day.getDay());
            dayText.setTypeface(Typeface.DEFAULT_BOLD);
            container.addView(dayText);
            for (int j = 0; j < day.getService_time_slot().size(); j++) {
                ModelTimeSlot.DataBean.ServiceTimeSlotBean slot = day.getService_time_slot().get(j);
                CheckBox checkBox = new CheckBox(this);
                checkBox.setText("" + slot.getSlot_time_text());
                checkBox.setChecked(slot.isSelected());
                // The id is stored as a String, so the save step appends the tag's text directly.
                checkBox.setTag("" + slot.getId());
                slotCheckBoxes.add(checkBox);
                container.addView(checkBox);
            }
        }
    }

    /**
     * The ticked ids go as one comma-separated value, for example "3,7,12"; none ticked sends "".
     */
    private void fetchSaveTimeSlots() {
        StringBuilder slotIds = new StringBuilder();
        for (int i = 0; i < slotCheckBoxes.size(); i++) {
            if (slotCheckBoxes.get(i).isChecked()) {
                // A comma goes only before the second and later ids, so there is no leading or
                // trailing comma.
                if (slotIds.length() > 0) {
                    slotIds.append(",");
                }
                slotIds.append(slotCheckBoxes.get(i).getTag());
            }
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("service_time_slot_id", slotIds.toString());

        getApiManager().postRequest(EndPoints.SaveTimeSlot, new OnApiCallListeners() {
            @Override
            public void onProgress(String tag, String message) {
                showLoading(("" + ApiListenerKeys.ON_START).equals(message));
            }

            @Override
            public void onResultOne(String tag, String response) {
                Toast.makeText(AvailabilityActivity.this, "" + getString(R.string.availability_saved), Toast.LENGTH_SHORT).show();
                // The screen closes only on success. An error leaves it open with the ticks
                // unchanged.
                finish();
            }

            @Override
            public void onResultZero(String tag, String message) {
                showErrorDialoge("" + message);
            }

            @Override
            public void onApiParseException(String tag, String message) {
                showErrorDialoge("" + tag, "" + message);
            }

            @Override
            public void onError(String tag, k.d.c.a error) {
                // The retry re-reads the boxes, so ticks changed while the dialog was open are
                // sent.
                handleApiErroCode(error, () -> fetchSaveTimeSlots());
            }
        }, params);
    }

    /**
     * One switch for both requests keeps the bar and the save button in step.
     */
    private void showLoading(boolean isLoading) {
        progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        saveButton.setEnabled(!isLoading);
    }
}
