/*
 * Butter Knife ViewBinder that casts the target to TotalOutcomeGroupViewHolder and returns a
 * binding whose views are looked up in source.
 */
package com.tordedor.ui.main.livez.details.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TotalOutcomeGroupViewHolder_ViewBinder implements ViewBinder {
  @Override public final Unbinder bind(Finder finder, Object target, Object source) {
    // A target of another type throws ClassCastException.
    TotalOutcomeGroupViewHolder holder = (TotalOutcomeGroupViewHolder) target;
    return new TotalOutcomeGroupViewHolder_ViewBinding<>(holder, finder, source);
  }
}
