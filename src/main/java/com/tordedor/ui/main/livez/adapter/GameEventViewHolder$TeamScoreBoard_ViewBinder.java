/*
 * ButterKnife entry point for GameEventViewHolder.TeamScoreBoard; it casts the target and builds
 * the ViewBinding that assigns its four score views.
 */
package com.tordedor.ui.main.livez.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameEventViewHolder$TeamScoreBoard_ViewBinder implements ViewBinder {
  @Override public final Unbinder bind(Finder finder, Object target, Object source) {
    // Only a TeamScoreBoard target is accepted; any other type fails this cast.
    GameEventViewHolder.TeamScoreBoard board = (GameEventViewHolder.TeamScoreBoard) target;
    return new GameEventViewHolder$TeamScoreBoard_ViewBinding<>(board, finder, source);
  }
}
