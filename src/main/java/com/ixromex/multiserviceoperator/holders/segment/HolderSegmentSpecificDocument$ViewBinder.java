package com.ixromex.multiserviceoperator.holders.segment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.m_2;

/**
 * Plain binder for the row. LoadMoreViewBinder extends this class, so changes to bindViews,
 * bindClick or unbind here also change that binder.
 */
@SuppressWarnings("unused")
@Keep
public class HolderSegmentSpecificDocument$ViewBinder extends m_2<HolderSegmentSpecificDocument, View> {
    /**
     * Constructor
     *
     * @param resolverReference reference of the holder instance.
     */
    public HolderSegmentSpecificDocument$ViewBinder(HolderSegmentSpecificDocument resolverReference) {
        super(resolverReference, R.layout.holder_specif_segment_document_layout, false);
    }

    @Override
    public void bindViews(HolderSegmentSpecificDocument resolver, View view) {
        // The ids must match holder_specif_segment_document_layout with these widget types,
        // because setDataAccordingly dereferences every field.
        resolver.documentName = (TextView) view.findViewById(R.id.document_name);
        resolver.document_Status = (TextView) view.findViewById(R.id.document_status);
        resolver.documentImage = (ImageView) view.findViewById(R.id.document_image);
        resolver.rightIcon = (ImageView) view.findViewById(R.id.right_icon);

    }

    @Override
    public void unbind() {
        // Setting all views to null.
        HolderSegmentSpecificDocument resolver = getResolver();
        // Clearing happens only when isNullable() is true. Otherwise the holder keeps its view and
        // session manager references.
        if (resolver != null && isNullable()) {
            resolver.documentName = null;
            resolver.document_Status = null;
            resolver.documentImage = null;
            resolver.rightIcon = null;
            resolver.sessionManager = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }

    /**
     * bindClick
     *
     * @param resolver reference of holder class.
     * @param view     reference of view.
     */
    @Override
    public void bindClick(final HolderSegmentSpecificDocument resolver, View view) {
        // A root tap opens DocumentViewerActivity unless the document status is 2.
        view.findViewById(R.id.root).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resolver.setOnRootClick();
            }
        });
    }

    /**
     * bindLongClick
     *
     * @param resolver reference of holder class.
     * @param view     reference of view.
     */
    @Override
    public void bindLongClick(HolderSegmentSpecificDocument resolver, View view) {
    }


    /**
     * bindViewPosition
     *
     * @param resolver reference of holder class.
     * @param position position of item to the list.
     */
    @Override
    public void bindViewPosition(HolderSegmentSpecificDocument resolver, int position) {
    }

    /**
     * resolveView
     *
     * @param resolver reference of the holder class.
     */
    @Override
    public void resolveView(HolderSegmentSpecificDocument resolver) {

        // The row's text, arrow visibility and icon tint are refreshed from the bean on each
        // resolve.
        resolver.setDataAccordingly();
    }

    @Override
    public void recycleView() {
        HolderSegmentSpecificDocument resolver = getResolver();
    }
}
