/*
 * Parent row holder for one sport. It binds its views with ButterKnife and keeps the sport item
 * the adapter last bound to it. It rotates the expand arrow, set at once in setExpanded and
 * animated over 200 ms in onExpansionToggled, but only on Honeycomb or newer.
 */
package com.tordedor.ui.main.livez.adapter;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bignerdranch.expandablerecyclerview.ParentViewHolder;
import com.tordedor.R;
import com.tordedor.mvp.model.livez.domain.line.LineSportItem;

class LiveViewHolder extends ParentViewHolder {

	/**
	 * Set by LiveAdapter.onBindParentViewHolder. It must be set before onExpansionToggled runs,
	 * which dereferences it.
	 */
	LineSportItem sportItem;

	@BindView(R.id.liveLine)
	View liveLine;

	@BindView(R.id.icon)
	ImageView ivSportsIcon;

	@BindView(R.id.title)
	TextView tvSportsTitle;

	@BindView(R.id.eventsCount)
	TextView tvEventsCount;

	@BindView(R.id.expandArrow)
	ImageView ivExpandArrow;

	LiveViewHolder(View view) {
		super(view);
		ButterKnife.bind(this, view);
	}

	@SuppressLint("NewApi")
	@Override
	public final void setExpanded(boolean expanded) {
		super.setExpanded(expanded);

		if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			if (expanded) {
				ivExpandArrow.setRotation(180f);
			} else {
				ivExpandArrow.setRotation(0f);
			}
		}
	}

	@Override
	public final void onExpansionToggled(boolean expanded) {
		super.onExpansionToggled(expanded);
		// Stores the negation of the argument. LiveAdapter reads this flag when it restores
		// expansion after a sort.
		sportItem.expanded = !expanded;

		new StringBuilder("expanded: ").append(expanded).append(", size: ").append(sportItem.children.size());

		if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			RotateAnimation rotateAnimation;
			if (expanded) {
				// Both animations end at 0 relative to the view, starting from 180 or -180, and
				// setFillAfter keeps the final frame shown.
				rotateAnimation = new RotateAnimation(180f, 0f,
						Animation.RELATIVE_TO_SELF, 0.5f,
						Animation.RELATIVE_TO_SELF, 0.5f);
			} else {
				rotateAnimation = new RotateAnimation(-180f, 0f,
						Animation.RELATIVE_TO_SELF, 0.5f,
						Animation.RELATIVE_TO_SELF, 0.5f);
			}

			rotateAnimation.setDuration(200);
			rotateAnimation.setFillAfter(true);
			ivExpandArrow.startAnimation(rotateAnimation);
		}
	}

}
