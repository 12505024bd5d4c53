/*
 * Factory for BetsFragment bindings: bind constructs the binding object, whose constructor looks
 * up the four views.
 */
package com.tordedor.ui.main.bets;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BetsFragment_ViewBinder implements ViewBinder<BetsFragment> {
  @Override
  public Unbinder bind(Finder finder, BetsFragment target, Object source) {
    return new BetsFragment_ViewBinding<>(target, finder, source);
  }
}
