/*
 * Binds a HolderDeliveryCustomerDetails to the holder_deliver_customer_detail layout as an
 * expandable list item. bindViews stores the image, name and phone views on the resolver before
 * resolveView calls setDataOnView to fill them. bindToggle makes a tap on the parent view switch
 * between expanded and collapsed. All other hooks, including unbind, are empty, so this binder
 * never clears the resolver's fields.
 */
package com.ixromex.multiserviceoperator.holders.delivery;

import android.view.View;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.b;

@Keep
public class HolderDeliveryCustomerDetails$ExpandableViewBinder extends b<HolderDeliveryCustomerDetails, View> {
    public HolderDeliveryCustomerDetails$ExpandableViewBinder(HolderDeliveryCustomerDetails resolver) {
        super(resolver, R.layout.holder_deliver_customer_detail, false, false, false);
    }

    @Override
    @Deprecated
    public void bindAnimation(int parentPosition, int childPosition, View expandableView) {
    }

    @Override
    public void bindChildPosition(int position) {
    }

    @Override
    public void bindClick(HolderDeliveryCustomerDetails resolver, View childView) {
    }

    @Override
    public void bindCollapse(HolderDeliveryCustomerDetails resolver) {
    }

    @Override
    public void bindExpand(HolderDeliveryCustomerDetails resolver) {
    }

    @Override
    public void bindLongClick(HolderDeliveryCustomerDetails resolver, View childView) {
    }

    @Override
    public void bindParentPosition(int position) {
    }

    @Override
    public void bindToggle(HolderDeliveryCustomerDetails resolver, View parentView) {
        // Each tap reads the current state through isExpanded, so the listener keeps no flag of
        // its own and requests the opposite state every time.
        parentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The qualified this is needed because a bare this inside the anonymous listener
                // refers to the OnClickListener, not the binder.
                if (HolderDeliveryCustomerDetails$ExpandableViewBinder.this.isExpanded()) {
                    HolderDeliveryCustomerDetails$ExpandableViewBinder.this.collapse();
                } else {
                    HolderDeliveryCustomerDetails$ExpandableViewBinder.this.expand();
                }
            }
        });
    }

    @Override
    public void bindViewPosition(HolderDeliveryCustomerDetails resolver, int position) {
    }

    @Override
    public void bindViews(HolderDeliveryCustomerDetails resolver, View view) {
        resolver.roundedImageView = (RoundedImageView) view.findViewById(R.id.user_image);
        resolver.userName = (TextView) view.findViewById(R.id.user_name);
        resolver.userPhoneNulmber = (TextView) view.findViewById(R.id.user_phone);
    }

    @Override
    public void recycleView() {
        HolderDeliveryCustomerDetails resolver = (HolderDeliveryCustomerDetails) getResolver();
    }

    @Override
    public void resolveView(HolderDeliveryCustomerDetails resolver) {
        resolver.setDataOnView();
    }

    /**
     * Unlike the other binders for this holder, this one leaves the view, context and data fields
     * on the resolver in place.
     */
    @Override
    @Deprecated
    public void unbind() {
    }
}
