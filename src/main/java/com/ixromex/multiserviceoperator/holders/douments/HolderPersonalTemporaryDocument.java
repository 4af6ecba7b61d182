/*
 * Row model for one temporary personal document. It keeps the context, bean and driver id given at
 * construction, plus four view fields that a binder assigns. setdataAccordingly shows the document
 * name, verification status text and file image, then hides the temporary layout.
 * goToUploaderActivty and gotToAnotherActivity both start DocumentViewerActivity with the same
 * extras, but the first sends TYPE "2" unconditionally and the second sends TYPE "1" only for
 * status 0, 3 or 4.
 */
package com.ixromex.multiserviceoperator.holders.douments;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.DocumentViewerActivity;
import com.ixromex.multiserviceoperator.models.ModelDocumentsList;

import com.bumptech.glide.Glide;

public class HolderPersonalTemporaryDocument {


  /**
   * These stay null until a binder's bindViews assigns them, and unbind may null them again.
   */
  public TextView documentName;
  public TextView documentStatus;
  public ImageView documentImage;
  public LinearLayout temo_doc_layout;

    public Context context;
    public ModelDocumentsList.DataBean.PersonalDocBean  personalDocBean;
    public String DriverId;




    /**
     * Only stores the arguments; no view is touched, so the holder can exist before its layout is
     * inflated.
     */
    public HolderPersonalTemporaryDocument(Context mContext, ModelDocumentsList.DataBean.PersonalDocBean item,
                                              String driverId) {

        context =mContext;
        DriverId=driverId;
        personalDocBean=item;
    }



    /**
     * Needs personalDocBean and temo_doc_layout to be set: a null getTemp_doc_status() throws a
     * NullPointerException before the layout is hidden.
     */
    private void setVisibilityOfTemLayout(){

        // The status check has no effect; the layout is always hidden.
        personalDocBean.getTemp_doc_status().equals("0");
        temo_doc_layout.setVisibility(android.view.View.GONE);

    }



    public  void goToUploaderActivty() {

        // The "" + concatenation turns a null value into the text "null"; for example, a null
        // DriverId is sent as DRIVER_ID "null". VEHICLE_ID and SEGMENT_ID are always empty strings
        // here.
        context.startActivity(new Intent(context, DocumentViewerActivity.class)
                .putExtra("EXPIRY", "" + personalDocBean.getExpire_status())
                .putExtra("DRIVER_ID", "" + DriverId)
                .putExtra("DOCUMENT_ID", "" + personalDocBean.getId())
                .putExtra("DOCUMENT_FOR", "PERSONAL")
                .putExtra("VEHICLE_ID", "")
                .putExtra("SEGMENT_ID", "")
                .putExtra("TYPE", "2")
                .putExtra("NUMBER", "" + personalDocBean.getDocument_number_required()));



    }

    public void gotToAnotherActivity() {

        // Worked cases: a status of 0, 3 or 4 starts the viewer, while 1, 2 or any other value
        // falls through to the toast.
        if(personalDocBean.getDocument_status_int()==0 ||
                personalDocBean.getDocument_status_int()==4 ||
                personalDocBean.getDocument_status_int()==3 ) {

            // Same extras as goToUploaderActivty except TYPE, which is "1" here.
            context.startActivity(new Intent(context, DocumentViewerActivity.class)
                    .putExtra("EXPIRY", "" + personalDocBean.getExpire_status())
                    .putExtra("DRIVER_ID", "" + DriverId)
                    .putExtra("DOCUMENT_ID", "" + personalDocBean.getId())
                    .putExtra("DOCUMENT_FOR", "PERSONAL")
                    .putExtra("VEHICLE_ID", "")
                    .putExtra("SEGMENT_ID", "")
                    .putExtra("TYPE", "1")
                    .putExtra("NUMBER", "" + personalDocBean.getDocument_number_required())
            );
        } else {
            Toast.makeText(context, R.string.document_are_already_uploaded, Toast.LENGTH_SHORT).show();
        }

    }



    public void setdataAccordingly() {

        // A null document name is displayed as the text "null" because of the string
        // concatenation.
        documentName.setText("" + personalDocBean.getDocumentname());

        documentStatus.setText("" + personalDocBean.getTemp_document_verification_status());
        try {
            // An empty file string skips loading. A null file makes length() throw a
            // NullPointerException, which the catch swallows, as it does any exception raised
            // while starting the Glide load. In both cases no image is requested.
            if (personalDocBean.getTemp_document_file().length() != 0) {
                // The stub drawable is shown until Glide has loaded the file into documentImage.
                Glide.with(context)
                        .load("" + personalDocBean.getTemp_document_file())
                        .placeholder(R.drawable.ic_document_stub_vector)
                        .into(documentImage);
            }
        } catch (Exception e) {
        }

        // Runs last, so the name and status are set even when the later bean access throws.
        setVisibilityOfTemLayout();

    }

}
