/*
 * Connects each of the activity's nine view fields to its layout view by id, looking them up under
 * a given root view. unbind sets the same nine fields back to null and can run only once.
 */
package com.ixromex.multiserviceoperator.activity.earnings;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.PlaceHolderView;

public class EarningsActivity_ViewBinding implements Unbinder {
    public EarningsActivity target;

    /**
     * Uses the activity window's decor view as the root, so the layout must already be set with
     * setContentView before binding.
     */
    public EarningsActivity_ViewBinding(EarningsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EarningsActivity_ViewBinding(EarningsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type. The
        // quoted field name appears in that exception's message.
        target.dateTxt = Utils.findRequiredViewAsType(source, R.id.date_tx, "field 'dateTxt'", TextView.class);
        target.placeholderOne = Utils.findRequiredViewAsType(source, R.id.placeholder_one, "field 'placeholderOne'", PlaceHolderView.class);
        target.placeholderTwo = Utils.findRequiredViewAsType(source, R.id.placeholder_two, "field 'placeholderTwo'", PlaceHolderView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", NestedScrollView.class);
        target.totalEarning = Utils.findRequiredViewAsType(source, R.id.total_earning, "field 'totalEarning'", TextView.class);
        target.totalCashCollected = Utils.findRequiredViewAsType(source, R.id.total_cash_collected, "field 'totalCashCollected'", TextView.class);
        target.totalWalletCollected = Utils.findRequiredViewAsType(source, R.id.total_wallet_collected, "field 'totalWalletCollected'", TextView.class);
        target.segmentText = Utils.findRequiredViewAsType(source, R.id.segment_text, "field 'segmentText'", TextView.class);
    }

    @Override
    public void unbind() {
        EarningsActivity target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the activity drop its view references, and any later use of them
        // fails.
        target.dateTxt = null;
        target.placeholderOne = null;
        target.placeholderTwo = null;
        target.swipeRefreshLayout = null;
        target.contentView = null;
        target.totalEarning = null;
        target.totalCashCollected = null;
        target.totalWalletCollected = null;
        target.segmentText = null;
    }
}
