/*
 * Binds the activity's root layout, pager and tab strip by id to its public fields and nulls them
 * on unbind.
 */
package com.ixromex.multiserviceoperator.activity.orderhistory.handyman;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.ixromex.multiserviceoperator.R;
import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;

public class LeadsHistoryActivity_ViewBinding implements Unbinder {
  public LeadsHistoryActivity target;

  @UiThread
  public LeadsHistoryActivity_ViewBinding(LeadsHistoryActivity target) {
    // The single-argument form searches the whole window via its decor view, since an activity has
    // no inflated root passed in.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeadsHistoryActivity_ViewBinding(LeadsHistoryActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is absent or the view has another
    // type.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeadsHistoryActivity target = this.target;
    // A second unbind throws, because the first call drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.pager = null;
    target.tabLayout = null;
  }
}
