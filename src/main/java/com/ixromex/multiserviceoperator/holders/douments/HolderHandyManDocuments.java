/*
 * Fills one segment card: the segment's icon and name, plus one inflated row for each document in
 * the segment's document list. Its public view fields are assigned by the binders in this package
 * before setdataAccoridngly runs, and those binders null them again in unbind. Each row shows the
 * document's name, verification status, image and an optional expiry date, with temporary-upload
 * details when a temporary file exists. Tapping a row or its upload button opens
 * DocumentViewerActivity for that document. Toggling the check box adds or removes the segment id
 * in a list held statically by DocumentListActivity.
 */
package com.ixromex.multiserviceoperator.holders.douments;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.DocumentListActivity;
import com.ixromex.multiserviceoperator.activity.DocumentViewerActivity;
import com.ixromex.multiserviceoperator.models.ModelDocumentsList;

import com.bumptech.glide.Glide;

public class HolderHandyManDocuments {

    // Views are bound by the generated binders in this package
    public LinearLayout listingLayout;


    public ImageView segmentIcon;

    public TextView segment_name;
    public CheckBox check_box;





    /**
     * Used for Glide loads, the toast and starting activities, and also the source of
     * layoutInflater below.
     */
    public Context context;
    public LayoutInflater layoutInflater;
    public ModelDocumentsList.DataBean.SegmentDocBean mSegmentDocBean;
    public String driver_id;




    /**
     * The context must not be null, because the inflater is fetched from it here; the bean and
     * driver id are stored as given and read only when setdataAccoridngly or a click runs.
     */
    public HolderHandyManDocuments(Context context, ModelDocumentsList.DataBean.SegmentDocBean segmentDocBean, String driver_id) {
        this.context = context;
        this.driver_id = driver_id;
        this.mSegmentDocBean = segmentDocBean;
        layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }


