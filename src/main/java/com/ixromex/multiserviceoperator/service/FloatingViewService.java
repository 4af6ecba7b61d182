/*
 * Shows an order badge as an overlay window above other apps, which the user can drag or tap to
 * ask, by broadcast, for the tracking screen of that order. onCreate inflates the layout, adds it
 * to the WindowManager and looks up its views. onStartCommand then fills those views from intent
 * extras and stores the order identifiers that both tap paths put into the broadcast. The badge
 * stays until the EventBus string STOP-FLOATING_SERVICE arrives or the service is stopped, and
 * onDestroy removes the window.
 */
package com.ixromex.multiserviceoperator.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.utils.BraodcastUtils;
import com.ixromex.multiserviceoperator.utils.StatusUtil;

import java.util.Calendar;

import com.bumptech.glide.Glide;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FloatingViewService extends Service implements View.OnClickListener {
    public WindowManager mWindowManager;
    public View mFloatingView;
    public LinearLayout layout_content;
    public ImageView image;
    public TextView order_name_text, order_status_text;

    public int LAYOUT_FLAG;
    /**
     * Empty until a start with extras sets them, so a tap before that broadcasts empty
     * identifiers.
     */
    public String SEGMENT_SLUG = "", SEGMENT_SUB_GROUP = "", ORDER_ID = "";

    public FloatingViewService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Not used
        return null;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.image) {
            // Sends the same broadcast as a short touch on the parent layout below, carrying the
            // order identifiers last stored by onStartCommand.
            sendBroadcast(new Intent(new StringBuilder("").append(BraodcastUtils.OPEN_TRACKING_SCREEN).toString()).putExtra("ORDER_ID",
                    new StringBuilder("").append(ORDER_ID).toString()).putExtra("SEGMENT_SUB_GROUP",
                    new StringBuilder("").append(SEGMENT_SUB_GROUP).toString()).putExtra("SEGMENT_SLUG",
                    new StringBuilder("").append(SEGMENT_SLUG).toString()));
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();


        EventBus.getDefault().register(this);

        mFloatingView = LayoutInflater.from(this).inflate(R.layout.floating_widget_layout, null);

        // Android O and later accept only TYPE_APPLICATION_OVERLAY for app overlay windows; older
        // versions use TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LAYOUT_FLAG = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            LAYOUT_FLAG = WindowManager.LayoutParams.TYPE_PHONE;
        }

        //Add the view to the window.
        final WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, LAYOUT_FLAG, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);

        // FLAG_NOT_FOCUSABLE keeps key input with the window behind the badge. params is final
        // because the touch listener below moves the window by changing its x and y.
        mWindowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        mWindowManager.addView(mFloatingView, params);
        layout_content = mFloatingView.findViewById(R.id.layout_content);

        order_name_text = mFloatingView.findViewById(R.id.order_name_text);
        order_status_text = mFloatingView.findViewById(R.id.order_status_text);
        image = mFloatingView.findViewById(R.id.image);

        image.setOnClickListener(this);
        final View relativeLayoutParent = mFloatingView.findViewById(R.id.relativeLayoutParent);
        relativeLayoutParent.setOnTouchListener(new View.OnTouchListener() {
            public int initialX;
            public int initialY;
            public float initialTouchX;
            public float initialTouchY;

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        // The window position and the finger's screen position at touch-down are
                        // the origin for every following move. Returning true is what makes the
                        // view receive the MOVE and UP events.
                        initialX = params.x;
                        initialY = params.y;
                        initialTouchX = event.getRawX();
                        initialTouchY = event.getRawY();
                        startClickTime = Calendar.getInstance().getTimeInMillis();
                        return true;
                    case MotionEvent.ACTION_UP:
                        // A touch lifted within MAX_CLICK_DURATION, 200 ms, counts as a tap even
                        // if the badge moved meanwhile. A longer touch is treated as a finished
                        // drag and sends nothing.
                        long clickDuration = Calendar.getInstance().getTimeInMillis() - startClickTime;
                        if (clickDuration < MAX_CLICK_DURATION) {
                            sendBroadcast(new Intent(new StringBuilder("").append(BraodcastUtils.OPEN_TRACKING_SCREEN).toString()).putExtra("ORDER_ID",
                                    new StringBuilder("").append(ORDER_ID).toString()).putExtra("SEGMENT_SUB_GROUP",
                                    new StringBuilder("").append(SEGMENT_SUB_GROUP).toString()).putExtra("SEGMENT_SLUG",
                                    new StringBuilder("").append(SEGMENT_SLUG).toString()));
                        }
                        return true;
                    case MotionEvent.ACTION_MOVE:

                        // The window follows the finger's offset from touch-down. With params.x at
                        // 100 on DOWN and rawX going from 500 to 560, x becomes 160.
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

    public static final int MAX_CLICK_DURATION = 200;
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
        // Every extra is read from the intent; a start without extras leaves the badge text as it
        // is.
        layout_content.setBackground(StatusUtil.getWidgetBackground("FFFFFF"));
        image.setBackgroundDrawable(StatusUtil.getWidgetBackground("FFFFFF"));
        order_status_text.setBackgroundDrawable(StatusUtil.getWidgetBackground("AF3330"));
        // The backgrounds above are reset on every start, including a restart with a null intent.
        if (intent == null || intent.getExtras() == null) {
            return super.onStartCommand(intent, flags, startId);
        }
        // A missing extra is appended as the text null, so ORDER_NAME Pizza without ORDER_NUM
        // shows Pizza #null.
        order_name_text.setText(new StringBuilder("").append(intent.getExtras().getString("ORDER_NAME")).append(" #").append(intent.getExtras().getString("ORDER_NUM")).toString());
        order_status_text.setText(new StringBuilder("").append(intent.getExtras().getString("ORDER_STATUS_TEXT")).toString());

        // These stored values are what both tap paths send. A missing extra stores the text null
        // rather than keeping the earlier value.
        SEGMENT_SLUG = new StringBuilder("").append(intent.getExtras().getString("SEGMENT_SLUG")).toString();
        SEGMENT_SUB_GROUP = new StringBuilder("").append(intent.getExtras().getString("SEGMENT_SUB_GROUP")).toString();
        ORDER_ID = new StringBuilder("").append(intent.getExtras().getString("ORDER_ID")).toString();
        // Glide shows the logo placeholder while the image named by the WIDGET_IMAGE string loads.
        Glide.with(FloatingViewService.this).load(new StringBuilder("").append(intent.getExtras().getString("WIDGET_IMAGE")).toString()).placeholder(R.drawable.logo).into(image);

        return super.onStartCommand(intent, flags, startId);
    }
}
