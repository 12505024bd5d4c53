/*
 * Binds QuickBetDialog's views for ButterKnife: bind returns a new QuickBetDialog_ViewBinding for
 * the target, finder and source, which serves as the Unbinder.
 */
package com.tordedor.ui.main.livez.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class QuickBetDialog_ViewBinder implements ViewBinder<QuickBetDialog> {
  @Override
  public Unbinder bind(Finder finder, QuickBetDialog target, Object source) {
    return new QuickBetDialog_ViewBinding<>(target, finder, source);
  }
}
