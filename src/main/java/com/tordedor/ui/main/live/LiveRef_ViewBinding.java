/*
 * Binds four views of a LiveRef (the toolbar title, list, loading indicator and error text) from a
 * source found through the ButterKnife Finder, and clears them again on unbind.
 */
package com.tordedor.ui.main.live;

import android.support.v7.widget.RecyclerView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tordedor.R;

public class LiveRef_ViewBinding<T extends LiveRef> implements Unbinder {
  protected T target;

  /**
   * Looks each view up by resource id and casts it to the field's type; ButterKnife throws if a
   * required view is absent, so the layout must contain all four ids.
   */
  public LiveRef_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.main_toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = finder.findRequiredViewAsType(source, R.id.loadingView, "field 'progressBar'", ProgressBar.class);
    target.tvDisconnected = finder.findRequiredViewAsType(source, R.id.errorView, "field 'tvDisconnected'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Unbinding twice is rejected, because the target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.recyclerView = null;
    target.progressBar = null;
    target.tvDisconnected = null;

    // Dropping the target reference lets the LiveRef be collected and marks the binding as used
    // up.
    this.target = null;
  }
}
