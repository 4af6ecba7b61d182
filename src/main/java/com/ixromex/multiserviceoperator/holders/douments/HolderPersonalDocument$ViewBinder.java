/*
 * Binds a HolderPersonalDocument to a plain, non-swipeable row of personal_document_item_holder.
 * bindViews stores the child views in the holder's public fields, bindClick routes root and
 * upload-button taps to the holder, and resolveView fills the views.
 * HolderPersonalDocument$LoadMoreViewBinder inherits all of this unchanged.
 */
package com.ixromex.multiserviceoperator.holders.douments;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.m_2;

@Keep
public class HolderPersonalDocument$ViewBinder extends m_2<HolderPersonalDocument , android.view.View> {
    public HolderPersonalDocument$ViewBinder(HolderPersonalDocument resolver) {
        super(resolver , R.layout.personal_document_item_holder, false);
    }

    @Override
    public void bindViews(HolderPersonalDocument resolver, android.view.View itemView) {

        // These fields are the only channel between the layout and setdataAccordingly; each bind
        // overwrites them.
        resolver.documentName = (TextView) itemView.findViewById(R.id.document_name);
        resolver.documentStatus = (TextView) itemView.findViewById(R.id.document_status);
        resolver.document_expiry_date_text= (TextView) itemView.findViewById(R.id.document_expiry_date_text);

        resolver.documentImage = (ImageView) itemView.findViewById(R.id.document_image);
        resolver.temo_doc_layout= (LinearLayout) itemView.findViewById(R.id.temo_doc_layout);

    }


    @Override
    public void bindClick(final HolderPersonalDocument resolver, android.view.View itemView) {
        // A root tap opens the viewer only for certain statuses, while the upload button always
        // opens it.
        itemView.findViewById(R.id.root).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                resolver.gotToAnotherActivity();
            }
        });

        itemView.findViewById(R.id.upload_new_btn).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                resolver.goToUploaderActivty();
            }
        });

    }


    @Override
    public void bindLongClick(HolderPersonalDocument resolver, android.view.View itemView) {

    }

    @Override
    public void bindViewPosition(HolderPersonalDocument resolver, int position) {

    }


    @Override
    public void resolveView(HolderPersonalDocument resolver) {
        // This needs bindViews to have run for this holder, because every view field is
        // dereferenced.
        resolver.setdataAccordingly();

    }

    @Override
    public void recycleView() {
        // Nothing is released on recycle; only the resolver is checked.
        HolderPersonalDocument resolver = getResolver();
        if(resolver == null)
            return;
    }

    @Override
    public void unbind() {
        HolderPersonalDocument resolver = getResolver();
        boolean isNullable = isNullable();
        // Clearing runs only when a resolver exists and the binder is nullable.
        if(resolver == null || !isNullable)
            return;
        resolver.documentName = null;
        resolver.documentStatus = null;
        resolver.document_expiry_date_text = null;
        resolver.documentImage = null;
        resolver.temo_doc_layout = null;

        // The holder's data and Context are dropped as well, so it must not be resolved or clicked
        // after unbind.
        resolver.personalDocBean = null;
        resolver.context = null;
        resolver.DriverId = null;
        setResolver(null);
        setAnimationResolver(null);

    }
}
