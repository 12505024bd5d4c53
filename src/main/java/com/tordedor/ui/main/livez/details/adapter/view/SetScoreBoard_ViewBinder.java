/*
 * Butter Knife ViewBinder that casts the target to SetScoreBoard and returns a binding that looks
 * up its views in source.
 */
package com.tordedor.ui.main.livez.details.adapter.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SetScoreBoard_ViewBinder implements ViewBinder {
  @Override public final Unbinder bind(Finder finder, Object target, Object source) {
    SetScoreBoard board = (SetScoreBoard) target;
    return new SetScoreBoard_ViewBinding<>(board, finder, source);
  }
}
