/*
 * Connects one HolderNotificationLogTable holder to a holde_notification_log_layout row for the
 * k.p.a.h_2 base class. bindViews stores the row's views in the holder's public fields,
 * resolveView has the holder fill them from its record, and bindClick sends taps on the click view
 * to onRootClick. The holder is the only state these methods share, and unbind may strip it. The
 * swipe, long-click and position callbacks have empty bodies, so those events leave the row
 * unchanged.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.f_2;
import k.p.a.g_2;
import k.p.a.i_2;

@Keep
public class HolderNotificationLogTable$DirectionalViewBinder extends k.p.a.h_2<HolderNotificationLogTable, i_2, g_2, e_2>
{
	public void bindLongClick(final HolderNotificationLogTable resolver, i_2 itemView) {

	}

	public void bindViewPosition(HolderNotificationLogTable resolver, int position) {

	}

	/**
	 * The listener captures this resolver, so a tap still reaches the holder after unbind. If
	 * unbind has nulled onNotificationlog by then, onRootClick throws NullPointerException.
	 */
	public void bindClick(final HolderNotificationLogTable resolver, i_2 itemView) {
		itemView.findViewById(R.id.click).setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(android.view.View view) {
				resolver.onRootClick();
			}
		});
	}

	public HolderNotificationLogTable$DirectionalViewBinder(HolderNotificationLogTable resolver){
		super(resolver, R.layout.holde_notification_log_layout, false);
	}

	public void bindSwipeTouch(float x1, float y1, float x2, float y2)
	{
	}

	/**
	 * The casts require title, date and notification_bosy to be TextViews and click to be a
	 * LinearLayout, or a ClassCastException is thrown; an id missing from the layout leaves its
	 * field null.
	 */
	public void bindViews(HolderNotificationLogTable resolver, i_2 itemView)
	{
		resolver.title = (TextView)itemView.findViewById(R.id.title);
		resolver.date = (TextView)itemView.findViewById(R.id.date);
		resolver.notificationBosy = (TextView)itemView.findViewById(R.id.notification_bosy);
		resolver.click = (LinearLayout)itemView.findViewById(R.id.click);
	}

	public void bindSwipeView(i_2 itemView)
	{
	}


	public void recycleView() {
		HolderNotificationLogTable tempResolver = (HolderNotificationLogTable) this.getResolver();
	}


	public void bindSwipeCancelState()
	{
	}


	public void bindSwipeOut(HolderNotificationLogTable resolver)
	{
	}

	public void bindSwipeInDirectional(f_2 direction)
	{
	}

	public void bindSwipingDirection(f_2 direction)
	{
	}


	public void bindSwipeInState()
	{
	}

	public void bindSwipeIn(HolderNotificationLogTable resolver)
	{
	}

	public void bindSwipeOutDirectional(f_2 direction)
	{
	}


	public void bindSwipeOutState()
	{
	}


	public void bindSwipeHead(HolderNotificationLogTable resolver)
	{
	}


	/**
	 * Clears the holder's listener, record and views and detaches both resolvers only when
	 * isNullable() is true and a resolver is attached; in every other case nothing changes.
	 */
	public void unbind()
	{
		boolean flag = false;
		HolderNotificationLogTable resolver = (HolderNotificationLogTable)this.getResolver();
		if (this.isNullable()== true)
		{
			flag = true;
		}
		if (resolver != null && flag)
		{
			resolver.onNotificationlog = null;
			resolver.mData = null;
			resolver.title = null;
			resolver.date = null;
			resolver.notificationBosy = null;
			resolver.click = null;
			this.setResolver(null);
			this.setAnimationResolver(null);
		}
	}


	/**
	 * Must follow bindViews, because setdataOnView writes straight into those view fields.
	 */
	public void resolveView(HolderNotificationLogTable resolver)
	{
		resolver.setdataOnView();
	}


}
