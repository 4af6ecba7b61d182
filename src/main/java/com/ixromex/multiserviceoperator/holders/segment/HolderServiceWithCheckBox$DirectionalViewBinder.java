/*
 * Connects a HolderServiceWithCheckBox to the shared holder_service_with_check_box layout for
 * directional swipe lists. bindViews copies the check box, the three text views and the edit
 * button from the inflated row into the holder's public fields. bindClick sends edit-button taps
 * to onEditbuttonClick, and resolveView calls setDataAccordingly to fill the row. Because
 * setDataAccordingly dereferences those fields, bindViews has to run on a holder before
 * resolveView. The swipe and position hooks are empty, and unbind clears the fields only when
 * isNullable is true.
 */
package com.ixromex.multiserviceoperator.holders.segment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.f_2;
import k.p.a.g_2;
import k.p.a.h_2;
import k.p.a.i_2;

@Keep
public class HolderServiceWithCheckBox$DirectionalViewBinder extends h_2<HolderServiceWithCheckBox, i_2, g_2, e_2> {

    public HolderServiceWithCheckBox$DirectionalViewBinder(HolderServiceWithCheckBox resolver) {
        // Every binder for this holder uses this same layout, so the five IDs looked up below have
        // to exist in it.
        super(resolver, R.layout.holder_service_with_check_box, false);
    }

    @Override
    public void bindClick(HolderServiceWithCheckBox resolver, i_2 holderView) {
        // Only the edit button gets a tap handler here; check box changes are caught by the
        // listener that setDataAccordingly attaches.
        holderView.findViewById(R.id.edit_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resolver.onEditbuttonClick();
            }
        });
    }

    @Override
    public void bindLongClick(HolderServiceWithCheckBox holderServiceWithCheckBox, i_2 holderView) {
    }

    @Override
    public void bindViews(HolderServiceWithCheckBox resolver, i_2 holderView) {
        // Each cast must match the widget type in the layout, or binding throws
        // ClassCastException.
        resolver.checkBox = (CheckBox) holderView.findViewById(R.id.check_box);
        resolver.serviceName = (TextView) holderView.findViewById(R.id.service_name);
        resolver.serviceDescription = (TextView) holderView.findViewById(R.id.service_description);
        resolver.serviceRate = (TextView) holderView.findViewById(R.id.service_rate);
        resolver.editButton = (RelativeLayout) holderView.findViewById(R.id.edit_button);
    }

    @Override
    public void bindSwipeCancelState() {
    }

    @Override
    public void bindSwipeHead(HolderServiceWithCheckBox holderServiceWithCheckBox) {
    }

    @Override
    public void bindSwipeIn(HolderServiceWithCheckBox holderServiceWithCheckBox) {
    }

    @Override
    public void bindSwipeInDirectional(f_2 swipeDirection) {
    }

    @Override
    public void bindSwipeInState() {
    }

    @Override
    public void bindSwipeOut(HolderServiceWithCheckBox holderServiceWithCheckBox) {
    }

    @Override
    public void bindSwipeOutDirectional(f_2 swipeDirection) {
    }

    @Override
    public void bindSwipeOutState() {
    }

    @Override
    public void bindSwipeTouch(float x, float y, float adapterX, float adapterY) {
    }

    @Override
    public void bindSwipeView(i_2 holderView) {
    }

    @Override
    public void bindSwipingDirection(f_2 swipeDirection) {
    }

    @Override
    public void bindViewPosition(HolderServiceWithCheckBox holderServiceWithCheckBox, int position) {
    }

    @Override
    public void recycleView() {
        HolderServiceWithCheckBox resolver = getResolver();
    }

    @Override
    public void resolveView(HolderServiceWithCheckBox resolver) {
        resolver.setDataAccordingly();
    }

    @Override
    public void unbind() {
        HolderServiceWithCheckBox resolver = getResolver();
        boolean isNullable = isNullable();
        // With the fields nulled, the holder must go through bindViews again before
        // setDataAccordingly or onEditbuttonClick is called, since both would otherwise throw
        // NullPointerException.
        if (resolver != null && isNullable) {
            resolver.checkBox = null;
            resolver.serviceName = null;
            resolver.serviceDescription = null;
            resolver.serviceRate = null;
            resolver.editButton = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
