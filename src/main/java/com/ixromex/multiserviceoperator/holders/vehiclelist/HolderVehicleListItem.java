/*
 * Holds one vehicle row. The constructor stores context, vehicle data and session; the binders
 * fill the seven public widget fields; setdataAccordinly then writes the data into them and picks
 * a popup menu from the pending flag. A tap on the menu icon calls onMenuClick, which shows that
 * popup. Its items start either document upload or segment setup for this vehicle. The fields are
 * public so the binders can assign and clear them directly.
 */
package com.ixromex.multiserviceoperator.holders.vehiclelist;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.DocumentListActivity;
import com.ixromex.multiserviceoperator.activity.segmentsetup.SegmentSetupActivity;
import com.ixromex.multiserviceoperator.managers.SessionManager;
import com.ixromex.multiserviceoperator.models.ModelVehicleLlist;

import com.bumptech.glide.Glide;

/**
 * Holder for a vehicle list item
 */

public class HolderVehicleListItem {

    public ImageView menu;

    public ImageView vehicleImage;

    public TextView vehicleDetails;

    public TextView vehicleNumber;

    public TextView vehicleColour;

    public TextView shareCode;

    public TextView status;

    public PopupMenu popup;

    public ModelVehicleLlist.DataBean mData;

    public SessionManager sessionManager;

    public Context context;

    public HolderVehicleListItem(Context context, ModelVehicleLlist.DataBean data,SessionManager sessionManager){
        this.context=context;
        this.mData=data;
        this.sessionManager=sessionManager;
    }


    /**
     * The popup exists only after setdataAccordinly took case 1 or 2, and those are the only cases
     * that leave the icon visible to be tapped.
     */
    public void onMenuClick(){
        popup.show();
    }

    public void setdataAccordinly() {
        // Appending an empty string turns each value into text, so a null value shows as the word
        // null rather than throwing.
        shareCode.setText(mData.getShareCode() + "");
        vehicleDetails.setText(mData.getVehicle_model() + " | " + mData.getVehicle_make());
        vehicleNumber.setText(mData.getVehicle_number() + "");
        status.setText(mData.getShow_message() + "");
        vehicleColour.setText(context.getResources().getString(R.string.vehicle_color) +": "+ mData.getVehicle_color());
        // The colour arrives as hex digits without the hash, so FF0000 becomes #FF0000.
        // Color.parseColor throws IllegalArgumentException if the result is not a valid colour.
        status.setBackgroundColor(Color.parseColor("#" + mData.getMessage_background_color()));
        Glide.with(context).load(mData.getVehicle_type_image() + "").into(vehicleImage);
        // The icon is made visible first so that cases 1 and 2 show it even if an earlier fill on
        // the same widgets hid it.
        menu.setVisibility(View.VISIBLE);
        // A value of 1 offers document upload and 2 offers segment configuration; 0 and any other
        // value, for example 3, hide the menu.
        switch (mData.getOther_pending()) {
            case 0:
            default:
                menu.setVisibility(View.GONE);
                break;
            case 1:
                setDocumentMenu();
                break;
            case 2:
                setSegmentConfigMenu();
                break;
        }

    }

    private void setDocumentMenu() {
        // Anchored to the menu icon; each fill that takes this case replaces the previous popup
        // with a new one.
        popup = new PopupMenu(context, menu);
        //inflating menu from xml resource
        popup.getMenuInflater().inflate(R.menu.upload_documents_menu, popup.getMenu());
        //adding click listener
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Items are matched by their title text against the string resource, so the title
                // in the menu XML must equal it; any other item only shows a toast.
                if (item.getTitle().equals(context.getResources().getString(R.string.upload_document) + "")) {
                    // All extras are strings. The driver id comes from the session's stored driver
                    // details, the row's id goes in DRIVER_VEHICLE_ID, and both DOCUMENT_FOR and
                    // SELECTOR_TYPE are VEHICLE.
                    context.startActivity(new Intent(context, DocumentListActivity.class).putExtra("DRIVER_ID", sessionManager.getDriverDetails().getData().getDriver().getId() + "").putExtra("DOCUMENT_FOR", "VEHICLE").putExtra("DRIVER_VEHICLE_ID", mData.getId() + "").putExtra("SELECTOR_TYPE", "VEHICLE"));
                } else {
                    Toast.makeText(context, "Data not proper", Toast.LENGTH_SHORT).show();
                }
                // Returns true for every item, so the click counts as handled even when only the
                // toast is shown.
                return true;
            }
        });
    }

    private void setSegmentConfigMenu() {
        popup = new PopupMenu(context, menu);
        //inflating menu from xml resource
        popup.getMenuInflater().inflate(R.menu.set_configuration_menu, popup.getMenu());
        //adding click listener
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                // Uses the same title matching as the document menu; only the vehicle row's id is
                // passed on, as a string.
                if (item.getTitle().equals(context.getResources().getString(R.string.set_configuration) + "")) {
                    context.startActivity(new Intent(context, SegmentSetupActivity.class).putExtra("DRIVER_VEHICLE_ID", mData.getId() + ""));

                } else {
                    Toast.makeText(context, "Data Not Proper", Toast.LENGTH_SHORT).show();
                }
                return true;
            }
        });
    }
}
