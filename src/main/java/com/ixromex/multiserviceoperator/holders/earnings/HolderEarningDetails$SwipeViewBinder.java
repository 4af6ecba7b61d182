/*
 * Binds a HolderEarningDetails item to the holder_earning_details layout under k_2. bindViews
 * stores the name and value text views on the item, resolveView calls setData to fill them, and
 * unbind clears the item once it is released. Each swipe, click and position callback is empty, so
 * swipes and taps leave the item unchanged.
 */
package com.ixromex.multiserviceoperator.holders.earnings;

import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.i_2;
import k.p.a.j_2;
import k.p.a.k_2;

@Keep
public class HolderEarningDetails$SwipeViewBinder extends k_2<HolderEarningDetails, i_2, j_2, e_2> {
    public HolderEarningDetails$SwipeViewBinder(HolderEarningDetails details) {
        super(details, R.layout.holder_earning_details, false);
    }

    @Override
    public void bindClick(HolderEarningDetails details, i_2 view) {}

    @Override
    public void bindLongClick(HolderEarningDetails details, i_2 view) {}

    @Override
    public void bindSwipeCancelState() {}

    @Override
    public void bindSwipeHead(HolderEarningDetails details) {}

    @Override
    public void bindSwipeIn(HolderEarningDetails details) {}

    @Override
    public void bindSwipeInState() {}

    @Override
    public void bindSwipeOut(HolderEarningDetails details) {}

    @Override
    public void bindSwipeOutState() {}

    @Override
    public void bindSwipeView(i_2 view) {}

    @Override
    public void bindViewPosition(HolderEarningDetails details, int position) {}

    @Override
    public void bindViews(HolderEarningDetails details, i_2 view) {
        // findViewById returns null when the layout lacks the id, and setData would then fail on
        // that field.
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

    @Override
    public void unbind() {
        HolderEarningDetails resolver = getResolver();
        boolean nullable = isNullable();
        // Both a present resolver and isNullable() returning true are needed; if either fails,
        // nothing is cleared.
        if (resolver != null && nullable) {
            resolver.itemName = null;
            resolver.value = null;
            resolver.nameText = null;
            resolver.valueText = null;
            // The item's fields are nulled while it is still reachable through resolver, and only
            // then are the binder's resolver and animation resolver dropped.
            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
