/*
 * ButterKnife entry point for GameEventViewHolder; it casts the target and returns the ViewBinding
 * that fills in its views.
 */
package com.tordedor.ui.main.livez.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameEventViewHolder_ViewBinder implements ViewBinder {
  @Override public final Unbinder bind(Finder finder, Object target, Object source) {
    // The cast requires a GameEventViewHolder target.
    GameEventViewHolder holder = (GameEventViewHolder) target;
    return new GameEventViewHolder_ViewBinding<>(holder, finder, source);
  }
}
