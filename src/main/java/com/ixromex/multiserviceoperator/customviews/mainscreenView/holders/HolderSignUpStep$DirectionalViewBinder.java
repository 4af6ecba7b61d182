/*
 * Binds a HolderSignUpStep to the holder_signup_step layout for the directional swipe list.
 * bindViews copies the six widgets into the holder's public fields and bindViewPosition stores the
 * position. resolveView then calls setdataAccordingly, which uses those fields, so the views and
 * position have to be bound before it runs. The only listener set up is a click on text_button
 * that calls goToActivity; the long-click and all the swipe hooks are empty. unbind clears the
 * same six fields and detaches the resolver.
 */
package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.f_2;
import k.p.a.g_2;
import k.p.a.h_2;
import k.p.a.i_2;

@Keep
public class HolderSignUpStep$DirectionalViewBinder extends h_2<HolderSignUpStep, i_2, g_2, e_2> {
    public HolderSignUpStep$DirectionalViewBinder(HolderSignUpStep holderSignUpStep) {
        super(holderSignUpStep, R.layout.holder_signup_step, false);
    }

    /**
     * The listener keeps the holder passed in here, so a tap opens the screen chosen by that
     * holder's step type.
     */
    public void bindClick(final HolderSignUpStep toBind, i_2 itemView) {
        itemView.findViewById(R.id.text_button).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                toBind.goToActivity();
            }
        });
    }

    /**
     * Left empty, like every swipe callback below, so long presses and swipes change nothing on
     * this row.
     */
    public void bindLongClick(HolderSignUpStep toBind, i_2 itemView) {
    }

    public void bindSwipeCancelState() {
    }

    public void bindSwipeHead(HolderSignUpStep toBind) {
    }

    public void bindSwipeIn(HolderSignUpStep toBind) {
    }

    public void bindSwipeInDirectional(f_2 dirFlag) {
    }

    public void bindSwipeInState() {
    }

    public void bindSwipeOut(HolderSignUpStep toBind) {
    }

    public void bindSwipeOutDirectional(f_2 dirFlag) {
    }

    public void bindSwipeOutState() {
    }

    public void bindSwipeTouch(float motionValue, float distanceX, float distanceY, float initiatedTouchX) {
    }

    public void bindSwipeView(i_2 itemView) {
    }

    public void bindSwipingDirection(f_2 dirFlag) {
    }

    /**
     * setdataAccordingly shows this value as the step number and hides the connecting line when it
     * is 1.
     */
    public void bindViewPosition(HolderSignUpStep toBind, int position) {
        toBind.mPosition = position;
    }

    /**
     * Each cast must match the widget type in holder_signup_step or it throws ClassCastException.
     * An id missing from the layout leaves the field null, and setdataAccordingly would then
     * dereference it.
     */
    public void bindViews(HolderSignUpStep toBind, i_2 itemView) {
        toBind.line = (RelativeLayout) itemView.findViewById(R.id.line);
        toBind.number = (TextView) itemView.findViewById(R.id.number);
        toBind.stage_text = (TextView) itemView.findViewById(R.id.stage_text);
        toBind.stage_description = (TextView) itemView.findViewById(R.id.stage_description);
        toBind.text_button = (TextView) itemView.findViewById(R.id.text_button);
        toBind.green_tick = (ImageView) itemView.findViewById(R.id.green_tick);
    }

    public void recycleView() {
        HolderSignUpStep resolver = getResolver();
    }

    /**
     * Runs after bindViews and bindViewPosition, because it reads the fields they set.
     */
    public void resolveView(HolderSignUpStep toBind) {
        toBind.setdataAccordingly();
    }

    public void unbind() {
        HolderSignUpStep resolver = getResolver();
        boolean isNullable = isNullable();
        // The fields are cleared only when a holder is attached and isNullable returns true;
        // otherwise the holder keeps its view references.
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
