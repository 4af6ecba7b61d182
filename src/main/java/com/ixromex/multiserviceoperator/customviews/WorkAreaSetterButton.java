/*
 * Shows a tappable label with the current ride-area radius and lets the user change it through a
 * BottomRadiusSetter dialog. setListeners has to run before any tap, because the click handler
 * reads the SessionManager and FragmentManager that it stores. When the dialog reports a radius
 * with type 1, the radius is saved as the session default and the label is redrawn. For any other
 * type, only the util message appears as a toast.
 */
package com.ixromex.multiserviceoperator.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.dialogs.BottomRadiusSetter;
import com.ixromex.multiserviceoperator.managers.SessionManager;

import androidx.fragment.app.FragmentManager;

public class WorkAreaSetterButton extends LinearLayout {

    public Context mContext;
    public TextView textView;
    public SessionManager sessionManager;
    public FragmentManager supportFragmentManager;


    public WorkAreaSetterButton(Context context) {
        super(context);
        initializeViews(context);
    }

    public WorkAreaSetterButton(Context context,
                                AttributeSet attrs) {
        super(context, attrs);
        initializeViews(context);
    }

    public WorkAreaSetterButton(Context context,
                                AttributeSet attrs,
                                int defStyle) {
        super(context, attrs, defStyle);
        initializeViews(context);
    }

    public WorkAreaSetterButton(Context context,
                                AttributeSet attrs,
                                int defStyle,
                                int arg) {
        super(context, attrs, defStyle, arg);
        initializeViews(context);
    }

    /**
     * Inflates the button layout into this view; sessionManager is not set here and arrives later
     * through setListeners.
     */
    private void initializeViews(Context context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.work_area_setter_button_lauout, this);
    }

    @Override
    public void onFinishInflate() {

        super.onFinishInflate();
        // The click handler is attached only after the inflated text view has been found.
        textView = findViewById(R.id.text);


        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog opens with the saved default radius and is bounded by the session's
                // minimum and maximum radius.
                BottomRadiusSetter.newInstance(new BottomRadiusSetter.OnRadiusListener() {
                    @Override
                    public void onRadiusSet(int radius, int type, String util) {
                        Toast.makeText(mContext, "" + util, Toast.LENGTH_SHORT).show();

                        // Only type 1 changes state. For example, a radius of 5 with type 1 stores
                        // 5 as the default and shows the ride-area string followed by 5 Km.
                        if (type == 1) {
                            sessionManager.setDefaultRadius(radius);
                            textView.setText(getContext().getString(R.string.ride_area) + " " + radius + " Km");
                        }

                    }
                },  sessionManager.getDefaultRadius(), sessionManager.getMinimunRadius(), sessionManager.getMaximumRadius()).show(supportFragmentManager, "radius");
            }
        });


    }

    /**
     * Stores the collaborators for the click handler and shows the saved default radius at once,
     * so the label is correct before any dialog opens.
     */
    public void setListeners(FragmentManager supportFragmentManager, SessionManager sessionManager) {
        this.sessionManager = sessionManager;
        this.supportFragmentManager = supportFragmentManager;
        textView.setText(getContext().getString(R.string.ride_area) + " " + sessionManager.getDefaultRadius() + " Km");
    }
}
