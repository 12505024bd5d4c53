/*
 * Attaches WithdrawDialog's two button handlers and detaches them on unbind. The constructor finds
 * the cancel and openBrowser views and keeps each one in a field. It gives each a debouncing
 * listener that forwards to the matching dialog method. Unbind clears both listeners and fields,
 * and it throws if called a second time.
 */
package com.tordedor.ui.profile;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordedor.R;

public class WithdrawDialog_ViewBinding<T extends WithdrawDialog> implements Unbinder {
  protected T target;

  private View cancelView;

  private View openBrowserView;

  /**
   * target is final so the anonymous listeners below can call it.
   */
  public WithdrawDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.cancel, "method 'cancel'");
    cancelView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap does not dismiss
    // twice or fire two browser intents.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel();
      }
    });
    view = finder.findRequiredView(source, R.id.openBrowser, "method 'openBrowser'");
    openBrowserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openBrowser();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Removing the listeners stops the views from calling back into the dialog after unbind.
    cancelView.setOnClickListener(null);
    cancelView = null;
    openBrowserView.setOnClickListener(null);
    openBrowserView = null;

    this.target = null;
  }
}
