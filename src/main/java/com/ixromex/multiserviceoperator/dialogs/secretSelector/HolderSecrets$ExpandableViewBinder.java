/*
 * Binds a HolderSecrets item to holder_secret for the expandable b base type. It binds the same
 * six views, calls setDataOnView to fill them, and sends root taps to onItemClick. It also wires a
 * toggle view that flips between expanded and collapsed. Collapse, expand and position hooks are
 * empty, and unbind here clears nothing.
 */
package com.ixromex.multiserviceoperator.dialogs.secretSelector;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.b;

@Keep
public class HolderSecrets$ExpandableViewBinder extends b<HolderSecrets, View> {
    public HolderSecrets$ExpandableViewBinder(HolderSecrets resolver) {
        super(resolver, R.layout.holder_secret, false, false, false);
    }

    @Override
    public void resolveView(HolderSecrets resolver) {
        // Relies on bindViews having set the fields, because setDataOnView dereferences each view.
        resolver.setDataOnView();
    }

    @Override
    public void bindViews(HolderSecrets resolver, View view) {
        // These casts throw if holder_secret declares a different widget type for an id.
        resolver.radioButton = (RadioButton) view.findViewById(R.id.radio_button);
        resolver.url = (TextView) view.findViewById(R.id.url);
        resolver.appName = (TextView) view.findViewById(R.id.app_name);
        resolver.public_key = (TextView) view.findViewById(R.id.public_key);
        resolver.secret_key = (TextView) view.findViewById(R.id.secret_key);
        resolver.image = (ImageView) view.findViewById(R.id.image);
    }

    @Override
    public void bindCollapse(HolderSecrets resolver) {
    }

    @Override
    public void bindExpand(HolderSecrets resolver) {
    }

    @Override
    public void bindParentPosition(int parentPosition) {
    }

    @Override
    public void bindChildPosition(int childPosition) {
    }

    @Override
    public void bindViewPosition(HolderSecrets resolver, int viewPosition) {
    }

    @Override
    public void bindToggle(HolderSecrets resolver, View toggleView) {
        // Each click reads the current state, so repeated taps alternate collapse and expand.
        toggleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The qualified this reaches the binder from inside the anonymous listener.
                if (HolderSecrets$ExpandableViewBinder.this.isExpanded()) {
                    HolderSecrets$ExpandableViewBinder.this.collapse();
                } else {
                    HolderSecrets$ExpandableViewBinder.this.expand();
                }
            }
        });
    }

    @Override
    public void bindClick(HolderSecrets resolver, View view) {
        // The tap target is the root child, not the whole item view.
        view.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resolver.onItemClick();
            }
        });
    }

    @Override
    public void bindLongClick(HolderSecrets resolver, View view) {
    }

    @Override
    @Deprecated
    public void bindAnimation(int animResId, int type, View view) {
    }

    @Override
    public void recycleView() {
        getResolver();
    }

    @Override
    @Deprecated
    public void unbind() {
    }
}
