/*
 * Binds HolderSignUpStep to the holder_signup_step layout for a plain list. bindViews looks up six
 * widgets into the holder's public fields, bindViewPosition stores the position, and resolveView
 * then calls setdataAccordingly, which reads both. text_button's click calls goToActivity;
 * long-click does nothing. unbind clears the view fields when allowed.
 */
package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.m_2;

@Keep
public class HolderSignUpStep$ViewBinder extends m_2<HolderSignUpStep, View> {
    public HolderSignUpStep$ViewBinder(HolderSignUpStep holderSignUpStep) {
        super(holderSignUpStep, R.layout.holder_signup_step, false);
    }

    /**
     * goToActivity picks the screen from the step type, so this button does nothing for
     * unrecognised types.
     */
    public void bindClick(final HolderSignUpStep toBind, View view) {
        view.findViewById(R.id.text_button).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                toBind.goToActivity();
            }
        });
    }

    public void bindLongClick(HolderSignUpStep toBind, View view) {
    }

    /**
     * Copied into the holder so setdataAccordingly can print it and hide the line at 1.
     */
    public void bindViewPosition(HolderSignUpStep toBind, int position) {
        toBind.mPosition = position;
    }

    /**
     * These lookups must run before resolveView, which uses every one of these fields.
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

    public void resolveView(HolderSignUpStep toBind) {
        toBind.setdataAccordingly();
    }

    public void unbind() {
        HolderSignUpStep resolver = getResolver();
        boolean isNullable = isNullable();
        // The holder keeps its views unless one is attached and isNullable returns true.
        if (resolver != null && isNullable) {
            resolver.line = null;
            resolver.number = null;
            resolver.stage_text = null;
            resolver.stage_description = null;
            resolver.text_button = null;
            resolver.green_tick = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
