/*
 * Binds the same work-mode row for an expandable list, reusing the holder_work_mode layout and the
 * same three view lookups and tap routing as the other binders. Unlike them, unbind leaves the
 * holder's references in place. bindToggle attaches a listener to the given view that flips
 * between expanded and collapsed. The position, animation, collapse and expand hooks add no
 * behavior.
 */
package com.ixromex.multiserviceoperator.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.b;

@Keep
public class HolderWorkMode$ExpandableViewBinder extends b<HolderWorkMode, View> {

    public HolderWorkMode$ExpandableViewBinder(HolderWorkMode resolver) {
        super(resolver, R.layout.holder_work_mode, false, false, false);
    }

    @Override
    @Deprecated
    public void unbind() {

    }

    @Override
    public void recycleView() {
        HolderWorkMode resolver = getResolver();
    }

    @Override
    public void bindViews(HolderWorkMode resolver, View view) {

        resolver.list = (LinearLayout) view.findViewById(R.id.drive_list);
        resolver.modeText = (TextView) view.findViewById(R.id.mode_text);
        resolver.tickImage = (ImageView) view.findViewById(R.id.tick_image);

    }

    @Override
    public void resolveView(HolderWorkMode resolver) {
        // This must follow bindViews, because setDataOnView writes into list, modeText and
        // tickImage.
        resolver.setDataOnView();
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
    public void bindChildPosition(int i) {

    }

    @Override
    public void bindParentPosition(int i) {

    }

    @Override
    public void bindViewPosition(HolderWorkMode resolver, int i) {
    
    }

    @Deprecated
    @Override
    public void bindAnimation(int i, int i1, View view) {

    }

    @Override
    public void bindCollapse(HolderWorkMode resolver) {
    
    }

    @Override
    public void bindExpand(HolderWorkMode resolver) {
    
    }

    @Override
    public void bindLongClick(HolderWorkMode resolver, View view) {
    
    }

    @Override
    public void bindToggle(final HolderWorkMode resolver, View view) {
        // The toggle listener sits on the view passed in, while bindClick puts its own listener on
        // the driver_mode_layout child. A tap on that child is consumed there and goes to
        // performClick rather than to this toggle.
        view.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(View toggleView) {
                // The state is read at tap time, so each tap reverses whatever state the row is in
                // at that moment.
                if(isExpanded()) {
                    collapse();
                } else {
                    expand();
                }
            }

        });
    }
}
