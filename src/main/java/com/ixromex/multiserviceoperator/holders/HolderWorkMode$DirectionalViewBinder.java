/*
 * Binds one work-mode group row for a list that supports directional swiping, wiring the
 * holder_work_mode layout to a HolderWorkMode instance. The binder finds the row's list, label and
 * tick views and stores them in the holder's public fields. It then asks the holder to fill them
 * and routes taps on the mode layout to the holder's performClick. bindViews has to run before
 * resolveView, because setDataOnView reads the fields it sets. unbind clears every reference the
 * holder keeps, and the swipe, long-click and position hooks add no behavior.
 */
package com.ixromex.multiserviceoperator.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.f_2;
import k.p.a.g_2;
import k.p.a.h_2;
import k.p.a.i_2;

@Keep
public class HolderWorkMode$DirectionalViewBinder extends h_2<HolderWorkMode, i_2, g_2, e_2> {

    public HolderWorkMode$DirectionalViewBinder(HolderWorkMode resolver) {
        super(resolver, R.layout.holder_work_mode, false);
    }

    @Override
    public void unbind() {
        // Clearing happens only when a resolver is still attached and isNullable() reports true;
        // otherwise the holder keeps its views, data and callback.
        HolderWorkMode resolver = getResolver();
        boolean isNullable = isNullable();

        if(resolver != null && isNullable) {
            resolver.context = null;
            resolver.layoutInflater = null;
            resolver.mData = null;
            resolver.onClick = null;

        resolver.list = null;
        resolver.modeText = null;
        resolver.tickImage = null;

        resolver.placeHolderView = null;

            // The holder's fields are emptied through the local reference taken at the start; only
            // after that does the binder drop its own link to the holder and to its animation
            // resolver.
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
  
        // Each lookup searches the inflated row by id; if the layout lacks one of these ids, the
        // field becomes null and setDataOnView fails on it.
        resolver.list = (LinearLayout) view.findViewById(R.id.drive_list);
        resolver.modeText = (TextView) view.findViewById(R.id.mode_text);
        resolver.tickImage = (ImageView) view.findViewById(R.id.tick_image);
  
  }

    @Override
    public void resolveView(HolderWorkMode resolver) {
        resolver.setDataOnView();
    }

    @Override
    public void bindClick(final HolderWorkMode resolver, i_2 view) {
        // Only the driver_mode_layout child reacts to taps, and the final resolver parameter is
        // captured so the listener reaches the same holder that was bound.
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
    public void bindSwipeInState() {
    
    }

    @Override
    public void bindSwipeIn(HolderWorkMode resolver) {
    
    }

    @Override
    public void bindSwipeInDirectional(f_2 swipeDirection) {

    }

    @Override
    public void bindSwipeOutState() {

    }

    @Override
    public void bindSwipeOut(HolderWorkMode resolver) {

    }

    @Override
    public void bindSwipeOutDirectional(f_2 swipeDirection) {

    }

    @Override
    public void bindSwipeCancelState() {
    
    }

    @Override
    public void bindSwipeTouch(float xStart, float yStart, float xCurrent, float yCurrent) {
    
    }

    @Override
    public void bindSwipeHead(HolderWorkMode resolver) {
    
    }

    @Override
    public void bindSwipingDirection(f_2 swipeDirection) {
    
    }

    @Override
    public void bindSwipeView(i_2 view) {
       
    }
}
