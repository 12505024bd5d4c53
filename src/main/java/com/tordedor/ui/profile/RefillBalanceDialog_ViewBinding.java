/*
 * Binds a RefillBalanceDialog to its layout. It stores the amount field and the cancel and refill
 * text views in the dialog's fields, and it attaches debouncing click listeners that call cancel
 * and refill. unbind clears those fields and listeners and may run only once; a second call throws
 * IllegalStateException.
 */
package com.tordedor.ui.profile;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordedor.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public class RefillBalanceDialog_ViewBinding<T extends RefillBalanceDialog> implements Unbinder {
  protected T target;

  private View cancelView;

  private View refillView;

  public RefillBalanceDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.etRefillSum = finder.findRequiredViewAsType(source, R.id.refillSum, "field 'etRefillSum'", MaterialEditText.class);
    // One lookup serves both the field and the click: the view is found once, cast to TextView for
    // tvCancel, and kept in cancelView for the listener.
    view = finder.findRequiredView(source, R.id.cancel, "field 'tvCancel' and method 'cancel'");
    target.tvCancel = finder.castView(view, R.id.cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel();
      }
    });
    view = finder.findRequiredView(source, R.id.refill, "field 'tvRefill' and method 'refill'");
    target.tvRefill = finder.castView(view, R.id.refill, "field 'tvRefill'", TextView.class);
    refillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.refill();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etRefillSum = null;
    target.tvCancel = null;
    target.tvRefill = null;

    // Removing the listeners stops a late tap from calling cancel or refill on a dialog whose view
    // fields are now null.
    cancelView.setOnClickListener(null);
    cancelView = null;
    refillView.setOnClickListener(null);
    refillView = null;

    this.target = null;
  }
}
