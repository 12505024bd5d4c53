/*
 * Lets ButterKnife bind a BetDetailsFragment by creating a BetDetailsFragment_ViewBinding for the
 * given target, finder and view source.
 */
package com.tordedor.ui.main.bets.details;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BetDetailsFragment_ViewBinder implements ViewBinder<BetDetailsFragment> {
  @Override
  public Unbinder bind(Finder finder, BetDetailsFragment target, Object source) {
    return new BetDetailsFragment_ViewBinding<>(target, finder, source);
  }
}
