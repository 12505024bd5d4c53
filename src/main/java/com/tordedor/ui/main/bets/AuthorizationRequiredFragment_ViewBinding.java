/*
 * Connects AuthorizationRequiredFragment to its views: the constructor fills toolbarTitle and
 * routes clicks on authTitle to onPlaceholderClicked, and unbind undoes both.
 */
package com.tordedor.ui.main.bets;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordedor.R;

public class AuthorizationRequiredFragment_ViewBinding<T extends AuthorizationRequiredFragment> implements
		Unbinder {
	protected T target;

	private View authTitleView;

	public AuthorizationRequiredFragment_ViewBinding(final T target, Finder finder, Object source) {
		this.target = target;

		target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.main_toolbar_title,
				"field 'toolbarTitle'", TextView.class);
		View view;
		view = finder.findRequiredView(source, R.id.authTitle, "method 'onPlaceholderClicked'");
		authTitleView = view;
		// DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
		// runs the handler once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onPlaceholderClicked();
			}
		});
	}

	@Override
	public void unbind() {
		T target = this.target;
		// The last step of unbind nulls target, so a second unbind fails here instead of touching
		// released views.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.toolbarTitle = null;

		authTitleView.setOnClickListener(null);
		authTitleView = null;

		this.target = null;
	}
}
