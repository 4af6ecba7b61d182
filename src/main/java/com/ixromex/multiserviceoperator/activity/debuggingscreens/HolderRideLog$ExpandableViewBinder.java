/*
 * Binds a HolderRideLog holder to a holder_ride_log row for base class b. It shares the view
 * lookup, data fill and root click routing of the other ride binders, and adds an expand/collapse
 * toggle on the item view.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.b;

@Keep
public class HolderRideLog$ExpandableViewBinder extends b<HolderRideLog, View>
{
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

	public void resolveView(HolderRideLog resolver)
	{
		resolver.setdataOnVie();
	}

	public void bindLongClick(final HolderRideLog resolver, View itemView) {
	}

	public void bindCollapse(HolderRideLog resolver) {
	}

	public void bindViewPosition(HolderRideLog resolver, int position) {
	}

	/**
	 * A tap on the item view calls collapse() while isExpanded() is true and expand() otherwise.
	 * setOnClickListener replaces any earlier listener, so if R.id.root is the item view itself,
	 * whichever of bindClick and bindToggle runs last decides what a tap does.
	 */
	public void bindToggle(HolderRideLog resolver, View itemView)
	{
		itemView.setOnClickListener(new android.view.View.OnClickListener()
		{
			
			public void onClick(View view)
			{
				// Toggle between the expanded and collapsed state
				if (HolderRideLog$ExpandableViewBinder.this.isExpanded()) {
					HolderRideLog$ExpandableViewBinder.this.collapse();
				} else {
					HolderRideLog$ExpandableViewBinder.this.expand();
				}
			}
		});
	}

	public void bindChildPosition(int position) {
	}

	public void bindViews(HolderRideLog resolver, View itemView)
	{
		resolver.segmentImage = (ImageView)itemView.findViewById(R.id.segment_image);
		resolver.ride_id_text = (TextView)itemView.findViewById(R.id.ride_id_text);
		resolver.segment_name_text = (TextView)itemView.findViewById(R.id.sement_name_text);
	}

	public void bindExpand(HolderRideLog resolver) {
	}

	public void bindParentPosition(int position) {
	}

	public HolderRideLog$ExpandableViewBinder(HolderRideLog resolver)
	{
		super(resolver, R.layout.holder_ride_log, false, false, false);
	}

	public void recycleView() {
		HolderRideLog tempResolver = (HolderRideLog) this.getResolver();
	}

	/**
	 * Empty, so this binder never clears the holder's view fields.
	 */
	@Deprecated
	public void unbind()
	{
	}

	@Deprecated
	public void bindAnimation(int startState, int endState, View view)
	{
	}

}
