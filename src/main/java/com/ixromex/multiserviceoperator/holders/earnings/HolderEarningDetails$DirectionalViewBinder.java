/*
 * Binds a HolderEarningDetails item to the holder_earning_details layout under h_2. bindViews
 * finds the name and value text views and stores them on the item. resolveView then has the item
 * fill them through setData, and unbind clears the item's strings and view references and detaches
 * it from this binder. Every click, position and swipe callback is empty, so no gesture changes
 * the item.
 */
package com.ixromex.multiserviceoperator.holders.earnings;

import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.f_2;
import k.p.a.g_2;
import k.p.a.i_2;

@Keep
public class HolderEarningDetails$DirectionalViewBinder extends k.p.a.h_2<HolderEarningDetails, i_2, g_2, e_2> {
    public HolderEarningDetails$DirectionalViewBinder(HolderEarningDetails details) {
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
    public void bindSwipeInDirectional(f_2 direction) {}

    @Override
    public void bindSwipeInState() {}

    @Override
    public void bindSwipeOut(HolderEarningDetails details) {}

    @Override
    public void bindSwipeOutDirectional(f_2 direction) {}

    @Override
    public void bindSwipeOutState() {}

    @Override
    public void bindSwipeTouch(float x1, float y1, float x2, float y2) {}

    @Override
    public void bindSwipeView(i_2 view) {}

    @Override
    public void bindSwipingDirection(f_2 direction) {}

    @Override
    public void bindViewPosition(HolderEarningDetails details, int position) {}

    @Override
    public void bindViews(HolderEarningDetails details, i_2 view) {
        // The views are stored on the item itself because setData reads nameText and valueText,
        // and it would throw NullPointerException if this had not run first.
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
        // Clearing happens only when a resolver is still attached and isNullable() returns true;
        // otherwise the item keeps its data and views.
        if (resolver != null && nullable) {
            resolver.itemName = null;
            resolver.value = null;
            resolver.nameText = null;
            resolver.valueText = null;
            // The fields are nulled while the item is still reachable through resolver; these two
            // calls then drop this binder's resolver and animation resolver.
            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
