/*
 * Binds HolderSignUpStep for an expandable list. It fills the same six view fields and mPosition,
 * then resolveView renders them through setdataAccordingly. A text_button click calls
 * goToActivity, and bindToggle makes a tap on the root view switch between expanded and collapsed.
 * The expand, collapse, child and parent position hooks are empty. unbind is empty too, so the
 * holder keeps its view references.
 */
package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.b;

@Keep
public class HolderSignUpStep$ExpandableViewBinder extends b<HolderSignUpStep, View> {
    public HolderSignUpStep$ExpandableViewBinder(HolderSignUpStep holderSignUpStep) {
        super(holderSignUpStep, R.layout.holder_signup_step, false, false, false);
    }

    @Deprecated
    public void bindAnimation(int duration, int animType, View view) {
    }

    public void bindChildPosition(int position) {
    }

    /**
     * A tap on the button opens the step's screen through goToActivity rather than toggling the
     * row.
     */
    public void bindClick(final HolderSignUpStep toBind, View view) {
        view.findViewById(R.id.text_button).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                toBind.goToActivity();
            }
        });
    }

    public void bindCollapse(HolderSignUpStep toBind) {
    }

    public void bindExpand(HolderSignUpStep toBind) {
    }

    public void bindLongClick(HolderSignUpStep toBind, View view) {
    }

    public void bindParentPosition(int position) {
    }

    /**
     * setOnClickListener makes text_button clickable, so taps on it go to goToActivity and do not
     * reach this root listener. Taps anywhere else on the row call isExpanded and then collapse or
     * expand, e.g. an expanded row collapses.
     */
    public void bindToggle(HolderSignUpStep toBind, View root) {
        root.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (isExpanded()) {
                    collapse();
                } else {
                    expand();
                }
            }
        });
    }

    /**
     * setdataAccordingly prints this number and treats position 1 specially.
     */
    public void bindViewPosition(HolderSignUpStep toBind, int position) {
        toBind.mPosition = position;
    }

    /**
     * The casts have to match the widget types in holder_signup_step, or they throw
     * ClassCastException.
     */
    public void bindViews(HolderSignUpStep toBind, View view) {
        toBind.line = (RelativeLayout) view.findViewById(R.id.line);
        toBind.number = (TextView) view.findViewById(R.id.number);
        toBind.stage_text = (TextView) view.findViewById(R.id.stage_text);
        toBind.stage_description = (TextView) view.findViewById(R.id.stage_description);
        toBind.text_button = (TextView) view.findViewById(R.id.text_button);
        toBind.green_tick = (ImageView) view.findViewById(R.id.green_tick);
    }

    public void recycleView() {
        HolderSignUpStep resolver = getResolver();
    }

    /**
     * Relies on bindViews and bindViewPosition having run already, since it uses the fields they
     * set.
     */
    public void resolveView(HolderSignUpStep toBind) {
        toBind.setdataAccordingly();
    }

    @Deprecated
    public void unbind() {
    }
}
