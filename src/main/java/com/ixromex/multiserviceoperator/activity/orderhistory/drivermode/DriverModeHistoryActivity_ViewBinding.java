/*
 * Looks up the activity's root layout, pager and tab bar by id inside a given view and assigns
 * them to the activity's public fields, then nulls them on unbind. The one-argument constructor
 * searches the window's decor view. Each lookup throws with the field's name when the id is absent
 * or the view has another type.
 */
package com.ixromex.multiserviceoperator.activity.orderhistory.drivermode;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;
import com.google.android.material.tabs.TabLayout;

public class DriverModeHistoryActivity_ViewBinding implements Unbinder {
    public DriverModeHistoryActivity target;

    public DriverModeHistoryActivity_ViewBinding(DriverModeHistoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DriverModeHistoryActivity_ViewBinding(DriverModeHistoryActivity target, View source) {
        this.target = target;

        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
        target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    }

    @Override
    public void unbind() {
        DriverModeHistoryActivity target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootView = null;
        target.pager = null;
        target.tabLayout = null;
    }
}
