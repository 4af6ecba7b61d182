/*
 * Connects a HolderServiceWithCheckBox to the shared layout for expandable lists. It wires the row
 * the same way as the other binders: bindViews fills the holder's widget fields, bindClick routes
 * edit-button taps to onEditbuttonClick and resolveView runs setDataAccordingly. In addition,
 * bindToggle makes a tap elsewhere on the row switch between expanded and collapsed. Unlike the
 * directional, swipe and plain binders, its unbind clears nothing.
 */
package com.ixromex.multiserviceoperator.holders.segment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.b;

@Keep
public class HolderServiceWithCheckBox$ExpandableViewBinder extends b<HolderServiceWithCheckBox, View> {

    public HolderServiceWithCheckBox$ExpandableViewBinder(HolderServiceWithCheckBox resolver) {
        super(resolver, R.layout.holder_service_with_check_box, false, false, false);
    }

    @Override
    @Deprecated
    public void bindAnimation(int duration, int mode, View direction) {
    }

    @Override
    public void bindChildPosition(int i) {
    }

    @Override
    public void bindClick(HolderServiceWithCheckBox resolver, View holderView) {
        holderView.findViewById(R.id.edit_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resolver.onEditbuttonClick();
            }
        });
    }

    @Override
    public void bindCollapse(HolderServiceWithCheckBox holderServiceWithCheckBox) {
    }

    @Override
    public void bindExpand(HolderServiceWithCheckBox holderServiceWithCheckBox) {
    }

    @Override
    public void bindLongClick(HolderServiceWithCheckBox holderServiceWithCheckBox, View holderView) {
    }

    @Override
    public void bindParentPosition(int i) {
    }

    @Override
    public void bindToggle(HolderServiceWithCheckBox holderServiceWithCheckBox, View holderView) {
        // The edit button has its own click listener from bindClick, so Android delivers taps on
        // it there and they do not toggle the row.
        holderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isExpanded()) {
                    collapse();
                } else {
                    expand();
                }
            }
        });
    }

    @Override
    public void bindViewPosition(HolderServiceWithCheckBox holderServiceWithCheckBox, int position) {
    }

    @Override
    public void bindViews(HolderServiceWithCheckBox resolver, View holderView) {
        // These are the fields setDataAccordingly writes to, so this must run before resolveView.
        resolver.checkBox = (CheckBox) holderView.findViewById(R.id.check_box);
        resolver.serviceName = (TextView) holderView.findViewById(R.id.service_name);
        resolver.serviceDescription = (TextView) holderView.findViewById(R.id.service_description);
        resolver.serviceRate = (TextView) holderView.findViewById(R.id.service_rate);
        resolver.editButton = (RelativeLayout) holderView.findViewById(R.id.edit_button);
    }

    @Override
    public void recycleView() {
        // Only reads the resolver, so recycling leaves the holder's fields and listeners as they
        // were.
        HolderServiceWithCheckBox resolver = getResolver();
    }

    @Override
    public void resolveView(HolderServiceWithCheckBox resolver) {
        resolver.setDataAccordingly();
    }

    @Override
    @Deprecated
    public void unbind() {
    }
}
