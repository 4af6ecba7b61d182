/*
 * Wires a HolderSegment into the holder_segment layout for its base class. bindViews copies the
 * three widgets from the item view into the holder's public fields. resolveView then has the
 * holder fill them from its model, and bindClick sends taps on the root view to the holder's
 * onRootClick. The swipe, long-click and position hooks are empty, so swiping reaches nothing in
 * the holder. unbind clears the same three fields and drops the resolver, so bindViews has to run
 * again before the holder can draw.
 */
package com.ixromex.multiserviceoperator.holders.segment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.f_2;
import k.p.a.g_2;
import k.p.a.i_2;

@Keep public class HolderSegment$DirectionalViewBinder
  extends k.p.a.h_2<HolderSegment, i_2, g_2, e_2>
{
  public HolderSegment$DirectionalViewBinder(final HolderSegment segment)
  {
    // The holder becomes the resolver for every hook. The layout must contain the ids root,
    // segment_image, segment_name and segment_services, because bindClick and bindViews look them
    // up by id.
    super(segment, R.layout.holder_segment, false);
  }
  
  @Override
  public void bindClick(final HolderSegment segment, i_2 itemView)
  {
    // The anonymous listener captures the segment parameter itself, so a tap still reaches that
    // holder even after unbind has cleared the resolver.
    itemView.findViewById(R.id.root).setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {
        segment.onRootClick();
      }
    });
  }
  
  @Override
  public void bindLongClick(HolderSegment segment, i_2 itemView) {}
  
  @Override
  public void bindSwipeCancelState() {}
  
  @Override
  public void bindSwipeHead(HolderSegment segment) {}
  
  @Override
  public void bindSwipeIn(HolderSegment segment) {}
  
  @Override
  public void bindSwipeInDirectional(f_2 direction) {}
  
  @Override
  public void bindSwipeInState() {}
  
  @Override
  public void bindSwipeOut(HolderSegment segment) {}
  
  @Override
  public void bindSwipeOutDirectional(f_2 direction) {}
  
  @Override
  public void bindSwipeOutState() {}
  
  @Override
  public void bindSwipeTouch(float x1, float y1, float x2, float y2) {}
  
  @Override
  public void bindSwipeView(i_2 itemView) {}
  
  @Override
  public void bindSwipingDirection(f_2 direction) {}
  
  @Override
  public void bindViewPosition(HolderSegment segment, int position) {}
  
  @Override
  public void bindViews(HolderSegment segment, i_2 itemView)
  {
    // The casts assume each id is an ImageView or TextView in the layout; a different widget type
    // throws ClassCastException here.
    segment.segment_image = ((ImageView)itemView.findViewById(R.id.segment_image));
    segment.segment_name = ((TextView)itemView.findViewById(R.id.segment_name));
    segment.segment_services = ((TextView)itemView.findViewById(R.id.segment_services));
  }
  
  @Override
  public void recycleView()
  {
    HolderSegment resolver = getResolver();
  }
  
  @Override
  public void resolveView(HolderSegment segment)
  {
    // This needs the fields that bindViews set, so bindViews must have run on this holder first.
    segment.setDataAccoridngly();
  }
  
  @Override
  public void unbind()
  {
    HolderSegment resolver = getResolver();
    boolean nullable = isNullable();
    // Fields are cleared only when the base reports nullable; otherwise the holder keeps its view
    // references after unbind.
    if ((resolver != null) && (nullable))
    {
      resolver.segment_image = null;
      resolver.segment_name = null;
      resolver.segment_services = null;
      // Once the resolver is null, getResolver fails the check above, so calling unbind a second
      // time does nothing.
      setResolver(null);
      setAnimationResolver(null);
    }
  }
}
