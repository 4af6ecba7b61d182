/*
 * Plain binding of a HolderSegment to the holder_segment layout for its base class. bindViews
 * stores the three widgets on the holder, resolveView has the holder populate them, and bindClick
 * forwards root taps to onRootClick. unbind releases the view references and the resolver when the
 * base allows it. HolderSegment$LoadMoreViewBinder extends this class, so changes here reach it
 * too.
 */
package com.ixromex.multiserviceoperator.holders.segment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.m_2;

@Keep public class HolderSegment$ViewBinder
  extends m_2<HolderSegment, View>
{
  public HolderSegment$ViewBinder(final HolderSegment segment)
  {
    // The holder passed here is the resolver that later hooks receive and that unbind clears.
    super(segment, R.layout.holder_segment, false);
  }
  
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
  public void bindLongClick(HolderSegment segment, View view) {}
  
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
  public void unbind()
  {
    HolderSegment resolver = getResolver();
    boolean nullable = isNullable();
    // Nothing is cleared unless a resolver is still set and the base reports nullable, so a second
    // call does nothing.
    if ((resolver != null) && (nullable))
    {
      resolver.segment_image = null;
      resolver.segment_name = null;
      resolver.segment_services = null;
      setResolver(null);
      setAnimationResolver(null);
    }
  }
}
