/*
 * Renders one vehicle's documents: the vehicle image, type and number, then one inflated row per
 * document inside listingLayout. Each row shows the document's name, verification status, an
 * optional expiry date, an optional temporary-document section and the document image. Clicking a
 * row opens DocumentViewerActivity only for certain status codes. The upload_new view opens it
 * unconditionally. The widget fields are public so that binders can assign them before
 * setdataAccoridngly runs and null them on unbind.
 */
package com.ixromex.multiserviceoperator.holders.douments;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.DocumentViewerActivity;
import com.ixromex.multiserviceoperator.models.ModelDocumentsList;

import com.bumptech.glide.Glide;

public class HolderVehicleDocuments  {


    /**
     * Cleared and refilled with one child row per document on every setdataAccoridngly call.
     */
    public LinearLayout listingLayout;

    public ImageView vehicle_image;

    public TextView vehicle_name;

    public TextView vehicle_number;



    /**
     * Used for Glide loads and for starting DocumentViewerActivity. Like the other fields below,
     * it is set in the constructor and may be nulled by a binder's unbind.
     */
    public Context context;
    public LayoutInflater layoutInflater;
    public ModelDocumentsList.DataBean.VehicleDocBean mVehicleDocBean;
    public String driver_id;

    /**
     * The inflater is looked up at once, so mContext must be non-null. The bean and driver_id are
     * only stored here and are read later, when rows are built or clicked.
     */
    public HolderVehicleDocuments(Context mContext,ModelDocumentsList.DataBean.VehicleDocBean mVehicleDocBean,String driver_id) {
        this.context = mContext;
        this.driver_id = driver_id;
        this.mVehicleDocBean = mVehicleDocBean;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setdataAccoridngly() {
        // Glide loads the image into vehicle_image asynchronously. Concatenating with "" turns any
        // value, including null, into a String before it is loaded or set as text.
        Glide.with(context).load(""+mVehicleDocBean.getVehicle_type_image()).into(vehicle_image);
        vehicle_name.setText(""+mVehicleDocBean.getVehicle_type());
        vehicle_number.setText(""+mVehicleDocBean.getVehicle_number());

        // Clearing first stops repeat calls from stacking rows. Without it, binding a vehicle with
        // two documents twice would show four rows.
        listingLayout.removeAllViews();
        // The list size is read on each pass. For example, three documents give three rows, added
        // in list order.
        for (int i = 0; i < mVehicleDocBean.getDocument_list().size(); i++) {
            // Inflated with a null parent, so the row has no layout parent until addView attaches
            // it below.
            View childLayout = layoutInflater.inflate(R.layout.layout_document_item, null);

            TextView document_name_text = (TextView) childLayout.findViewById(R.id.document_name_text);
            TextView document_status_text = (TextView) childLayout.findViewById(R.id.document_status_text);
            TextView document_expiry_date_text = (TextView)childLayout.findViewById(R.id.document_expiry_date_text);

            TextView document_status_text_temporary=(TextView)childLayout.findViewById(R.id.document_status_text_temporary);
            TextView document_name_text_temporary=(TextView)childLayout.findViewById(R.id.document_name_text_temporary);

            ImageView doc_image=(ImageView)childLayout.findViewById(R.id.doc_image);
            ImageView doc_image_temporary=(ImageView)childLayout.findViewById(R.id.doc_image_temporary);

            LinearLayout temo_doc_layout=(LinearLayout)childLayout.findViewById(R.id.temo_doc_layout);
            LinearLayout ll_temporary_document=(LinearLayout)childLayout.findViewById(R.id.ll_temporary_document);

            /**Set Data Accordingly*/

            document_name_text.setText(""+mVehicleDocBean.getDocument_list().get(i).getDocumentname());
            document_status_text.setText(""+mVehicleDocBean.getDocument_list().get(i).getDocument_verification_status());

            // The expiry text takes space only when the expiry date is non-empty. Otherwise it is
            // GONE.
            if(mVehicleDocBean.getDocument_list().get(i).getExpire_date().equals("")){
                document_expiry_date_text.setVisibility(android.view.View.GONE);
            }else{
                document_expiry_date_text.setVisibility(android.view.View.VISIBLE);
                document_expiry_date_text.setText(""+mVehicleDocBean.getDocument_list().get(i).getExpire_date());
            }

            // The temporary section appears only when a temporary file is present. It repeats the
            // main document name next to the temporary image and status.
            if(mVehicleDocBean.getDocument_list().get(i).getTemp_document_file().equals("")){
                ll_temporary_document.setVisibility(android.view.View.GONE);
            }else{
                ll_temporary_document.setVisibility(android.view.View.VISIBLE);
                document_name_text_temporary.setText(""+mVehicleDocBean.getDocument_list().get(i).getDocumentname());
                Glide.with(context).load(""+mVehicleDocBean.getDocument_list().get(i).getTemp_document_file()).into(doc_image_temporary);
                document_status_text_temporary.setText(""+mVehicleDocBean.getDocument_list().get(i).getTemp_document_verification_status());
            }

            // The main document image loads for every row, whether or not a temporary section is
            // shown.
            Glide.with(context).load(""+ mVehicleDocBean.getDocument_list().get(i).getDocument_file()).into(doc_image);

            listingLayout.addView(childLayout);
            // Anonymous listeners can only capture effectively final locals, so the index is
            // copied here. For example, the third row's listeners always read entry 2.
            final int finalI = i;
            childLayout.findViewById(R.id.child_root).setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View view) {
                    // Only status codes 0, 3 and 4 open the viewer, with TYPE "1". Any other code
                    // shows the already-uploaded toast instead. The list entry is read at click
                    // time, not when the row was built.
                    if(mVehicleDocBean.getDocument_list().get(finalI).getDocument_status_int() == 0
                            ||mVehicleDocBean.getDocument_list().get(finalI).getDocument_status_int() == 4
                            ||mVehicleDocBean.getDocument_list().get(finalI).getDocument_status_int() == 3){
                        context.startActivity(new Intent(context, DocumentViewerActivity.class)
                                .putExtra("EXPIRY",""+mVehicleDocBean.getDocument_list().get(finalI).getExpire_status())
                                .putExtra("DRIVER_ID",""+driver_id)
                                .putExtra("DOCUMENT_ID",""+mVehicleDocBean.getDocument_list().get(finalI).getId())
                                .putExtra("DOCUMENT_FOR","VEHICLE")
                                .putExtra("VEHICLE_ID",""+mVehicleDocBean.getVehicle_id())
                                .putExtra("SEGMENT_ID","")
                                .putExtra("TYPE","1")
                                .putExtra("NUMBER",""+mVehicleDocBean.getDocument_list().get(finalI).getDocument_number_required())
                        );
                    }else {
                        Toast.makeText(context, R.string.document_are_already_uploaded, Toast.LENGTH_SHORT).show();
                    }
                }
            });
            // Opens the same screen with the same extras except TYPE "2", and skips the status
            // check.
            childLayout.findViewById(R.id.upload_new).setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View view) {
                    context.startActivity(new Intent(context, DocumentViewerActivity.class)
                            .putExtra("EXPIRY",""+mVehicleDocBean.getDocument_list().get(finalI).getExpire_status())
                            .putExtra("DRIVER_ID",""+driver_id)
                            .putExtra("DOCUMENT_ID",""+mVehicleDocBean.getDocument_list().get(finalI).getId())
                            .putExtra("DOCUMENT_FOR","VEHICLE")
                            .putExtra("VEHICLE_ID",""+mVehicleDocBean.getVehicle_id())
                            .putExtra("SEGMENT_ID","")
                            .putExtra("TYPE","2")
                            .putExtra("NUMBER",""+mVehicleDocBean.getDocument_list().get(finalI).getDocument_number_required())
                    );
                }
            });
            // temo_doc_layout is hidden only when temp_doc_status is exactly "0". Any other value
            // shows it. This is decided separately from ll_temporary_document, which depends on
            // the temporary file.
            if(mVehicleDocBean.getDocument_list().get(i).getTemp_doc_status().equals("0")){
                temo_doc_layout.setVisibility(android.view.View.GONE);
            }else {
                temo_doc_layout.setVisibility(android.view.View.VISIBLE);
            }
        }
    }
}
