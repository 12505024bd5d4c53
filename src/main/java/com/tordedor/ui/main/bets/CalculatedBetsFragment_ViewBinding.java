/*
 * Extends the base list-fragment binding with the recyclerView and emptyView fields.
 */
package com.tordedor.ui.main.bets;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.tordedor.R;
import com.tordedor.ui.common.BaseLceFragment_ViewBinding;

public class CalculatedBetsFragment_ViewBinding<T extends CalculatedBetsFragment>
		extends BaseLceFragment_ViewBinding<T> {
	public CalculatedBetsFragment_ViewBinding(T target, Finder finder, Object source) {
		// The base binding runs first and stores this.target, which unbind later reads.
		super(target, finder, source);

		target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView,
				"field 'recyclerView'", RecyclerView.class);
		target.emptyView = finder.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'",
				TextView.class);
	}

	@Override
	public void unbind() {
		// target is saved before super.unbind so this binding's own fields can still be cleared
		// after the base has run.
		T target = this.target;

		super.unbind();

		target.recyclerView = null;
		target.emptyView = null;
	}
}
