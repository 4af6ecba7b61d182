/*
 * Binds a HolderNotificationLogTable holder to a holde_notification_log_layout row for the m_2
 * base class, with no swipe or expand callbacks. HolderNotificationLogTable$LoadMoreViewBinder
 * extends this class, so every change here reaches that binder too.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.m_2;

@Keep
public class HolderNotificationLogTable$ViewBinder extends m_2<HolderNotificationLogTable, View>
{
	public void bindViewPosition(HolderNotificationLogTable resolver, int position) {

	}

	public void bindLongClick(final HolderNotificationLogTable resolver, View itemView) {

	}



    public HolderNotificationLogTable$ViewBinder(HolderNotificationLogTable resolver)
	{
		super(resolver, R.layout.holde_notification_log_layout, false);
	}

	public void recycleView() {
		HolderNotificationLogTable tempResolver = (HolderNotificationLogTable) this.getResolver();
	}


	/**
	 * Taps on R.id.click call onRootClick on the captured holder, which hands mData to its
	 * listener.
	 */
	public void bindClick(final HolderNotificationLogTable resolver, View itemView)
	{
		itemView.findViewById(R.id.click).setOnClickListener(new android.view.View.OnClickListener()
		{
			
			public void onClick(View view)
			{
				resolver.onRootClick();
			}
		});
	}

	public void bindViews(HolderNotificationLogTable resolver, View itemView)
	{
		resolver.title = (TextView)itemView.findViewById(R.id.title);
		resolver.date = (TextView)itemView.findViewById(R.id.date);
		resolver.notificationBosy = (TextView)itemView.findViewById(R.id.notification_bosy);
		resolver.click = (LinearLayout)itemView.findViewById(R.id.click);
	}


	/**
	 * With isNullable() false or no resolver attached this does nothing. Otherwise it nulls every
	 * holder field and detaches the binder from the holder.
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
	 * Fills the views found by bindViews, so it must come after that call.
	 */
	public void resolveView(HolderNotificationLogTable resolver)
	{
		resolver.setdataOnView();
	}


}
