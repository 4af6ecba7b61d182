/*
 * Holds one segment document row. The document bean, its segment id, a context and a session
 * manager arrive through the constructor, and a view binder fills the four public view fields
 * before setDataAccordingly reads them. setDataAccordingly shows the name and verification status
 * and sets the icon state from the integer status. setOnRootClick opens DocumentViewerActivity for
 * the document unless its status is 2.
 */
package com.ixromex.multiserviceoperator.holders.segment;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.DocumentViewerActivity;
import com.ixromex.multiserviceoperator.managers.SessionManager;
import com.ixromex.multiserviceoperator.models.ModelSpcificSegments;

public class HolderSegmentSpecificDocument {


    public TextView documentName;

    public TextView document_Status;

    public ImageView documentImage;

    public ImageView rightIcon;


    public Context context;
    public ModelSpcificSegments.DataBean.SegmentDocListBean mSegmentDocListBean;

    public String segmentId;
    public SessionManager sessionManager;


    /*Constructor initializations using to get data.*/
    public HolderSegmentSpecificDocument(Context context, ModelSpcificSegments.DataBean.SegmentDocListBean mSegmentDocListBean,
                                         String segmentId, SessionManager sessionManager) {
        this.context = context;
        this.mSegmentDocListBean = mSegmentDocListBean;
        this.segmentId = segmentId;
        this.sessionManager = sessionManager;
    }

    public void setDataAccordingly() {
        // Parsing and Setting data accordingly to layout which is required.

        documentName.setText("" + mSegmentDocListBean.getDocumentname());
        // Prefixing "" turns the value into a String, so a null name or status is shown as the
        // text "null" instead of throwing.
        document_Status.setText("" + mSegmentDocListBean.getDocument_verification_status());


        // Status 1 hides rightIcon and tints documentImage muted green. Any other value shows
        // rightIcon but leaves whatever color filter documentImage already has.
        if (mSegmentDocListBean.getDocument_status_int() == 1) {
            rightIcon.setVisibility(View.GONE);
            documentImage.setColorFilter(ContextCompat.getColor(context, R.color.muted_green), PorterDuff.Mode.SRC_IN);
        } else {
            rightIcon.setVisibility(View.VISIBLE);
        }
    }


    public void setOnRootClick() {

        // A status of 2 makes the row ignore taps. For any other status, each extra is sent as a
        // String, so an id of 42 becomes "42"; DOCUMENT_FOR is fixed to SEGMENT and VEHICLE_ID to
        // an empty string.
        if (mSegmentDocListBean.getDocument_status_int() != 2) {
            // The driver id is read through sessionManager's driver details, so a null
            // sessionManager, such as the one unbind leaves, or a null anywhere in that chain
            // throws here.
            context.startActivity(
                    new Intent(context, DocumentViewerActivity.class).

                            putExtra("EXPIRY", "" + mSegmentDocListBean.getExpire_status())

                            .putExtra("DRIVER_ID", "" + sessionManager.getDriverDetails().getData().getDriver().getId())

                            .putExtra("DOCUMENT_ID", "" + mSegmentDocListBean.getId())

                            .putExtra("DOCUMENT_FOR", "SEGMENT")

                            .putExtra("VEHICLE_ID", "")

                            .putExtra("SEGMENT_ID", "" + segmentId)

                            .putExtra("TYPE", "1")

                            .putExtra("NUMBER", "" + mSegmentDocListBean.getDocument_number_required())
            );
        }
    }
}
