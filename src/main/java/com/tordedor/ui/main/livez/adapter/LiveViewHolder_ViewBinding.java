/*
 * Looks up each bound view of a LiveViewHolder by id, requiring every one to exist and checking
 * the class of the image and text views. unbind clears them again.
 */
package com.tordedor.ui.main.livez.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tordedor.R;

public class LiveViewHolder_ViewBinding<T extends LiveViewHolder> implements Unbinder {
	protected T target;

	public LiveViewHolder_ViewBinding(T target, Finder finder, Object source) {
		this.target = target;

		// No class check is needed here because the liveLine field is a plain View.
		target.liveLine = finder.findRequiredView(source, R.id.liveLine, "field 'liveLine'");
		target.ivSportsIcon = finder.findRequiredViewAsType(source, R.id.icon, "field 'ivSportsIcon'", ImageView.class);
		target.tvSportsTitle = finder.findRequiredViewAsType(source, R.id.title, "field 'tvSportsTitle'", TextView.class);
		target.tvEventsCount = finder.findRequiredViewAsType(source, R.id.eventsCount, "field 'tvEventsCount'", TextView.class);
		target.ivExpandArrow = finder.findRequiredViewAsType(source, R.id.expandArrow, "field 'ivExpandArrow'", ImageView.class);
	}

	@Override
	public void unbind() {
		T target = this.target;
		// unbind can run only once, since target is set to null at its end and a second call
		// throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.liveLine = null;
		target.ivSportsIcon = null;
		target.tvSportsTitle = null;
		target.tvEventsCount = null;
		target.ivExpandArrow = null;

		this.target = null;
	}
}
