/*
 * Connects a HolderSegmentSpecificDocument to the holder_specif_segment_document_layout row
 * through the h_2 base type. bindViews copies four views from that layout into the holder's public
 * fields. resolveView then asks the holder to fill them from its document data, so bindViews must
 * have run on the same holder first. bindClick sends taps on the root view to setOnRootClick.
 * unbind clears what bindViews wrote, plus the holder's sessionManager, and detaches the holder;
 * every swipe callback is empty, so swipe events leave the holder unchanged.
 */
package com.ixromex.multiserviceoperator.holders.segment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.f_2;
import k.p.a.g_2;
import k.p.a.h_2;
import k.p.a.i_2;

@SuppressWarnings("unused")
@Keep
public class HolderSegmentSpecificDocument$DirectionalViewBinder extends h_2<HolderSegmentSpecificDocument, i_2, g_2, e_2> {
    /**
     * Constructor
     *
     * @param resolverReference reference of the holder instance.
     */
    public HolderSegmentSpecificDocument$DirectionalViewBinder(HolderSegmentSpecificDocument resolverReference) {
        // Every id that bindViews looks up must exist in this layout; a missing id gives a null
        // field instead of an error.
        super(resolverReference, R.layout.holder_specif_segment_document_layout, false);
    }


    @Override
    public void bindViews(HolderSegmentSpecificDocument resolver, i_2 placeHolderView) {
        // These writes land directly in the holder's fields, and setDataAccordingly dereferences
        // all four of them, so a failed lookup here shows up later as a NullPointerException
        // there.
        resolver.documentName = (TextView) placeHolderView.findViewById(R.id.document_name);
        resolver.document_Status = (TextView) placeHolderView.findViewById(R.id.document_status);
        resolver.documentImage = (ImageView) placeHolderView.findViewById(R.id.document_image);
        resolver.rightIcon = (ImageView) placeHolderView.findViewById(R.id.right_icon);

    }

    /**
     * bindClick
     *
     * @param resolver        reference of holder class.
     * @param placeHolderView reference of view.
     */
    @Override
    public void bindClick(final HolderSegmentSpecificDocument resolver, i_2 placeHolderView) {
        // The anonymous listener keeps the final resolver parameter, so a tap always acts on the
        // holder passed in here, even after unbind passes null to setResolver.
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


    @Override
    public void unbind() {
        // Setting all views to null.
        HolderSegmentSpecificDocument resolver = getResolver();
        // Nothing is cleared unless a holder is attached and isNullable() is true. sessionManager
        // is nulled along with the views, so a root tap that reaches setOnRootClick afterwards
        // with a status other than 2 would throw.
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

    @Override
    public void bindViewPosition(HolderSegmentSpecificDocument resolver, int position) {
    }

    @Override
    public void resolveView(HolderSegmentSpecificDocument resolver) {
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
    public void bindSwipeInDirectional(f_2 directional) {

    }

    @Override
    public void bindSwipeOutDirectional(f_2 directional) {

    }

    @Override
    public void bindSwipeTouch(float xStart, float yStart, float xDistance, float yDistance) {

    }

    @Override
    public void bindSwipingDirection(f_2 swipeDirection) {

    }

    @Override
    public void bindSwipeCancelState() {

    }

    @Override
    public void bindSwipeView(i_2 placeHolderView) {

    }
}
