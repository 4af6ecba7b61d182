/*
 * Connects a HolderPersonalDocument to the personal_document_item_holder layout. bindViews copies
 * the layout's child views into the holder's public fields, bindClick wires the root and upload
 * button to the holder's two navigation methods, and resolveView fills those views from the
 * holder's data. Binder and holder share state only through those public fields, which start out
 * null, so bindViews must run before resolveView. All swipe, direction, position and long-click
 * hooks are empty, so swiping changes no views. When the binder is nullable, unbind clears the
 * holder's views and data and detaches the binder from it.
 */
package com.ixromex.multiserviceoperator.holders.douments;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.f_2;
import k.p.a.g_2;
import k.p.a.h_2;
import k.p.a.i_2;

@Keep
public class HolderPersonalDocument$DirectionalViewBinder extends h_2<HolderPersonalDocument , i_2 , g_2 , e_2> {

    public HolderPersonalDocument$DirectionalViewBinder(HolderPersonalDocument resolver) {
        // This is the same layout the other binders for this holder use, so every id looked up
        // below must exist in it.
        super(resolver , R.layout.personal_document_item_holder, false);
    }

    @Override
    public void bindSwipeCancelState() {

    }

    @Override
    public void bindSwipeInState() {

    }

    @Override
    public void bindSwipeOutState() {

    }

    @Override
    public void bindSwipeInDirectional(f_2 direction) {

    }

    @Override
    public void bindSwipeOutDirectional(f_2 direction) {

    }

    @Override
    public void bindViews(HolderPersonalDocument resolver, i_2 itemView) {

        // Each lookup overwrites the holder's field, so after a bind the holder refers to the
        // views of the row it was most recently bound to.
        resolver.documentName = (TextView) itemView.findViewById(R.id.document_name);
        resolver.documentStatus = (TextView) itemView.findViewById(R.id.document_status);
        resolver.document_expiry_date_text= (TextView) itemView.findViewById(R.id.document_expiry_date_text);

        resolver.documentImage = (ImageView) itemView.findViewById(R.id.document_image);
        resolver.temo_doc_layout= (LinearLayout) itemView.findViewById(R.id.temo_doc_layout);


    }


    @Override
    public void bindClick(final HolderPersonalDocument resolver, i_2 itemView) {
        // A tap on the root opens the viewer only for some document statuses, as checked in
        // gotToAnotherActivity, while the upload button below opens it for any status.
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
    public void bindLongClick(HolderPersonalDocument resolver, i_2 itemView) {

    }

    @Override
    public void bindViewPosition(HolderPersonalDocument resolver, int position) {

    }

    @Override
    public void bindSwipeView(i_2 itemView) {

    }

    @Override
    public void bindSwipeTouch(float width, float height, float dx, float dy) {

    }

    @Override
    public void bindSwipeHead(HolderPersonalDocument resolver) {

    }

    @Override
    public void bindSwipingDirection(f_2 direction) {

    }

    @Override
    public void bindSwipeOut(HolderPersonalDocument person) {

    }

    @Override
    public void bindSwipeIn(HolderPersonalDocument resolver) {

    }

    @Override
    public void resolveView(HolderPersonalDocument resolver) {

        // This dereferences every view field set in bindViews, so it depends on that call having
        // run first for this holder.
        resolver.setdataAccordingly();

    }

    @Override
    public void recycleView() {
        // Only the resolver is checked here; nothing is released on recycle, and view references
        // stay until unbind.
        HolderPersonalDocument resolver = getResolver();
        if(resolver == null)
            return;
    }

    @Override
    public void unbind() {
        HolderPersonalDocument resolver = getResolver();
        boolean isNullable = isNullable();
        // Clearing is skipped when there is no resolver or the binder is not nullable, so a
        // non-nullable holder keeps its views and data.
        if(resolver == null || !isNullable)
            return;
        resolver.documentName = null;
        resolver.documentStatus = null;
        resolver.document_expiry_date_text = null;
        resolver.documentImage = null;
        resolver.temo_doc_layout = null;

        // The document, Context and driver id are dropped too, so the holder must not be resolved
        // or clicked again after this.
        resolver.personalDocBean = null;
        resolver.context = null;
        resolver.DriverId = null;
        // The binder detaches from the holder and its animation resolver last, after the holder's
        // own fields are cleared.
        setResolver(null);
        setAnimationResolver(null);

    }
}
