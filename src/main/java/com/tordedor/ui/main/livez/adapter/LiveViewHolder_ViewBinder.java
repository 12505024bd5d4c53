/*
 * Lets ButterKnife bind a LiveViewHolder by creating a LiveViewHolder_ViewBinding for the given
 * target, finder and source.
 */
package com.tordedor.ui.main.livez.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveViewHolder_ViewBinder implements ViewBinder<LiveViewHolder> {
	@Override public Unbinder bind(Finder finder, LiveViewHolder target, Object source) {
		return new LiveViewHolder_ViewBinding<>(target, finder, source);
	}
}
