/*
 * Binds a HolderDeliveryLater to the holder_delivery_later layout as an expandable list item.
 * bindViews stores the time, date and container views on the resolver, and resolveView has
 * setDataAccordingly show or hide the schedule. bindToggle lets a tap on the parent view flip
 * between expanded and collapsed. The remaining hooks are empty, including unbind, so this binder
 * never clears the resolver's fields.
 */
package com.ixromex.multiserviceoperator.holders.delivery;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.b;

@Keep
public class HolderDeliveryLater$ExpandableViewBinder extends b<HolderDeliveryLater, View> {
    public HolderDeliveryLater$ExpandableViewBinder(HolderDeliveryLater resolver) {
        super(resolver, R.layout.holder_delivery_later, false, false, false);
    }

    @Override
    @Deprecated
    public void bindAnimation(int parentPosition, int childPosition, View expandableView) {
    }

    @Override
    public void bindChildPosition(int position) {
    }

    @Override
    public void bindClick(HolderDeliveryLater resolver, View childView) {
    }

    @Override
    public void bindCollapse(HolderDeliveryLater resolver) {
    }

    @Override
    public void bindExpand(HolderDeliveryLater resolver) {
    }

    @Override
    public void bindLongClick(HolderDeliveryLater resolver, View childView) {
    }

    @Override
    public void bindParentPosition(int position) {
    }

    @Override
    public void bindToggle(HolderDeliveryLater resolver, View parentView) {
        // The listener checks isExpanded on every tap and requests the opposite state, so it needs
        // no state of its own.
        parentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The binder is named explicitly because a plain this here would be the anonymous
                // listener.
                if (HolderDeliveryLater$ExpandableViewBinder.this.isExpanded()) {
                    HolderDeliveryLater$ExpandableViewBinder.this.collapse();
                } else {
                    HolderDeliveryLater$ExpandableViewBinder.this.expand();
                }
            }
        });
    }

    @Override
    public void bindViewPosition(HolderDeliveryLater resolver, int position) {
    }

    @Override
    public void bindViews(HolderDeliveryLater resolver, View view) {
        resolver.ride_later_time = (TextView) view.findViewById(R.id.ride_later_time);
        resolver.ride_later_date = (TextView) view.findViewById(R.id.ride_later_date);
        resolver.layout_ride_later = (LinearLayout) view.findViewById(R.id.layout_ride_later);
    }

    @Override
    public void recycleView() {
        HolderDeliveryLater resolver = (HolderDeliveryLater) getResolver();
    }

    @Override
    public void resolveView(HolderDeliveryLater resolver) {
        resolver.setDataAccordingly();
    }

    /**
     * Empty, so the view, context and string fields set on the resolver stay in place after this
     * binder is unbound.
     */
    @Override
    @Deprecated
    public void unbind() {
    }
}
