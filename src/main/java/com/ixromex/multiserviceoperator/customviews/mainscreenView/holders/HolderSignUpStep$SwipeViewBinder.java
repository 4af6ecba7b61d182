/*
 * Binds HolderSignUpStep to the holder_signup_step layout for a swipeable list. bindViews fills
 * the six public view fields and bindViewPosition stores the position. resolveView then calls
 * setdataAccordingly, which uses both, so they must be bound first. A text_button click calls
 * goToActivity, while the long-click and every swipe state or direction hook is empty. unbind
 * clears the view fields and detaches the resolver when allowed.
 */
package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.i_2;
import k.p.a.j_2;
import k.p.a.k_2;

@Keep
public class HolderSignUpStep$SwipeViewBinder extends k_2<HolderSignUpStep, i_2, j_2, e_2> {
    public HolderSignUpStep$SwipeViewBinder(HolderSignUpStep holderSignUpStep) {
        super(holderSignUpStep, R.layout.holder_signup_step, false);
    }

    /**
     * The listener keeps this holder, so the screen that opens depends on its configuration's step
     * type.
     */
    public void bindClick(final HolderSignUpStep toBind, i_2 itemView) {
        itemView.findViewById(R.id.text_button).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                toBind.goToActivity();
            }
        });
    }

    /**
     * Empty, as are the swipe callbacks below, so gestures on this row have no effect.
     */
    public void bindLongClick(HolderSignUpStep toBind, i_2 itemView) {
    }

    public void bindSwipeCancelState() {
    }

    public void bindSwipeHead(HolderSignUpStep toBind) {
    }

    public void bindSwipeIn(HolderSignUpStep toBind) {
    }

    public void bindSwipeInState() {
    }

    public void bindSwipeOut(HolderSignUpStep toBind) {
    }

    public void bindSwipeOutState() {
    }

    public void bindSwipeView(i_2 itemView) {
    }

    /**
     * For position 1, setdataAccordingly hides the line; any other value just appears as the step
     * number.
     */
    public void bindViewPosition(HolderSignUpStep toBind, int position) {
        toBind.mPosition = position;
    }

    /**
     * A missing id leaves the field null, and setdataAccordingly would then dereference it. A
     * widget of the wrong type throws ClassCastException.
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
     * Called after the views and position are bound, since setdataAccordingly reads them.
     */
    public void resolveView(HolderSignUpStep toBind) {
        toBind.setdataAccordingly();
    }

    public void unbind() {
        HolderSignUpStep resolver = getResolver();
        boolean isNullable = isNullable();
        // Nothing is cleared unless a holder is attached and isNullable returns true.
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
