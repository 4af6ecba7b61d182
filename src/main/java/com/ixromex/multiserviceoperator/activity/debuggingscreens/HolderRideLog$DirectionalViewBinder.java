/*
 * Binds a HolderRideLog holder to a holder_ride_log row for the k.p.a.h_2 base class. bindViews
 * stores the segment image and the two text views in the holder, resolveView has the holder fill
 * them from its RideJobsLogsTable, and bindClick forwards taps on R.id.root to OnRootClick. The
 * swipe, long-click and position callbacks have empty bodies.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.f_2;
import k.p.a.g_2;
import k.p.a.i_2;

@Keep
public class HolderRideLog$DirectionalViewBinder extends k.p.a.h_2<HolderRideLog, i_2, g_2, e_2>
{
	public void bindLongClick(final HolderRideLog resolver, i_2 itemView) {

	}

	public void bindSwipeInDirectional(f_2 direction) {

	}

	public void bindSwipingDirection(f_2 direction) {

	}

	public void bindClick(final HolderRideLog resolver, i_2 itemView)
	{
		// The listener captures resolver. Because unbind here leaves onRideLogClick and the record
		// in place, a tap after cleanup still reaches the listener.
		itemView.findViewById(R.id.root).setOnClickListener(new android.view.View.OnClickListener()
		{
			
			public void onClick(View view)
			{
				resolver.OnRootClick();
			}
		});
	}

	public void resolveView(HolderRideLog resolver)
	{
		resolver.setdataOnVie();
	}

	public void bindSwipeCancelState()
	{
	}

	public void bindSwipeOutState()
	{
	}

	public void bindSwipeTouch(float x1, float y1, float x2, float y2)
	{
	}

	public void bindViewPosition(HolderRideLog resolver, int position) {
	}

	public void bindViews(HolderRideLog resolver, i_2 itemView)
	{
		// The casts require an ImageView and two TextViews under these ids. A missing id stores
		// null, which setdataOnVie later dereferences.
		resolver.segmentImage = (ImageView)itemView.findViewById(R.id.segment_image);
		resolver.ride_id_text = (TextView)itemView.findViewById(R.id.ride_id_text);
		resolver.segment_name_text = (TextView)itemView.findViewById(R.id.sement_name_text);
	}

	public void bindSwipeView(i_2 itemView)
	{
	}

	public void bindSwipeHead(HolderRideLog resolver)
	{
	}

	public void bindSwipeOutDirectional(f_2 direction)
	{
	}

	public HolderRideLog$DirectionalViewBinder(HolderRideLog resolver)
	{
		super(resolver, R.layout.holder_ride_log, false);
	}

	public void bindSwipeInState()
	{
	}

	public void recycleView() {
		HolderRideLog tempResolver = (HolderRideLog) this.getResolver();
	}

	/**
	 * Nulls only the three view fields and detaches the binder, and only when isNullable() is true
	 * and a resolver exists; the record and listener stay.
	 */
	public void unbind()
	{
		boolean flag = false;
		HolderRideLog resolver = (HolderRideLog)this.getResolver();
		if (this.isNullable()== true)
		{
			flag = true;
		}
		if (resolver != null && flag)
		{
			resolver.segmentImage = null;
			resolver.ride_id_text = null;
			resolver.segment_name_text = null;
			this.setResolver(null);
			this.setAnimationResolver(null);
		}
	}

	public void bindSwipeOut(HolderRideLog resolver)
	{
	}

	public void bindSwipeIn(HolderRideLog resolver)
	{
	}

}
