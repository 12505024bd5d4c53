/*
 * Fills a BaseLceFragment's recycler, loading, content and error views from source. Each view is
 * required, so a layout missing any of these ids throws at bind time with a message naming the
 * field. unbind nulls all four fields and the target.
 */
package com.tordedor.ui.common;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tordedor.R;

public class BaseLceFragment_ViewBinding<T extends BaseLceFragment> implements Unbinder {
  protected T target;

  public BaseLceFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.loadingView = finder.findRequiredView(source, R.id.loadingView, "field 'loadingView'");
    target.contentView = finder.findRequiredView(source, R.id.contentView, "field 'contentView'");
    target.errorView = finder.findRequiredViewAsType(source, R.id.errorView, "field 'errorView'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind sets target to null, so a repeated call fails here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.loadingView = null;
    target.contentView = null;
    target.errorView = null;

    this.target = null;
  }
}
