/*
 * Finds the three views CashOutHistoryActivity needs by id and stores them in its public fields,
 * then clears those fields on unbind. The one-argument constructor searches the activity window's
 * decor view.
 */
package com.ixromex.multiserviceoperator.activity.wallet;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.PlaceHolderView;

public class CashOutHistoryActivity_ViewBinding implements Unbinder {
    public CashOutHistoryActivity target;

    @UiThread
    public CashOutHistoryActivity_ViewBinding(CashOutHistoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CashOutHistoryActivity_ViewBinding(CashOutHistoryActivity target, View source) {
        this.target = target;

        // The required lookup fails at bind time when the id is missing or the view has another
        // type, naming the field in the message.
        target.placeholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'placeholder'", PlaceHolderView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CashOutHistoryActivity target = this.target;
        // target is set to null before the fields are cleared, so a second unbind call throws
        // instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.placeholder = null;
        target.swipeRefreshLayout = null;
        target.root = null;
    }
}
