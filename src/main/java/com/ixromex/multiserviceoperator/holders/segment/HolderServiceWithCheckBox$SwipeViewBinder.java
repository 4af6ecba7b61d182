/*
 * Connects a HolderServiceWithCheckBox to the shared layout for swipe lists, with the same wiring
 * as the directional binder minus its direction hooks. bindViews stores the row's check box, text
 * views and edit button in the holder, and bindClick sends edit-button taps to onEditbuttonClick.
 * resolveView fills the row through setDataAccordingly, which needs those fields already set. None
 * of the swipe hooks touches the holder.
 */
package com.ixromex.multiserviceoperator.holders.segment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.i_2;
import k.p.a.j_2;
import k.p.a.k_2;

@Keep
public class HolderServiceWithCheckBox$SwipeViewBinder extends k_2<HolderServiceWithCheckBox, i_2, j_2, e_2> {

    public HolderServiceWithCheckBox$SwipeViewBinder(HolderServiceWithCheckBox resolver) {
        super(resolver, R.layout.holder_service_with_check_box, false);
    }

    @Override
    public void bindClick(HolderServiceWithCheckBox resolver, i_2 holderView) {
        // Only the edit button is given a listener; a long click on the row does nothing here.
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
        // Casts must match the layout's widget types; a missing ID leaves the field null, and
        // setDataAccordingly then throws.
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
    public void bindSwipeInState() {
    }

    @Override
    public void bindSwipeOut(HolderServiceWithCheckBox holderServiceWithCheckBox) {
    }

    @Override
    public void bindSwipeOutState() {
    }

    @Override
    public void bindSwipeView(i_2 holderView) {
    }

    @Override
    public void bindViewPosition(HolderServiceWithCheckBox holderServiceWithCheckBox, int position) {
    }

    @Override
    public void recycleView() {
        // Recycling only reads the resolver; the fields stay set until unbind.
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
        // References are cleared only when isNullable is true; otherwise the holder keeps its
        // widgets and the binder keeps the holder.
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
