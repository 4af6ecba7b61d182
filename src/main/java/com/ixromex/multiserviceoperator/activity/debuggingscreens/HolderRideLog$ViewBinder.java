/*
 * Binds a HolderRideLog holder to a holder_ride_log row for the m_2 base class, with no swipe or
 * expand callbacks. HolderRideLog$LoadMoreViewBinder extends this class and inherits every method
 * here.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.m_2;

@Keep
public class HolderRideLog$ViewBinder extends m_2<HolderRideLog, View>
{
	public void bindViewPosition(HolderRideLog resolver, int position) {
	}

	/**
	 * An id missing from the layout leaves its field null, and a wrong widget type throws
	 * ClassCastException.
	 */
	public void bindViews(HolderRideLog resolver, View itemView)
	{
		resolver.segmentImage = (ImageView)itemView.findViewById(R.id.segment_image);
		resolver.ride_id_text = (TextView)itemView.findViewById(R.id.ride_id_text);
		resolver.segment_name_text = (TextView)itemView.findViewById(R.id.sement_name_text);
	}

	/**
	 * Cleanup needs both isNullable() true and an attached resolver. It nulls only the views, so
	 * the record and listener survive.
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

	public void recycleView() {
		HolderRideLog tempResolver = (HolderRideLog) this.getResolver();
	}

	/**
	 * Call only after bindViews, whose fields this writes into.
	 */
	public void resolveView(HolderRideLog resolver)
	{
		resolver.setdataOnVie();
	}

	public void bindLongClick(final HolderRideLog resolver, View itemView) {
	}

	public void bindClick(final HolderRideLog resolver, View itemView)
	{
		itemView.findViewById(R.id.root).setOnClickListener(new android.view.View.OnClickListener()
		{
			
			public void onClick(View view)
			{
				resolver.OnRootClick();
			}
		});
	}

	public HolderRideLog$ViewBinder(HolderRideLog resolver)
	{
		super(resolver, R.layout.holder_ride_log, false);
	}

}
