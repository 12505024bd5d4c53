/*
 * Looks up an optional R.id.toolbar Toolbar in source and leaves actionBarToolbar null when it is
 * missing, without throwing. unbind clears it, and a second unbind throws IllegalStateException.
 */
package com.tordedor.ui.common;

import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tordedor.R;

public class BaseActivity_ViewBinding<T extends BaseActivity> implements Unbinder {
  protected T target;

  public BaseActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.actionBarToolbar = finder.findOptionalViewAsType(source, R.id.toolbar, "field 'actionBarToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.actionBarToolbar = null;

    this.target = null;
  }
}
