/*
 * Holds one personal document row: the constructor stores the document bean, Context and driver
 * id, a binder assigns the public view fields, and setdataAccordingly copies the bean's name,
 * status, expiry date, preview image and temporary flag into those views. Both click methods start
 * DocumentViewerActivity with the same extras and differ in two ways: the TYPE value, and a
 * document status check on the root-tap path only.
 */
package com.ixromex.multiserviceoperator.holders.douments;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.DocumentViewerActivity;
import com.ixromex.multiserviceoperator.models.ModelDocumentsList;
import com.bumptech.glide.Glide;

public class HolderPersonalDocument {

    /**
     * View fields are public so binders can assign them; they are null until bindViews runs, and a
     * nullable binder's unbind nulls them again.
     */
    public TextView documentName;

    public TextView documentStatus;

    public TextView document_expiry_date_text;

    public ImageView documentImage;

    public LinearLayout temo_doc_layout;

    /**
     * A nullable binder's unbind also clears these data fields, after which none of the methods
     * below can run.
     */
    public ModelDocumentsList.DataBean.PersonalDocBean personalDocBean;
    public Context context;
    public String DriverId;

    public HolderPersonalDocument(Context context , ModelDocumentsList.DataBean.PersonalDocBean personalDocBean , String DriverId) {
        this.context = context;
        this.DriverId = DriverId;
        this.personalDocBean = personalDocBean;
    }

    public void gotToAnotherActivity() {
        // Only status codes 0, 3 and 4 open the viewer; any other code, for example 1, shows the
        // already-uploaded toast instead.
        if (personalDocBean.getDocument_status_int() == 0 ||personalDocBean.getDocument_status_int() == 4 || personalDocBean.getDocument_status_int() == 3) {
            // Each extra is passed as a String built by concatenation with "", so a numeric id
            // such as 42 arrives as "42". Vehicle and segment ids are sent empty.
            context.startActivity(new Intent(context, DocumentViewerActivity.class)
                    .putExtra("EXPIRY",""+ personalDocBean.getExpire_status())
                    .putExtra("DRIVER_ID",""+ DriverId)
                    .putExtra("DOCUMENT_ID",""+ personalDocBean.getId())
                    .putExtra("DOCUMENT_FOR","PERSONAL")
                    .putExtra("VEHICLE_ID","")
                    .putExtra("SEGMENT_ID","")
                    .putExtra("TYPE", "1")
                    .putExtra("NUMBER", ""+ personalDocBean.getDocument_number_required())
            );
        } else {
            Toast.makeText(context, R.string.document_are_already_uploaded, Toast.LENGTH_SHORT).show();
        }
    }

    public void goToUploaderActivty() {
        // There is no status check here, so the viewer opens for every document. TYPE is "2"
        // rather than "1"; all other extras match gotToAnotherActivity.
        context.startActivity(new Intent(context, DocumentViewerActivity.class)
                .putExtra("EXPIRY",""+ personalDocBean.getExpire_status())
                .putExtra("DRIVER_ID",""+ DriverId)
                .putExtra("DOCUMENT_ID",""+ personalDocBean.getId())
                .putExtra("DOCUMENT_FOR","PERSONAL")
                .putExtra("VEHICLE_ID","")
                .putExtra("SEGMENT_ID","")
                .putExtra("TYPE","2")
                .putExtra("NUMBER", ""+ personalDocBean.getDocument_number_required())
        );
    }

    public void setdataAccordingly(){
        documentName.setText(""+personalDocBean.getDocumentname());
        documentStatus.setText(""+personalDocBean.getDocument_verification_status());
        // An empty expiry date hides the line entirely (GONE takes no space). Otherwise the line
        // is made visible again, which restores it if a previous bind had hidden it.
        if(personalDocBean.getExpire_date().equals("")){
            document_expiry_date_text.setVisibility(View.GONE);
        }else{
            document_expiry_date_text.setVisibility(View.VISIBLE);
            document_expiry_date_text.setText(""+personalDocBean.getExpire_date());
        }
        // Any exception from reading the file path or from Glide is caught below and ignored, and
        // the temporary-layout step still runs. An empty path skips loading, so the ImageView
        // keeps whatever it already shows.
        try {
            if(personalDocBean.getDocument_file().length() != 0 ){

                // The stub drawable is shown until Glide finishes loading the file.
                Glide.with(context)
                        .load(""+personalDocBean.getDocument_file())
                        .placeholder(R.drawable.ic_document_stub_vector)
                        .into(documentImage);

            }
        }catch (Exception e){
            // the preview image is optional; a missing file or load failure is ignored
        }

        setVisibilityOfTemLayout();
    }


    private void setVisibilityOfTemLayout() {
        // A temporary status of exactly "0" hides the layout; any other value, such as "1", shows
        // it.
        temo_doc_layout.setVisibility(personalDocBean.getTemp_doc_status().equals("0") ?  View.GONE :  View.VISIBLE);

    }

}
