/*
 * Looks up the handyman layout's two prompt views, pager and tab bar inside the inflated view and
 * writes them into HandymanFragment's fields, then nulls them again on unbind; ButterKnife.bind in
 * HandymanFragment.onCreateView creates it.
 */
package com.ixromex.multiserviceoperator.activity.mainactivity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;
import com.google.android.material.tabs.TabLayout;

public class HandymanFragment_ViewBinding implements Unbinder {
    public HandymanFragment target;

    /**
     * Each lookup throws if its id is missing or the view has another type, so the layout must
     * contain all four ids.
     */
    public HandymanFragment_ViewBinding(HandymanFragment target, View source) {
        this.target = target;

        target.noAreaSetupView = Utils.findRequiredViewAsType(source, R.id.no_area_setup_view, "field 'noAreaSetupView'", LinearLayout.class);
        target.noServiceSetupLayout = Utils.findRequiredViewAsType(source, R.id.no_service_setup_layout, "field 'noServiceSetupLayout'", LinearLayout.class);
        target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    }

    @Override
    public void unbind() {
        HandymanFragment target = this.target;
        // Clearing target on the first call makes a second unbind throw rather than do nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.noAreaSetupView = null;
        target.noServiceSetupLayout = null;
        target.pager = null;
        target.tabLayout = null;
    }
}
