/*
 * Connects a HolderServiceWithCheckBox to the shared layout for a plain list, and is the base that
 * LoadMoreViewBinder extends. bindViews stores the row's widgets in the holder, bindClick sends
 * edit-button taps to onEditbuttonClick, and resolveView fills the row with setDataAccordingly.
 * unbind drops the widget and resolver references when isNullable is true.
 */
package com.ixromex.multiserviceoperator.holders.segment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.m_2;

@Keep
public class HolderServiceWithCheckBox$ViewBinder extends m_2<HolderServiceWithCheckBox, View> {

    public HolderServiceWithCheckBox$ViewBinder(HolderServiceWithCheckBox resolver) {
        super(resolver, R.layout.holder_service_with_check_box, false);
    }

    @Override
    public void bindClick(HolderServiceWithCheckBox resolver, View holderView) {
        // The anonymous listener captures the resolver passed in, so a tap reaches that holder's
        // onEditbuttonClick.
        holderView.findViewById(R.id.edit_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resolver.onEditbuttonClick();
            }
        });
    }

    @Override
    public void bindLongClick(HolderServiceWithCheckBox holderServiceWithCheckBox, View holderView) {
    }

    @Override
    public void bindViewPosition(HolderServiceWithCheckBox holderServiceWithCheckBox, int position) {
    }

    @Override
    public void bindViews(HolderServiceWithCheckBox resolver, View holderView) {
        // bindViews must run before resolveView, since setDataAccordingly reads every field set
        // here.
        resolver.checkBox = (CheckBox) holderView.findViewById(R.id.check_box);
        resolver.serviceName = (TextView) holderView.findViewById(R.id.service_name);
        resolver.serviceDescription = (TextView) holderView.findViewById(R.id.service_description);
        resolver.serviceRate = (TextView) holderView.findViewById(R.id.service_rate);
        resolver.editButton = (RelativeLayout) holderView.findViewById(R.id.edit_button);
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
        // When isNullable is false, the holder and its widget fields stay in place after unbind.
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
