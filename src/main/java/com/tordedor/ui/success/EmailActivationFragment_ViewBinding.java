/*
 * Binds EmailActivationFragment's account number TextView and wires the Continue button to
 * onContinueClicked through a debouncing listener. The button view is kept in continueView so that
 * unbind can remove its listener. Unbind also nulls the TextView field and throws if the binding
 * was already cleared.
 */
package com.tordedor.ui.success;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordedor.R;

public class EmailActivationFragment_ViewBinding<T extends EmailActivationFragment> implements Unbinder {
  protected T target;

  private View continueView;

  public EmailActivationFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvAccountNumber = finder.findRequiredViewAsType(source, R.id.gameNumber, "field 'tvAccountNumber'", TextView.class);
    // The quoted method name appears in the error thrown when continueBtn is missing from the
    // layout.
    view = finder.findRequiredView(source, R.id.continueBtn, "method 'onContinueClicked'");
    continueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContinueClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvAccountNumber = null;

    continueView.setOnClickListener(null);
    continueView = null;

    this.target = null;
  }
}
