/*
 * Binds a HolderNotificationLogTable holder to the notification row for the k_2 base class. Its
 * view lookup, data fill, click routing and conditional cleanup match the directional binder, and
 * every swipe state callback has an empty body. Data flows one way: bindViews puts the row's views
 * into the holder, then resolveView lets the holder write its record into them.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.i_2;
import k.p.a.j_2;
import k.p.a.k_2;

@Keep
public class HolderNotificationLogTable$SwipeViewBinder extends k_2<HolderNotificationLogTable, i_2, j_2, e_2>
{
	public void bindLongClick(final HolderNotificationLogTable resolver, i_2 itemView) {

	}

	public void bindViewPosition(HolderNotificationLogTable resolver, int position) {

	}

	public HolderNotificationLogTable$SwipeViewBinder(HolderNotificationLogTable resolver)
	{
		super(resolver, R.layout.holde_notification_log_layout, false);
	}

	/**
	 * Each findViewById result is cast without a check, so a wrong widget type throws
	 * ClassCastException and a missing id stores null.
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


	public void bindSwipeInState()
	{
	}

	public void bindSwipeOut(HolderNotificationLogTable resolver)
	{
	}

	public void bindSwipeOutState()
	{
	}


	public void bindSwipeHead(HolderNotificationLogTable resolver)
	{
	}

	public void bindSwipeIn(HolderNotificationLogTable resolver)
	{
	}


	/**
	 * Cleanup happens only when isNullable() returns true and getResolver() is non-null. The
	 * holder then loses its listener, record and views, and both resolvers of this binder are set
	 * to null.
	 */
	public void unbind()
	{
		boolean flag = false;
		HolderNotificationLogTable resolver = (HolderNotificationLogTable) this.getResolver();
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


	public void bindClick(final HolderNotificationLogTable resolver, i_2 itemView)
	{
		itemView.findViewById(R.id.click).setOnClickListener(new android.view.View.OnClickListener()
		{
			
			public void onClick(View view)
			{
				resolver.onRootClick();
			}
		});
	}

	/**
	 * Depends on bindViews having run, or setdataOnView hits a null view.
	 */
	public void resolveView(HolderNotificationLogTable resolver)
	{
		resolver.setdataOnView();
	}


}
