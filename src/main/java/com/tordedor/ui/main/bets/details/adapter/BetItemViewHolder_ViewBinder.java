/*
 * Lets ButterKnife bind a BetItemViewHolder by creating a BetItemViewHolder_ViewBinding for the
 * given target, finder and view source.
 */
package com.tordedor.ui.main.bets.details.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BetItemViewHolder_ViewBinder implements ViewBinder<BetItemViewHolder> {
  @Override
  public Unbinder bind(Finder finder, BetItemViewHolder target, Object source) {
    return new BetItemViewHolder_ViewBinding<>(target, finder, source);
  }
}
