/*
 * Binds a HolderEarningDetails item to the holder_earning_details layout, and a tap on the row
 * toggles it between expanded and collapsed. bindViews stores the two text views on the item,
 * resolveView fills them through setData, and bindToggle installs the click listener. The other
 * callbacks, unbind included, are empty.
 */
package com.ixromex.multiserviceoperator.holders.earnings;

import android.view.View;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.b;

@Keep
public class HolderEarningDetails$ExpandableViewBinder extends b<HolderEarningDetails, View> {
    public HolderEarningDetails$ExpandableViewBinder(HolderEarningDetails details) {
        super(details, R.layout.holder_earning_details, false, false, false);
    }

    @Override
    @Deprecated
    public void bindAnimation(int i, int j, View view) {}

    @Override
    public void bindChildPosition(int position) {}

    @Override
    public void bindClick(HolderEarningDetails details, View view) {}

    @Override
    public void bindCollapse(HolderEarningDetails details) {}

    @Override
    public void bindExpand(HolderEarningDetails details) {}

    @Override
    public void bindLongClick(HolderEarningDetails details, View view) {}

    @Override
    public void bindParentPosition(int position) {}

    @Override
    public void bindToggle(HolderEarningDetails details, View view) {
        // This listener replaces any earlier click listener on the view. Each tap checks the
        // current state and switches to the opposite one, so taps alternate expand, collapse,
        // expand.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (HolderEarningDetails$ExpandableViewBinder.this.isExpanded()) {
                    HolderEarningDetails$ExpandableViewBinder.this.collapse();
                } else {
                    HolderEarningDetails$ExpandableViewBinder.this.expand();
                }
            }
        });
    }

    @Override
    public void bindViewPosition(HolderEarningDetails details, int position) {}

    @Override
    public void bindViews(HolderEarningDetails details, View view) {
        // Both assignments must happen before resolveView, because setData dereferences both
        // fields.
        details.nameText = (TextView) view.findViewById(R.id.name_text);
        details.valueText = (TextView) view.findViewById(R.id.value_text);
    }

    @Override
    public void recycleView() {
        HolderEarningDetails resolver = getResolver();
    }

    @Override
    public void resolveView(HolderEarningDetails details) {
        details.setData();
    }

    /**
     * Unlike the other binders of this item, this unbind is empty, so this binder never clears the
     * item's fields or view references.
     */
    @Override
    @Deprecated
    public void unbind() {}
}
