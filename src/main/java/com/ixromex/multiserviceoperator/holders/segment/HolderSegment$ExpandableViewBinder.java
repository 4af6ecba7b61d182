/*
 * Binds a HolderSegment to the holder_segment layout through its base class. bindViews fills the
 * holder's three widget fields, resolveView asks the holder to populate them, and bindClick
 * forwards root taps to onRootClick. bindToggle makes a tap on the whole item view flip it between
 * expanded and collapsed through the base's expand and collapse. Unlike the other binders, unbind
 * here is empty, so the holder keeps its view fields and resolver.
 */
package com.ixromex.multiserviceoperator.holders.segment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.b;

@Keep public class HolderSegment$ExpandableViewBinder
  extends b<HolderSegment, View>
{
  public HolderSegment$ExpandableViewBinder(final HolderSegment segment)
  {
    super(segment, R.layout.holder_segment, false, false, false);
  }
  
  @Override
  @Deprecated
  public void bindAnimation(int from, int to, View view) {}
  
  @Override
  public void bindChildPosition(int position) {}
  
  @Override
  public void bindClick(final HolderSegment segment, View view)
  {
    view.findViewById(R.id.root).setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {
        segment.onRootClick();
      }
    });
  }
  
  @Override
  public void bindCollapse(HolderSegment segment) {}
  
  @Override
  public void bindExpand(HolderSegment segment) {}
  
  @Override
  public void bindLongClick(HolderSegment segment, View view) {}
  
  @Override
  public void bindParentPosition(int position) {}
  
  @Override
  public void bindToggle(HolderSegment segment, View view)
  {
    // This listener sits on the item view itself, not on root. Android delivers a tap to the
    // clickable root child first, so this toggle fires only for taps that root's listener does not
    // take.
    view.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {
        // The state is read at tap time, so each tap reverses the current state. The return stops
        // a collapse from being followed at once by expand.
        if (HolderSegment$ExpandableViewBinder.this.isExpanded())
        {
          HolderSegment$ExpandableViewBinder.this.collapse();
          return;
        }
        HolderSegment$ExpandableViewBinder.this.expand();
      }
    });
  }
  
  @Override
  public void bindViewPosition(HolderSegment segment, int position) {}
  
  @Override
  public void bindViews(HolderSegment segment, View view)
  {
    segment.segment_image = ((ImageView)view.findViewById(R.id.segment_image));
    segment.segment_name = ((TextView)view.findViewById(R.id.segment_name));
    segment.segment_services = ((TextView)view.findViewById(R.id.segment_services));
  }
  
  @Override
  public void recycleView()
  {
    HolderSegment resolver = getResolver();
  }
  
  @Override
  public void resolveView(HolderSegment segment)
  {
    segment.setDataAccoridngly();
  }
  
  @Override
  @Deprecated
  public void unbind() {}
}
