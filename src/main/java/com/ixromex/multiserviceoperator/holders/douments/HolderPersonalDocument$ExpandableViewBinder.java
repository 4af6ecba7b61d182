/*
 * Binds a HolderPersonalDocument as an expandable row on the same item layout. Each tap on the
 * toggle view flips between expanded and collapsed, bindViews fills the holder's public view
 * fields, bindClick wires the root and upload button to the holder's navigation methods, and
 * resolveView populates the views. The expand, collapse, position and animation hooks are empty,
 * so changing state alters no views here. Unlike the nullable binders, its unbind leaves the
 * holder's fields set.
 */
package com.ixromex.multiserviceoperator.holders.douments;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.b;

@Keep
public class HolderPersonalDocument$ExpandableViewBinder extends b<HolderPersonalDocument , android.view.View> {



    public HolderPersonalDocument$ExpandableViewBinder(HolderPersonalDocument personalDocument) {
        super(personalDocument, R.layout.personal_document_item_holder, false, false, false);
    }

    @Override
    public void bindToggle(final HolderPersonalDocument resolver, android.view.View view) {
        // State is read at click time, so each tap reverses the current state: a collapsed row
        // calls expand(), an expanded one calls collapse().
        view.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if (isExpanded()) {
                    collapse();
                } else {
                    expand();
                }
            }
        });
    }

    @Override
    public void bindExpand(HolderPersonalDocument resolver) {

    }

    @Override
    public void bindCollapse(HolderPersonalDocument resolver) {

    }

    @Override
    public void bindChildPosition(int childPosition) {

    }

    @Override
    public void bindParentPosition(int parentPosition) {

    }

    @Override
    @Deprecated
    public void bindAnimation(int duration, int width, android.view.View view) {

    }

    @Override
    public void bindViews(HolderPersonalDocument resolver, android.view.View view) {

        // The holder's fields are the only link between these views and setdataAccordingly, which
        // reads them later.
        resolver.documentName = (TextView) view.findViewById(R.id.document_name);
        resolver.documentStatus = (TextView) view.findViewById(R.id.document_status);
        resolver.document_expiry_date_text= (TextView) view.findViewById(R.id.document_expiry_date_text);

        resolver.documentImage = (ImageView) view.findViewById(R.id.document_image);
        resolver.temo_doc_layout = (LinearLayout) view.findViewById(R.id.temo_doc_layout);

    }

    @Override
    public void bindClick(final HolderPersonalDocument resolver, android.view.View view) {
        // Root taps go through the status check in gotToAnotherActivity; the upload button opens
        // the viewer without that check.
        view.findViewById(R.id.root).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                resolver.gotToAnotherActivity();
            }
        });

        view.findViewById(R.id.upload_new_btn).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                resolver.goToUploaderActivty();
            }
        });
    }

    @Override
    public void bindLongClick(HolderPersonalDocument resolver, android.view.View view) {

    }

    @Override
    public void bindViewPosition(HolderPersonalDocument document, int position) {

    }

    @Override
    public void resolveView(HolderPersonalDocument personalDocument) {
        // The holder's view fields start out null, so bindViews must already have run on this
        // holder.
        personalDocument.setdataAccordingly();
    }

    @Override
    public void recycleView() {
        // Only the resolver is checked; nothing is cleared on recycle.
        HolderPersonalDocument body = getResolver();
        if(body == null)
            return;

    }

    /**
     * The body is empty, so with this binder the holder keeps its views, document and Context
     * after unbind.
     */
    @Override
    @Deprecated
    public void unbind() {

    }
}
