/*
 * Finds the seven views WalletActivity needs by id and stores them in its public fields, then
 * clears those fields on unbind. The one-argument constructor searches the activity window's decor
 * view, and a lookup fails when a required id is missing or has another view type.
 */
package com.ixromex.multiserviceoperator.activity.wallet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.PlaceHolderView;

public class WalletActivity_ViewBinding implements Unbinder {
    public WalletActivity target;

    @UiThread
    public WalletActivity_ViewBinding(WalletActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WalletActivity_ViewBinding(WalletActivity target, View source) {
        this.target = target;

        target.placeholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'placeholder'", PlaceHolderView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        // The id allet_amount_text fills the field walletAmountText; the id and field names
        // differ, so both must change together.
        target.walletAmountText = Utils.findRequiredViewAsType(source, R.id.allet_amount_text, "field 'walletAmountText'", TextView.class);
        target.durationText = Utils.findRequiredViewAsType(source, R.id.duration_text, "field 'durationText'", TextView.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
        // addMoneyBtn is a TextView here, matching the field type in WalletActivity; changing
        // either type means changing both.
        target.addMoneyBtn = Utils.findRequiredViewAsType(source, R.id.add_money_btn, "field 'addMoneyBtn'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WalletActivity target = this.target;
        // target is nulled before the fields are cleared, so a second unbind call throws instead
        // of repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting every bound field to null means the activity no longer holds references to these
        // view objects after unbind.
        target.placeholder = null;
        target.swipeRefreshLayout = null;
        target.walletAmountText = null;
        target.durationText = null;
        target.nestedScrollView = null;
        target.rootView = null;
        target.addMoneyBtn = null;
    }
}
