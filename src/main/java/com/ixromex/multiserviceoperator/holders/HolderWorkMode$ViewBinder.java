/*
 * Binds the work-mode row in a plain list and serves as the base for the load-more binder. It
 * inflates holder_work_mode and hands the row's three views to the HolderWorkMode holder. The
 * holder then populates them from its group data, and taps on the mode layout are forwarded to it.
 */
package com.ixromex.multiserviceoperator.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.m_2;

@Keep
public class HolderWorkMode$ViewBinder extends m_2<HolderWorkMode, View> {

    public HolderWorkMode$ViewBinder(HolderWorkMode resolver) {
        super(resolver, R.layout.holder_work_mode, false);
    }

    @Override
    public void unbind() {
        HolderWorkMode resolver = getResolver();
        boolean isNullable = isNullable();

        // The holder's context, inflater, data, callback, views and list reference are released
        // only when a resolver is attached and isNullable() is true. A holder that is not nullable
        // keeps them for a later bind.
        if(resolver != null && isNullable) {
            resolver.context = null;
            resolver.layoutInflater = null;
            resolver.mData = null;
            resolver.onClick = null;

        resolver.list = null;
        resolver.modeText = null;
        resolver.tickImage = null;

        resolver.placeHolderView = null;

            setResolver(null);
            setAnimationResolver(null);
        }
    }

  @Override
  public void recycleView() {
      HolderWorkMode resolver = getResolver();
  }

    @Override
    public void resolveView(HolderWorkMode resolver) {
        resolver.setDataOnView();
    }

    @Override
    public void bindViews(HolderWorkMode resolver, View view) {

        // These assignments are what setDataOnView later reads, so they must be in place before
        // resolveView runs.
        resolver.list = (LinearLayout) view.findViewById(R.id.drive_list);
        resolver.modeText = (TextView) view.findViewById(R.id.mode_text);
        resolver.tickImage = (ImageView) view.findViewById(R.id.tick_image);

    }

    @Override
    public void bindClick(final HolderWorkMode resolver, View view) {
        view.findViewById(R.id.driver_mode_layout).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                resolver.performClick();
            }
        });
    }

    @Override
    public void bindLongClick(final HolderWorkMode resolver, View view) {

    }

    @Override
    public void bindViewPosition(HolderWorkMode resolver, int position) {

    }
}
