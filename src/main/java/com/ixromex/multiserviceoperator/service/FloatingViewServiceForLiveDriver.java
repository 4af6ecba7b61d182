/*
 * Shows a draggable badge as an overlay window above other apps; a single tap on its image sends
 * the OPEN_LAST_SCREEN broadcast. onCreate inflates the live-driver layout and adds it to the
 * WindowManager with a window type chosen by Android version. It then attaches one touch listener
 * to the image that both feeds a GestureDetector to spot taps and moves the window while the
 * finger drags. The overlay stays until the EventBus string STOP-FLOATING_SERVICE arrives or the
 * service stops, and onDestroy removes it.
 */
package com.ixromex.multiserviceoperator.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.utils.StatusUtil;

import java.util.Calendar;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FloatingViewServiceForLiveDriver extends Service implements View.OnClickListener {
    public WindowManager mWindowManager;
    public View mFloatingView;
    public LinearLayout layout_content;
    public ImageView image;
    public SharedPreferences sharedPref;
    public GestureDetector gestureDetector;

    public FloatingViewServiceForLiveDriver() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Not used
        return null;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.image) {
            sendBroadcast(new Intent("OPEN_LAST_SCREEN"));
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sharedPref = getSharedPreferences("statepref", Context.MODE_PRIVATE);


        EventBus.getDefault().register(this);

        // SingleTapConfirm makes the detector report a tap as true, which is how the touch
        // listener tells a tap from a drag.
        gestureDetector = new GestureDetector(this, new SingleTapConfirm());

        mFloatingView = LayoutInflater.from(this).inflate(R.layout.floating_widget_layout_live_driver, null);

        final WindowManager.LayoutParams params;
        // the overlay window type exists from Android O on
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_PHONE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT);
        } else {
            params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);

        }

        mWindowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        // params is final because the touch listener changes its x and y to move the window.
        // FLAG_NOT_FOCUSABLE keeps key input with the window behind the badge.
        mWindowManager.addView(mFloatingView, params);
        layout_content = mFloatingView.findViewById(R.id.layout_content);

        image = mFloatingView.findViewById(R.id.image);

        image.setOnTouchListener(new View.OnTouchListener() {
            public int initialX;
            public int initialY;
            public float initialTouchX;
            public float initialTouchY;

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Every event goes to the detector before the switch. It returns true on the UP of
                // a tap, while a move past the touch slop or a long press cancels the tap, so
                // drags send no broadcast.
                if (gestureDetector.onTouchEvent(event)) {
                    sendBroadcast(new Intent("OPEN_LAST_SCREEN"));
                }

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Touch-down records the window position and finger position that each
                        // move is offset from. Returning true keeps the following MOVE and UP
                        // events coming.
                        initialX = params.x;
                        initialY = params.y;
                        initialTouchX = event.getRawX();
                        initialTouchY = event.getRawY();
                        startClickTime = Calendar.getInstance().getTimeInMillis();
                        return true;
                    case MotionEvent.ACTION_UP:
                        // The tap itself is handled by the detector above, so UP only consumes the
                        // event.
                        return true;
                    case MotionEvent.ACTION_MOVE:

                        // For example, params.y at 300 on DOWN with rawY going from 800 to 750
                        // moves the window to y 250.
                        params.x = initialX + (int) (event.getRawX() - initialTouchX);
                        params.y = initialY + (int) (event.getRawY() - initialTouchY);

                        //Update the layout with new X & Y coordinate
                        mWindowManager.updateViewLayout(mFloatingView, params);
                        return true;
                }
                return false;
            }
        });


    }


    public long startClickTime;

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mFloatingView != null) mWindowManager.removeView(mFloatingView);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onServiceEvets(String event) {
        if (event.equals("STOP-FLOATING_SERVICE")) {
            stopSelf();

        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The intent and its extras are not read; each start only resets the content background.
        layout_content.setBackground(StatusUtil.getWidgetBackground("FFFFFF"));
        return super.onStartCommand(intent, flags, startId);
    }

    public class SingleTapConfirm extends GestureDetector.SimpleOnGestureListener {

        private SingleTapConfirm() {
        }

        @Override
        public boolean onSingleTapUp(MotionEvent event) {
            return true;
        }
    }
}
