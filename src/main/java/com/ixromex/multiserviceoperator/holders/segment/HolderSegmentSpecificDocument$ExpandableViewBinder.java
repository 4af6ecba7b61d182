/*
 * Binds the same document row layout and holder as the other binders, but through the b base type.
 * bindViews fills the holder's four view fields, bindClick routes root taps to setOnRootClick, and
 * resolveView fills those views from the document bean, which needs bindViews to have run first.
 * Unlike the other binders, unbind here clears nothing. Among the position and expand hooks,
 * bindToggle is the only one that does any work.
 */
package com.ixromex.multiserviceoperator.holders.segment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.b;

@SuppressWarnings("unused")
@Keep
public class HolderSegmentSpecificDocument$ExpandableViewBinder extends b<HolderSegmentSpecificDocument, View> {
    /**
     * Constructor
     *
     * @param resolverReference reference of the holder instance.
     */
    public HolderSegmentSpecificDocument$ExpandableViewBinder(HolderSegmentSpecificDocument resolverReference) {
        super(resolverReference, R.layout.holder_specif_segment_document_layout, false, false, false);
    }

    @Override
    public void bindViews(HolderSegmentSpecificDocument resolver, View view) {
        // The lookups match the other binders one for one, so the holder sees the same four fields
        // whichever binder created its view.
        resolver.documentName = (TextView) view.findViewById(R.id.document_name);
        resolver.document_Status = (TextView) view.findViewById(R.id.document_status);
        resolver.documentImage = (ImageView) view.findViewById(R.id.document_image);
        resolver.rightIcon = (ImageView) view.findViewById(R.id.right_icon);

    }

    @Override
    @Deprecated
    public void unbind() {
    }

    /**
     * bindClick
     *
     * @param resolver reference of holder class.
     * @param view     reference of view.
     */
    @Override
    public void bindClick(final HolderSegmentSpecificDocument resolver, View view) {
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
    public void bindLongClick(final HolderSegmentSpecificDocument resolver, View view) {

    }


    @Override
    public void resolveView(HolderSegmentSpecificDocument resolver) {
        // This dereferences all four fields set in bindViews, so it fails with a
        // NullPointerException if bindViews has not run on this holder.
        resolver.setDataAccordingly();

    }

    @Override
    public void recycleView() {
        HolderSegmentSpecificDocument resolver = getResolver();
    }

    @Override
    public void bindViewPosition(HolderSegmentSpecificDocument resolver, int position) {
    }


    @Override
    public void bindParentPosition(int parentPosition) {
    }

    @Override
    public void bindChildPosition(int childPosition) {
    }

    @Override
    @Deprecated
    public void bindAnimation(int fromParentPosition, int fromChildPosition, View view) {
    }

    @Override
    public void bindExpand(HolderSegmentSpecificDocument resolver) {
    }

    @Override
    public void bindCollapse(HolderSegmentSpecificDocument resolver) {
    }

    /**
     * setOnClickListener replaces any listener already on the given view, so this one tap handler
     * is the only one left on it.
     */
    @Override
    public void bindToggle(HolderSegmentSpecificDocument resolver, View view) {
        view.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the state: collapse() when isExpanded() reports true, and
                // expand() otherwise.
                if (isExpanded()) {
                    collapse();
                } else {
                    expand();
                }
            }
        });
    }
}
