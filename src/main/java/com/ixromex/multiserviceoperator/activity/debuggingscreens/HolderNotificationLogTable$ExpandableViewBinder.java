/*
 * Binds a HolderNotificationLogTable holder to the notification row for base class b. It uses the
 * same view lookup, data fill and click routing as the other binders of this holder. It also adds
 * a toggle on the whole item view that expands or collapses the row.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.b;

@Keep
public class HolderNotificationLogTable$ExpandableViewBinder extends b<HolderNotificationLogTable, View>
{
	public void bindCollapse(HolderNotificationLogTable resolver) {

	}

	public void bindLongClick(HolderNotificationLogTable resolver, View itemView) {

	}

	public void bindViewPosition(HolderNotificationLogTable resolver, int position) {

	}

	public void bindChildPosition(int position) {

	}

	public HolderNotificationLogTable$ExpandableViewBinder(HolderNotificationLogTable resolver)
	{
		super(resolver, R.layout.holde_notification_log_layout, false, false, false);
	}

	/**
	 * The toggle listener sits on the item view itself, so a tap calls collapse() while
	 * isExpanded() is true and expand() otherwise. A tap that the click child's own listener from
	 * bindClick consumes does not toggle.
	 */
	public void bindToggle(HolderNotificationLogTable resolver, View itemView)
	{
		itemView.setOnClickListener(new android.view.View.OnClickListener()
		{
			
			public void onClick(View view)
			{
				// Toggle between the expanded and collapsed state
				if (HolderNotificationLogTable$ExpandableViewBinder.this.isExpanded()) {
					HolderNotificationLogTable$ExpandableViewBinder.this.collapse();
				} else {
					HolderNotificationLogTable$ExpandableViewBinder.this.expand();
				}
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


	public void recycleView() {
		HolderNotificationLogTable tempResolver = (HolderNotificationLogTable) this.getResolver();
	}

	public void bindExpand(HolderNotificationLogTable resolver)
	{
	}

	public void bindParentPosition(int position) {

	}

	/**
	 * Empty, so unlike the directional, swipe and plain binders, this one never clears the
	 * holder's views, record or listener.
	 */
	@Deprecated
	public void unbind()
	{
	}

	@Deprecated
	public void bindAnimation(int startState, int endState, View view)
	{
	}


	/**
	 * Captures resolver, so taps keep reaching this holder for as long as the view keeps this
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

	public void resolveView(HolderNotificationLogTable resolver)
	{
		resolver.setdataOnView();
	}


}
