/*
 * Keeps one flag, isHomeActive, in step with the view's enabled state and draws the label from it.
 * setListeners supplies the ApiManager, the session and the failure listener and loads the saved
 * state. Each tap then sends the opposite state to the server, and only a result of 1 updates both
 * the session and the label. While a request is starting, the label stops taking taps.
 */
package com.ixromex.multiserviceoperator.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.managers.ApiManager;
import com.ixromex.multiserviceoperator.managers.SessionManager;
import com.ixromex.multiserviceoperator.utils.StatusUtil;

import java.util.HashMap;

import k.d.c.a;

/**
 * Toggle for going home: while on, the driver gets rides towards the saved home address. Enabled
 * means on, as the home screen sets it from the session. A tap asks the server to switch the
 * other way and shows the new state once the server agrees.
 */
public class GoToHomeButton extends LinearLayout {

    public Context mContext;
    public TextView textView;
    public ApiManager apiManager;
    public SessionManager sessionManager;
    public OnGoToHomeListener onGoToHomeListener;
    /**
     * Starts false, so until setListeners runs the label shows the off text and background.
     */
    public boolean isHomeActive = false;

    public GoToHomeButton(Context context) {
        super(context);
        initializeViews(context);
    }

    public GoToHomeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeViews(context);
    }

    public GoToHomeButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initializeViews(context);
    }

    private void initializeViews(Context context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.go_to_home_button_layout, this);
        textView = findViewById(R.id.text);
        showState();
        // apiManager is set only by setListeners, which must run before the first tap.
        textView.setOnClickListener(view -> fetchHomeAddressStatus(!isHomeActive));
    }

    /**
     * Starts in the session's state (home address active == 1 means on).
     */
    public void setListeners(ApiManager apiManager, SessionManager sessionManager, OnGoToHomeListener onGoToHomeListener) {
        this.apiManager = apiManager;
        this.sessionManager = sessionManager;
        this.onGoToHomeListener = onGoToHomeListener;
        // For example, a stored 1 shows going_home_on, while 0, 2 or any other value shows
        // going_home_off.
        setEnabled(sessionManager.getHomeAddressActive() == 1);
    }

    /**
     * Shows going home as on (true) or off (false). The label stays tappable either way, because
     * the click listener sits on the child label, not on this layout.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        isHomeActive = enabled;
        showState();
    }

    private void showState() {
        // Guards a call that comes before the label is inflated.
        if (textView == null) {
            return;
        }
        textView.setText(mContext.getString(isHomeActive ? R.string.going_home_on : R.string.going_home_off));
        // The two states differ only in the string and in the colour passed to StatusUtil.
        textView.setBackground(StatusUtil.getRoundCornerBackground(isHomeActive ? "2ECC71" : "7F8C8D"));
    }

    /**
     * status 1 switches going home on and 2 switches it off. Failures leave the state as it was
     * and pass the reason to the listener.
     */
    private void fetchHomeAddressStatus(boolean switchOn) {
        // The server's codes differ from the session's. Switching off sends status 2 but
        // onResultOne stores 0, while switching on sends 1 and stores 1.
        HashMap<String, String> params = new HashMap<>();
        params.put("status", switchOn ? "1" : "2");

        apiManager.postRequest(EndPoints.HomeAddressStatus, new OnApiCallListeners() {
            @Override
            public void onProgress(String tag, String message) {
                // Taps are refused only while the status is ON_START. ON_COMPLETE or ON_ERROR
                // makes the label tappable again, so a second tap cannot send a duplicate request
                // mid-flight.
                textView.setClickable(!("" + ApiListenerKeys.ON_START).equals(message));
            }

            @Override
            public void onResultOne(String tag, String response) {
                // The session is written before the view, so a screen that calls setListeners
                // again later starts from the new state.
                sessionManager.setHomeAddressActive(switchOn ? 1 : 0);
                setEnabled(switchOn);
            }

            @Override
            public void onResultZero(String tag, String message) {
                // State and session stay as they were, and the listener from setListeners gets the
                // server's text.
                onGoToHomeListener.onException("" + message);
            }

            @Override
            public void onApiParseException(String tag, String message) {
                onGoToHomeListener.onException("" + message);
            }

            @Override
            public void onError(String tag, a error) {
                // When no response came back, error.f is 0, so the listener receives "Server Error
                // code:0".
                onGoToHomeListener.onException("Server Error code:" + error.f);
            }
        }, params);
    }

    /**
     * Implemented by the button's owner to show failures; a successful switch is visible on the
     * label alone.
     */
    public interface OnGoToHomeListener {
        void onException(String exception);
    }
}
