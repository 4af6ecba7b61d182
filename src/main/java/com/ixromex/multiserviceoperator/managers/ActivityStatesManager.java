/*
 * Records each activity's lifecycle state in two places: a private SharedPreferences file named
 * "statepref" and the in-memory store held by MainApplication. The store keeps only live
 * activities, so the count, any-open and foreground queries read it. getActivityState reads the
 * preferences, which keep the last state written even after destruction. The most recently resumed
 * activity name is also saved under LAST_ACTIVITY.
 */
package com.ixromex.multiserviceoperator.managers;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.di.ActivityContext;

import java.util.Iterator;
import java.util.Map;

public class ActivityStatesManager {
    public static final String TAG = "ActivityStatesManager";

    public Context context;

    public SharedPreferences sharedPref;
    public SharedPreferences.Editor editor;

    public ActivityStatesManager(@ActivityContext Context context) {
        this.context = context;
        sharedPref = context.getSharedPreferences("statepref", Context.MODE_PRIVATE);
        editor = sharedPref.edit();
    }

    public void updateActivityState(String activityName, String state) {

        // commit writes synchronously. The preferences keep "OnDestroy" as a value, so
        // getActivityState returns "OnDestroy" after the store has already removed the activity.
        editor.putString(activityName, state).commit();

        /** In parrallel , Update the store  */
        if (state.equals("OnDestroy")) {
            MainApplication.getActivityStateStore().remove(activityName);
        } else {
            MainApplication.getActivityStateStore().put(activityName, state);
        }

        // LAST_ACTIVITY changes only on "OnResume", so pausing or destroying an activity leaves it
        // as the last recorded one.
        if (state.equals("OnResume")) {
            editor.putString("LAST_ACTIVITY" , activityName).commit();
        }

        Log.d(TAG, "STORED Activityies: " + MainApplication.getActivityStateStore().size());
    }

    public int getActivityStoreSize(){
        return MainApplication.getActivityStateStore().size();
    }

    public boolean isAnyActivityOpen() {
        if (MainApplication.getActivityStateStore().size() > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns true if any stored activity is in "OnResume". The loop does not stop early, so the
     * whole store is scanned. For example, {A: OnPause, B: OnResume} gives true, and {A: OnPause}
     * gives false.
     */
    public boolean isApplicationInForegorund() {
        boolean isAppInForeground = false;
        if (MainApplication.getActivityStateStore().size() == 0) {
            isAppInForeground = false;
        } else {
            Iterator iterator = MainApplication.getActivityStateStore().entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry pair = (Map.Entry) iterator.next();
                if (pair.getValue().equals("OnResume")) {
                    isAppInForeground = true;
                }
            }
        }
        return isAppInForeground;
    }

    public String getActivityState(String activityName) {
        // Returns "NA" when the activity has never been recorded.
        return sharedPref.getString(activityName, "NA");
    }
}
