/*
 * Binds a HolderAddress to the address_holder layout through a swipe binder built on k_2.
 * bindViews hands the layout's container to the holder, resolveView then has the holder redraw its
 * address rows there, and unbind drops the holder's references. Every swipe, click, long-click and
 * position hook is empty, so swiping changes nothing in the holder.
 */
package com.ixromex.multiserviceoperator.holders;

import android.widget.LinearLayout;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.i_2;
import k.p.a.j_2;
import k.p.a.k_2;

@Keep
public class HolderAddress$SwipeViewBinder extends k_2<HolderAddress, i_2, j_2, e_2> {
    public HolderAddress$SwipeViewBinder(HolderAddress address) {
        super(address, R.layout.address_holder, false);
    }

    @Override
    public void bindViews(HolderAddress address, i_2 view) {
        // This is needed before resolveView, since setDataAccordingly clears and fills this
        // container.
        address.container = (LinearLayout) view.findViewById(R.id.container);
    }

    @Override
    public void bindSwipeView(i_2 view) {
    }

    @Override
    public void bindClick(HolderAddress address, i_2 view) {
    }

    @Override
    public void bindLongClick(HolderAddress address, i_2 view) {
    }

    @Override
    public void bindSwipeInState() {
    }

    @Override
    public void bindSwipeCancelState() {
    }

    @Override
    public void bindSwipeOutState() {
    }

    @Override
    public void bindViewPosition(HolderAddress address, int position) {
    }

    @Override
    public void resolveView(HolderAddress address) {
        // Redraws one row per entry in the holder's address list.
        address.setDataAccordingly();
    }

    @Override
    public void recycleView() {
        this.getResolver();
    }

    @Override
    public void bindSwipeIn(HolderAddress address) {
    }

    @Override
    public void bindSwipeOut(HolderAddress address) {
    }

    @Override
    public void bindSwipeHead(HolderAddress address) {
    }

    @Override
    public void unbind() {
        // Releases the holder's fields and detaches it, but only when a holder is attached and
        // isNullable is true. After this, setDataAccordingly on the same holder would hit null
        // fields.
        HolderAddress resolver = (HolderAddress) this.getResolver();
        boolean nullable = this.isNullable();
        if (resolver != null && nullable) {
            resolver.container = null;
            resolver.layoutInflater = null;
            resolver.context = null;
            resolver.address_details = null;
            this.setResolver(null);
            this.setAnimationResolver(null);
        }

    }
}
