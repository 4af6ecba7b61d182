/*
 * Binds a HolderRideLog holder to a holder_ride_log row for the k_2 base class. bindViews and
 * resolveView fill the holder's three views from its record, bindClick routes R.id.root taps to
 * OnRootClick, and unbind may clear the views. The swipe state callbacks have empty bodies.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.i_2;
import k.p.a.j_2;
import k.p.a.k_2;

@Keep
public class HolderRideLog$SwipeViewBinder extends k_2<HolderRideLog, i_2, j_2, e_2>
{
	public void bindLongClick(final HolderRideLog resolver, i_2 itemView) {
	}

	public void bindViewPosition(HolderRideLog resolver, int position) {
	}

	public void recycleView() {
		HolderRideLog tempResolver = (HolderRideLog) this.getResolver();
	}

	public HolderRideLog$SwipeViewBinder(HolderRideLog resolver)
	{
		super(resolver, R.layout.holder_ride_log, false);
	}

	public void bindViews(HolderRideLog resolver, i_2 itemView)
	{
		resolver.segmentImage = (ImageView)itemView.findViewById(R.id.segment_image);
		resolver.ride_id_text = (TextView)itemView.findViewById(R.id.ride_id_text);
		resolver.segment_name_text = (TextView)itemView.findViewById(R.id.sement_name_text);
	}

	public void bindSwipeOut(HolderRideLog resolver)
	{
	}

	/**
	 * Captures resolver, so the click still reaches the holder's listener after the binder has let
	 * go of it.
	 */
	public void bindClick(final HolderRideLog resolver, i_2 itemView)
	{
		itemView.findViewById(R.id.root).setOnClickListener(new android.view.View.OnClickListener()
		{
			
			public void onClick(View view)
			{
				resolver.OnRootClick();
			}
		});
	}

	public void bindSwipeCancelState()
	{
	}

	public void bindSwipeInState()
	{
	}

	public void bindSwipeOutState()
	{
	}

	/**
	 * Needs bindViews first, since setdataOnVie uses all three view fields.
	 */
	public void resolveView(HolderRideLog resolver)
	{
		resolver.setdataOnVie();
	}

	public void bindSwipeView(i_2 itemView)
	{
	}

	public void bindSwipeHead(HolderRideLog resolver)
	{
	}

	public void bindSwipeIn(HolderRideLog resolver)
	{
	}

	/**
	 * Runs cleanup only when isNullable() is true and a resolver is attached. It nulls the views
	 * and the binder's resolvers but keeps rideJobsLogsTable and onRideLogClick.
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

}
