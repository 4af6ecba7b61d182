/*
 * Holds the views and data for one vehicle's document card and fills them. The constructor stores
 * the context, driver id and vehicle bean and fetches a LayoutInflater. A binder then assigns the
 * four view fields and calls setdataAccoridngly, which shows the vehicle's image, type and number
 * and rebuilds listingLayout with one inflated row per document. Each row has two click targets
 * that open DocumentViewerActivity with the same extras apart from TYPE: "1" for the row and "2"
 * for upload_new. The row opens the viewer only for status 0, 3 or 4 and otherwise shows a toast.
 */
package com.ixromex.multiserviceoperator.holders.douments;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.DocumentViewerActivity;
import com.ixromex.multiserviceoperator.models.ModelDocumentsList;

import com.bumptech.glide.Glide;

public class HolderVehicleTemporaryDocuments {

    /**
     * The view fields are public because binders assign them in bindViews and may null them in
     * unbind; all four must be set before setdataAccoridngly runs.
     */
    public LinearLayout listingLayout;

    public ImageView vehicle_image;

    public TextView vehicle_name;

    public TextView vehicle_number;


    public Context context;

    public String driver_id;

    public ModelDocumentsList.DataBean.VehicleDocBean mVehicleDocBean;
    public LayoutInflater layoutInflater;


    /**
     * context must be non-null, since getSystemService is called on it straight away.
     */
    public HolderVehicleTemporaryDocuments(Context context, ModelDocumentsList.DataBean.VehicleDocBean data_,String driver_id) {
        this.context=context;
        this.driver_id=driver_id;
        this.mVehicleDocBean=data_;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setdataAccoridngly() {
        Glide.with(context).load("" + mVehicleDocBean.getVehicle_type_image()).into(vehicle_image);
        // The "" + prefix turns each value into a string, so a null vehicle type shows as the text
        // "null" rather than throwing.
        vehicle_name.setText("" + mVehicleDocBean.getVehicle_type());
        vehicle_number.setText("" + mVehicleDocBean.getVehicle_number());


        // Clearing first keeps rebinding idempotent: a bean with 3 documents bound twice yields 3
        // rows, not 6.
        listingLayout.removeAllViews();
        for(int i = 0; i< mVehicleDocBean.getDocument_list().size(); i++) {
            // Inflating with a null parent ignores the row root's layout_ attributes, and addView
            // then gives the row LinearLayout's default layout parameters.
            android.view.View child = layoutInflater.inflate(R.layout.layout_document_item, null);
            TextView document_name_text = (TextView) child.findViewById(R.id.document_name_text);
            TextView document_status_text = (TextView) child.findViewById(R.id.document_status_text);
            ImageView doc_image = (ImageView) child.findViewById(R.id.doc_image);
            LinearLayout temo_doc_layout = (LinearLayout) child.findViewById(R.id.temo_doc_layout);

            document_name_text.setText("" + mVehicleDocBean.getDocument_list().get(i).getDocumentname());
            document_status_text.setText("" + mVehicleDocBean.getDocument_list().get(i).getDocument_verification_status());
            Glide.with(context).load("" + mVehicleDocBean.getDocument_list().get(i).getTemp_document_file()).into(doc_image);

            listingLayout.addView(child);

            // The listeners look up the document by this copied index at click time, so they read
            // whatever entry the bean's list holds at that moment.
            final int finalI = i;
            child.findViewById(R.id.child_root).setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    // For example, status 3 opens the viewer with TYPE "1", while status 1 or 2
                    // shows the already-uploaded toast instead.
                    if (mVehicleDocBean.getDocument_list().get(finalI).getDocument_status_int() == 0 ||
                            mVehicleDocBean.getDocument_list().get(finalI).getDocument_status_int() == 4 ||
                            mVehicleDocBean.getDocument_list().get(finalI).getDocument_status_int() == 3) {

                        context.startActivity(new Intent(context, DocumentViewerActivity.class)
                                .putExtra("EXPIRY", "" + mVehicleDocBean.getDocument_list().get(finalI).getExpire_status())
                                .putExtra("DRIVER_ID", "" + driver_id)
                                .putExtra("DOCUMENT_ID", "" + mVehicleDocBean.getDocument_list().get(finalI).getId())
                                .putExtra("DOCUMENT_FOR", "VEHICLE")
                                .putExtra("VEHICLE_ID", "" +mVehicleDocBean.getVehicle_id())
                                .putExtra("SEGMENT_ID", "")
                                .putExtra("TYPE","1")
                                .putExtra("NUMBER","" + mVehicleDocBean.getDocument_list().get(finalI).getDocument_number_required()));

                    } else {
                        Toast.makeText(context, R.string.document_are_already_uploaded, Toast.LENGTH_SHORT).show();
                    }
                }
            });

            // upload_new skips the status check and always opens the viewer, passing TYPE "2"
            // instead of "1".
            child.findViewById(R.id.upload_new).setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    context.startActivity(new Intent(context, DocumentViewerActivity.class)
                            .putExtra("EXPIRY", "" + mVehicleDocBean.getDocument_list().get(finalI).getExpire_status())
                            .putExtra("DRIVER_ID", "" + driver_id)
                            .putExtra("DOCUMENT_ID", "" + mVehicleDocBean.getDocument_list().get(finalI).getId())
                            .putExtra("DOCUMENT_FOR", "VEHICLE")
                            .putExtra("VEHICLE_ID", "" +mVehicleDocBean.getVehicle_id())
                            .putExtra("SEGMENT_ID", "")
                            .putExtra("TYPE","2")
                            .putExtra("NUMBER","" + mVehicleDocBean.getDocument_list().get(finalI).getDocument_number_required()));
                }
            });


            // Only the exact string "0" hides temo_doc_layout; any other value, such as "1", shows
            // it.
            if (mVehicleDocBean.getDocument_list().get(i).getTemp_doc_status().equals("0")) {
                temo_doc_layout.setVisibility(android.view.View.GONE);

            } else {
                temo_doc_layout.setVisibility(android.view.View.VISIBLE);
            }

        }
    }
}
