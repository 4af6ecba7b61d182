/*
 * Shows a screen whose only content is one HolderMap item in a PlaceHolderView. The layout is
 * inflated and bound first, and the fragment manager is passed in so the holder can host
 * fragments.
 */
package com.ixromex.multiserviceoperator.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.holders.sewage.HolderMap;
import com.mindorks.placeholderview.PlaceHolderView;

public class SewageActivity extends BaseActivity {

  public LinearLayout rootLayout;
  public PlaceHolderView placeholder;


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_sewage);
    ButterKnife.bind(this);
    // Must follow ButterKnife.bind, because rootLayout is null until binding fills it.
    attachRootView(rootLayout);

    // Uses the support fragment manager, not the framework one.
    placeholder.addView(new HolderMap(getSupportFragmentManager()));
  }
}
