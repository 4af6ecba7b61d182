/*
 * Binds the work-mode row for a swipeable list, mapping the holder_work_mode layout onto a
 * HolderWorkMode holder the same way the other binders do. bindViews stores the list, label and
 * tick views in the holder. resolveView then fills them from the holder's data, and bindClick
 * sends taps on the mode layout to performClick. unbind empties every holder reference under the
 * same guard as the plain binder, and all swipe hooks are left without behavior.
 */
package com.ixromex.multiserviceoperator.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.i_2;
import k.p.a.j_2;
import k.p.a.k_2;

@Keep
public class HolderWorkMode$SwipeViewBinder extends k_2<HolderWorkMode, i_2, j_2, e_2> {

    public HolderWorkMode$SwipeViewBinder(HolderWorkMode resolver) {
        super(resolver, R.layout.holder_work_mode, false);
    }

    @Override
    public void unbind() {
        HolderWorkMode resolver = getResolver();
        boolean isNullable = isNullable();

        // Nothing is released unless a resolver is still attached and isNullable() returns true.
        if(resolver != null && isNullable) {
            resolver.context = null;
            resolver.layoutInflater = null;
            resolver.mData = null;
            resolver.onClick = null;

        resolver.list = null;
        resolver.modeText = null;
        resolver.tickImage = null;

        resolver.placeHolderView = null;

            // The resolver and animation resolver are detached only after the field clearing,
            // which works on the local copy taken at the start.
            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    public void recycleView() {
        HolderWorkMode resolver = getResolver();
    }

    @Override
    public void bindViews(HolderWorkMode resolver, i_2 view) {

        resolver.list = (LinearLayout) view.findViewById(R.id.drive_list);
        resolver.modeText = (TextView) view.findViewById(R.id.mode_text);
        resolver.tickImage = (ImageView) view.findViewById(R.id.tick_image);

    }

    @Override
    public void resolveView(HolderWorkMode resolver) {
        // This relies on bindViews having set list, modeText and tickImage; otherwise
        // setDataOnView hits a null view.
        resolver.setDataOnView();
    }

    @Override
    public void bindClick(final HolderWorkMode resolver, i_2 view) {
        // Taps outside driver_mode_layout are not handled by this binder.
        view.findViewById(R.id.driver_mode_layout).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                resolver.performClick();
            }
        });
    }

    @Override
    public void bindLongClick(final HolderWorkMode resolver, i_2 view) {

    }

    @Override
    public void bindViewPosition(HolderWorkMode resolver, int position) {

    }


    @Override
    public void bindSwipeView(i_2 view) {

    }

    @Override
    public void bindSwipeIn(HolderWorkMode resolver) {

    }

    @Override
    public void bindSwipeInState() {

    }

    @Override
    public void bindSwipeCancelState() {

    }

    @Override
    public void bindSwipeOut(HolderWorkMode resolver) {

    }

    @Override
    public void bindSwipeOutState() {

    }

    @Override
    public void bindSwipeHead(HolderWorkMode resolver) {

    }
}
