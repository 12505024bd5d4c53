/*
 * Entry point ButterKnife calls to bind a ChampionshipViewHolder; it casts the target and hands
 * the work to the matching ViewBinding.
 */
package com.tordedor.ui.main.livez.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChampionshipViewHolder_ViewBinder implements ViewBinder {
  @Override public final Unbinder bind(Finder finder, Object target, Object source) {
    ChampionshipViewHolder holder = (ChampionshipViewHolder) target;
    // The cast fails if the target is not a ChampionshipViewHolder.
    return new ChampionshipViewHolder_ViewBinding<>(holder, finder, source);
  }
}