    public void setdataAccoridngly() {

        // Both views are hidden on every bind, so the icon image and the check box's enabled state
        // set below stay invisible unless other code shows them.
        check_box.setVisibility(View.GONE);
        segmentIcon.setVisibility(View.GONE);
        // Appending an empty string makes the icon value a String for Glide; a null value becomes
        // the text "null".
        Glide.with(context).load(mSegmentDocBean.getIcon() + "").into(segmentIcon);
        segment_name.setText(mSegmentDocBean.getName() + "");
        check_box.setEnabled(mSegmentDocBean.isCheckable());


        // Each bind sets a new listener, replacing the previous one. Checking adds the segment id
        // as text, so an id of 7 is stored as "7", and unchecking removes that same text from the
        // list shared through DocumentListActivity.
        check_box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                    DocumentListActivity.handuManSegmentsIds.add(mSegmentDocBean.getSegment_id()+"");
                else
                    DocumentListActivity.handuManSegmentsIds.remove(mSegmentDocBean.getSegment_id()+"");



                // After each change the whole list's string form is shown, for example "[7, 9]"
                // when those two ids are selected.
                Toast.makeText(context, DocumentListActivity.handuManSegmentsIds + "", Toast.LENGTH_SHORT).show();
            }
        });



        // Clearing first keeps a rebind of this holder from appending a second copy of every
        // document row.
        listingLayout.removeAllViews();

        // Runs once per document, so an empty document list leaves listingLayout with no rows.
        for (int i = 0; i < mSegmentDocBean.getDocument_list().size(); i++) {
            // Inflated without a parent, so the row takes listingLayout's default layout params
            // when it is added below.
            final View view = layoutInflater.inflate(R.layout.layout_document_item,
                    null);




            TextView document_name_text = (TextView) view.findViewById(R.id.document_name_text);
            TextView document_status_text = (TextView) view.findViewById(R.id.document_status_text);
            TextView document_expire_date = (TextView) view.findViewById(R.id.document_expiry_date_text);
            final LinearLayout temo_doc_layout = (LinearLayout) view.findViewById(R.id.temo_doc_layout);
            TextView document_status_text_temporary = (TextView) view.findViewById(R.id.document_status_text_temporary);
            TextView document_name_text_temporary = (TextView) view.findViewById(R.id.document_name_text_temporary);
            ImageView doc_image_temporary = (ImageView) view.findViewById(R.id.doc_image_temporary);
            LinearLayout ll_temporary_document = (LinearLayout) view.findViewById(R.id.ll_temporary_document);
            ImageView doc_image = (ImageView) view.findViewById(R.id.doc_image);

            // This first sets the temporary status text to the normal verification status; the
            // temporary-file branch below overwrites it when a temporary file exists.
            document_status_text_temporary.setText(mSegmentDocBean.getDocument_list().get(i).getDocument_verification_status() + "");



            document_name_text.setText(mSegmentDocBean.getDocument_list().get(i).getDocumentname() + "");

            document_status_text.setText(mSegmentDocBean.getDocument_list().get(i).getDocument_verification_status() + "");

            Glide.with(context).load(mSegmentDocBean.getDocument_list().get(i).getDocument_file() + "").into(doc_image);

            // An empty expiry date hides the expiry text; any other value is shown as it is.
            if (mSegmentDocBean.getDocument_list().get(i).getExpire_date().equals("")) {
                document_expire_date.setVisibility(View.GONE);
            } else {
                document_expire_date.setVisibility(View.VISIBLE);
                document_expire_date.setText(mSegmentDocBean.getDocument_list().get(i).getExpire_date() + "");
            }

            // The row is already attached when its temporary sections are configured, which still
            // works because the visibility changes apply to the same view objects.
            listingLayout.addView(view);



            // A temp status of "0" hides the temporary-document block, and any other value shows
            // it.
            if (mSegmentDocBean.getDocument_list().get(i).getTemp_doc_status().equals("0")){
                temo_doc_layout.setVisibility(View.GONE);
            }else {
                temo_doc_layout.setVisibility(View.VISIBLE);
            }

            // A temporary document, when present, replaces the shown status
            if (mSegmentDocBean.getDocument_list().get(i).getTemp_document_file().equals("")){
                // Only a non-empty temporary file fills and shows this section, with the
                // document's name, the temporary image and the temporary verification status.
                ll_temporary_document.setVisibility(View.GONE);
            }else {
                ll_temporary_document.setVisibility(View.VISIBLE);
                document_name_text_temporary.setText(mSegmentDocBean.getDocument_list().get(i).getDocumentname()+"");
                Glide.with(context).load(mSegmentDocBean.getDocument_list().get(i).getTemp_document_file()+"").into(doc_image_temporary);
                document_status_text_temporary.setText(mSegmentDocBean.getDocument_list().get(i).getTemp_document_verification_status()+"");
            }


            // A final copy of the index is needed for the anonymous listeners below to capture it;
            // for the third document position is 2, and both clicks read document_list.get(2).
            final int position = i;
            // Tapping the row opens DocumentViewerActivity with TYPE "1"; the extras are read from
            // mSegmentDocBean at tap time, not when the row is built.
            view.findViewById(R.id.child_root).setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    context.startActivity(new Intent(context, DocumentViewerActivity.class)
                            .putExtra("EXPIRY", mSegmentDocBean.getDocument_list().get(position).getExpire_status() + "")
                            .putExtra("DRIVER_ID", driver_id + "")
                            .putExtra("DOCUMENT_ID", mSegmentDocBean.getDocument_list().get(position).getId() + "")
                            .putExtra("DOCUMENT_FOR", "SEGMENT")
                            .putExtra("VEHICLE_ID", "")
                            .putExtra("SEGMENT_ID", mSegmentDocBean.getSegment_id() + "")
                            .putExtra("NUMBER", mSegmentDocBean.getDocument_list().get(position).getDocument_number_required() + "")
                            .putExtra("TYPE", "1")
                    );


                }
            });


            // The upload button sends the same extras as a row tap, and differs only in TYPE,
            // which is "2" here.
            view.findViewById(R.id.upload_new).setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {


                    context.startActivity(new Intent(context, DocumentViewerActivity.class)
                            .putExtra("EXPIRY", mSegmentDocBean.getDocument_list().get(position).getExpire_status() + "")
                            .putExtra("DRIVER_ID", driver_id + "")
                            .putExtra("DOCUMENT_ID", mSegmentDocBean.getDocument_list().get(position).getId() + "")
                            .putExtra("DOCUMENT_FOR", "SEGMENT")
                            .putExtra("VEHICLE_ID", "")
                            .putExtra("SEGMENT_ID", mSegmentDocBean.getSegment_id() + "")
                            .putExtra("NUMBER", mSegmentDocBean.getDocument_list().get(position).getDocument_number_required() + "")
                            .putExtra("TYPE", "2")
                    );
                }
            });

        }
    }


}
