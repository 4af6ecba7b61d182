/*
 * Represents one numbered step in a sign-up checklist. The binders fill its public view fields and
 * mPosition, then setdataAccordingly shows the step's name, description and button text from the
 * configuration bean and replaces the number with a tick once the step is complete. goToActivity
 * runs when the button is tapped: it matches the bean's step type to a screen and starts it from
 * the stored context, adding driver details from the session manager for the document and vehicle
 * steps. The context, bean and managers are all set in the constructor.
 */
package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.activity.AddVehicleActivity;
import com.ixromex.multiserviceoperator.activity.AvailabilityActivity;
import com.ixromex.multiserviceoperator.activity.DocumentListActivity;
import com.ixromex.multiserviceoperator.activity.segmentsetup.SegmentSetupActivity;
import com.ixromex.multiserviceoperator.managers.ConfigurationManager;
import com.ixromex.multiserviceoperator.managers.SessionManager;
import com.ixromex.multiserviceoperator.models.ModelMainScreen;

public class HolderSignUpStep {
    public RelativeLayout line;

    public TextView number;

    public TextView stage_text;

    public TextView stage_description;

    public TextView text_button;

    public ImageView green_tick;

    public boolean lastHolder;

    public Context context;

    public ModelMainScreen.DataBean.ConfigurationBean mConfigurationBean;

    /**
     * Filled in by a binder before setdataAccordingly runs; position 1 hides the connecting line.
     */
    public int mPosition;

    public SessionManager sessionManager;

    public ConfigurationManager configurationManager;

    public HolderSignUpStep(Context context, ModelMainScreen.DataBean.ConfigurationBean mConfigurationBean,
                     SessionManager sessionManager, ConfigurationManager configurationManager) {
        this.mConfigurationBean = mConfigurationBean;
        this.context = context;
        this.configurationManager = configurationManager;
        this.sessionManager = sessionManager;
    }

    public void goToActivity()
    {
        // A String switch compares with equals, so a null step type throws NullPointerException.
        // Types not listed go to default and open nothing.
        switch (mConfigurationBean.getStep_type())
        {
            case "MANAGE_PERSONAL_DOCUMENT":{
                // The personal and vehicle document steps open the same list screen and differ
                // only in DOCUMENT_FOR and SELECTOR_TYPE. The driver id is sent as a String, e.g.
                // id 57 becomes "57".
                Intent intent = new Intent(context,DocumentListActivity.class).putExtra("DRIVER_ID", ""+sessionManager.getDriverDetails().getData().getDriver().getId()).putExtra("DOCUMENT_FOR","PERSONAL").putExtra("DRIVER_VEHICLE_ID","").putExtra("SELECTOR_TYPE","PERSONAL");
                context.startActivity(intent);
                return;
            }

            case "MANAGE_VEHICLE_DOCUMENT":{
                Intent intent = new Intent(context,DocumentListActivity.class).putExtra("DRIVER_ID", ""+sessionManager.getDriverDetails().getData().getDriver().getId()).putExtra("DRIVER_VEHICLE_ID","").putExtra("DOCUMENT_FOR","VEHICLE").putExtra("SELECTOR_TYPE","VEHICLE");
                context.startActivity(intent);
                return;
            }

            case "MANAGE_SEGMENT_SERVICES":{
                Intent intent = new Intent(context,SegmentSetupActivity.class);
                context.startActivity(intent);
                return;
            }

            case "MANAGE_AVAILABILITY_SLOT":{
                Intent intent = new Intent(context,AvailabilityActivity.class);
                context.startActivity(intent);
                return;
            }

            case "MANAGE_VEHICLE":{
                // Both extras are built as Strings from the session's driver record, the same way
                // as DRIVER_ID in the document steps.
                Intent intent = new Intent(context,AddVehicleActivity.class)
                        .putExtra("COUNTRY_AREA_ID",""+sessionManager.getDriverDetails().getData().getDriver().getCountry_area_id())
                        .putExtra("DRIVER_ID",""+sessionManager.getDriverDetails().getData().getDriver().getId());
                context.startActivity(intent);
                return;
            }

            default:
                // An unrecognised step type returns without starting anything, so tapping its
                // button does nothing.
                return;

        }
    }

    public void setdataAccordingly() {
        // Only the row at position 1 has its connecting line set to GONE; other rows keep the
        // line's visibility as it already is.
        if (mPosition==1)
        {
            line.setVisibility(android.view.View.GONE);
        }

        // Concatenating with an empty string makes this a CharSequence. Passing the bare int to
        // setText would look it up as a string resource id instead. Null name, description or
        // button values show as the text null.
        number.setText(""+mPosition);
        stage_text.setText(""+mConfigurationBean.getStep_name());
        stage_description.setText(""+mConfigurationBean.getStep_description());
        text_button.setText(""+mConfigurationBean.getButton_text());

        // Set to GONE, so the hidden button also takes no space in the row.
        if (!mConfigurationBean.isButton_display())
        {
            text_button.setVisibility(android.view.View.GONE);
        }

        // status 4 marks a completed step
        int check;
        if (sessionManager.getLocale().equals("ar")) {
            check = 4;
        } else {
            check = 4;
        }

        // A completed step hides its number and description and shows the green tick, e.g. step 2
        // with status 4 shows a tick instead of "2".
        if (mConfigurationBean.getStep_status()==check) {
            number.setVisibility(android.view.View.GONE);
            green_tick.setVisibility(android.view.View.VISIBLE);
            stage_description.setVisibility(android.view.View.GONE);
        }

    }
}
