/*
 * Finds the required title TextView and the actionButtonLoadingView ProgressBar in source and
 * stores them on the ActionButton. unbind nulls both fields and drops the target.
 */
package com.tordedor.ui.auth.view;

import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tordedor.R;

public class ActionButton_ViewBinding<T extends ActionButton> implements Unbinder {
  protected T target;

  public ActionButton_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.loadingView = finder.findRequiredViewAsType(source, R.id.actionButtonLoadingView, "field 'loadingView'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null after the first unbind, so a second call throws instead of clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.loadingView = null;

    this.target = null;
  }
}
