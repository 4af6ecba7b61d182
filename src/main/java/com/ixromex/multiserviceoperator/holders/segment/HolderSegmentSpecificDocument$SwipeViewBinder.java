/*
 * Wires a HolderSegmentSpecificDocument to its document row through the k_2 base type. bindViews
 * stores four views from holder_specif_segment_document_layout in the holder, and resolveView has
 * the holder fill them from its document bean, so the two must run in that order. Root taps call
 * setOnRootClick, which may open the document viewer. unbind drops the views and the session
 * manager and detaches the holder, while all swipe callbacks are empty.
 */
package com.ixromex.multiserviceoperator.holders.segment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.i_2;
import k.p.a.j_2;
import k.p.a.k_2;

@SuppressWarnings("unused")
@Keep
public class HolderSegmentSpecificDocument$SwipeViewBinder extends k_2<HolderSegmentSpecificDocument, i_2, j_2, e_2> {
    /**
     * Constructor
     *
     * @param resolverReference reference of the holder instance.
     */
    public HolderSegmentSpecificDocument$SwipeViewBinder(HolderSegmentSpecificDocument resolverReference) {
        // Uses the same layout resource as the other binders of this holder, so the ids below
        // resolve the same way here.
        super(resolverReference, R.layout.holder_specif_segment_document_layout, false);
    }


    @Override
    public void bindViews(HolderSegmentSpecificDocument resolver, i_2 placeHolderView) {
        // The cast types must match the views declared in the layout; a mismatch throws
        // ClassCastException at bind time rather than later.
        resolver.documentName = (TextView) placeHolderView.findViewById(R.id.document_name);
        resolver.document_Status = (TextView) placeHolderView.findViewById(R.id.document_status);
        resolver.documentImage = (ImageView) placeHolderView.findViewById(R.id.document_image);
        resolver.rightIcon = (ImageView) placeHolderView.findViewById(R.id.right_icon);

    }

    @Override
    public void unbind() {
        // Setting all views to null.
        HolderSegmentSpecificDocument resolver = getResolver();
        // Both conditions must hold before anything is cleared. After this runs, the holder has no
        // views and no sessionManager, so neither resolveView nor a root tap on a document whose
        // status is not 2 can work on it until it is bound again.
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
     * @param resolver        reference of holder class.
     * @param placeHolderView reference of view.
     */
    @Override
    public void bindClick(final HolderSegmentSpecificDocument resolver, i_2 placeHolderView) {
        // The final resolver captured by the listener stays fixed for this view, so later changes
        // to the binder's resolver do not redirect taps.
        placeHolderView.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resolver.setOnRootClick();

            }
        });
    }

    /**
     * bindLongClick
     *
     * @param resolver        reference of holder class.
     * @param placeHolderView reference of view.
     */
    @Override
    public void bindLongClick(final HolderSegmentSpecificDocument resolver, i_2 placeHolderView) {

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
        // Refreshes the name, status text and icon state from the holder's current document bean
        // each time it is called.
        resolver.setDataAccordingly();
    }

    @Override
    public void recycleView() {
        HolderSegmentSpecificDocument resolver = getResolver();
    }

    @Override
    public void bindSwipeIn(HolderSegmentSpecificDocument resolver) {

    }

    @Override
    public void bindSwipeOut(HolderSegmentSpecificDocument resolver) {

    }

    @Override
    public void bindSwipeInState() {

    }

    @Override
    public void bindSwipeOutState() {

    }

    @Override
    public void bindSwipeHead(HolderSegmentSpecificDocument resolver) {

    }

    @Override
    public void bindSwipeCancelState() {

    }

    @Override
    public void bindSwipeView(i_2 placeHolderView) {

    }
}
