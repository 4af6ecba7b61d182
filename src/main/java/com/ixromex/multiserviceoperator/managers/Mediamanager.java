package com.ixromex.multiserviceoperator.managers;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Vibrator;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.allotment.VibratingTaskParams;
import com.ixromex.multiserviceoperator.common.Log;
import com.ixromex.multiserviceoperator.di.ActivityContext;

/**
 * Plays a looping notification sound and repeats a vibration pattern until stopPlayer is called.
 */
public class Mediamanager {

    public static final String TAG = "Mediamanager";
    /**
     * This is static, so all instances share one player, and each construction replaces it.
     */
    public static MediaPlayer mediaPlayer;
    public Context context;
    public Vibrator vibrator;
    public VibratePatternAsyncTask vibratePatternAsyncTask;
    public VibratingTaskParams vibratingTaskParams;

    public Mediamanager(@ActivityContext Context context) {
        // Setup failures are only logged. The constructor never throws, so the player may be left
        // unprepared.
        try {
            this.context = context;
            mediaPlayer = new MediaPlayer();
            this.vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            mediaPlayer.setDataSource(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.allot));
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_NOTIFICATION);
            // The sound repeats until it is stopped.
            mediaPlayer.setLooping(true);
            // Prepares synchronously on the calling thread.
            mediaPlayer.prepare();
        } catch (Exception e) {
            Log.e(TAG, "" + e.getMessage());
        }
    }

    /**
     * Each cycle builds a new task and stores it, so the field always holds the latest task.
     */
    private void startVibratingTask() {
        vibratingTaskParams = new VibratingTaskParams(200, 500, 200);
        vibratePatternAsyncTask = new VibratePatternAsyncTask();
        Log.i(TAG, "startVibratingTask: ");
        vibratePatternAsyncTask.execute(vibratingTaskParams);
    }

    public class VibratePatternAsyncTask extends AsyncTask<VibratingTaskParams, Void, Integer> {

        private VibratePatternAsyncTask() {
        }

        /**
         * Override this method to perform a computation on a background thread. The
         * specified parameters are the parameters passed to {@link #execute}
         * by the caller of this task.
         * <p>
         * This method can call {@link #publishProgress} to publish updates
         * on the UI thread.
         *
         * @param params The parameters of the task.
         * @return A result, defined by the subclass of this task.
         * @see #onPreExecute()
         * @see #onPostExecute
         * @see #publishProgress
         */
        @Override
        public Integer doInBackground(VibratingTaskParams... params) {
            // Runs the pattern once and returns the delay before the next cycle. Null parameters
            // fail when they are unboxed.
            return onVibrate(params[0].dot, params[0].dash, params[0].gap);
        }

        /**
         * <p>Runs on the UI thread after {@link #doInBackground}. The
         * specified result is the value returned by {@link #doInBackground}.</p>
         * <p>
         * <p>This method won't be invoked if the task was cancelled.</p>
         *
         * @param o The result of the operation computed by {@link #doInBackground}.
         * @see #onPreExecute
         * @see #doInBackground
         * @see #onCancelled(Object)
         */

        @Override
        public void onPostExecute(Integer o) {

            // With no looper argument, the Handler uses the calling thread's looper. onPostExecute
            // runs on the UI thread, so the next cycle also starts from there.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The loop continues only while this task has not been cancelled.
                    if (!isCancelled()) {
                        try {

                            startVibratingTask();
                        } catch (Exception e) {
                            Log.e(TAG, "run: " + e.getMessage());
                        }
                    }
                }
            }, o);


        }
    }

    /**
     * Starts one pattern and returns its length in milliseconds plus one extra gap, so cycles are
     * separated by a pause.
     */
    public Integer onVibrate(Integer dot, Integer dash, Integer gap) {

        int totalDelay = 0;
        // The first entry is the delay before the motor starts. After that, entries alternate
        // between on and off durations.
        long[] pattern = {0,
                dot,
                gap,
                dash,
                gap,
                dot, gap,
                dot};

        // A repeat index of -1 plays the pattern once, and the delayed restart provides the
        // repetition.
        vibrator.vibrate(pattern, -1);


        // The result is 3*dot + dash + 4*gap. For example, dot=200, dash=500, gap=200 gives 1900.
        int x2 = dot + totalDelay;
        int x3 = x2 + gap;
        int x4 = x3 + dash;
        int x5 = x4 + gap;
        int x6 = x5 + dot;
        int x7 = x6 + gap;
        int x8 = x7 + dot;
        int x9 = x8 + gap;

        return x9;
    }


    public MediaPlayer startPlayer() {

        mediaPlayer.start();

        // Only one vibration loop runs at a time, so a repeated call just restarts the sound.
        if (vibratePatternAsyncTask == null) {
            startVibratingTask();
        } else
            Log.e(TAG, "Vibrating task is not null");
        return mediaPlayer;
    }

    public void stopPlayer(MediaPlayer mPlayer) {
        try {
            // A released player cannot be started again. Playback needs a new Mediamanager.
            mPlayer.stop();
            mPlayer.release();
            vibratePatternAsyncTask.cancel(true);
            // Clearing the field lets the next startPlayer begin a fresh loop.
            vibratePatternAsyncTask = null;
            Log.d("stopPlayer : ", "Mediamanager manager object is null:" + false);
            Log.d("stopPlayer : " + TAG, "trying to stop media player");
        } catch (Exception e) {
            Log.e(" stopPlayer : " + TAG, "" + e.getMessage());
        }
    }
}
