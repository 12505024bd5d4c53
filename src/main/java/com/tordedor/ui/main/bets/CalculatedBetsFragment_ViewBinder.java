/*
 * Factory for CalculatedBetsFragment bindings: bind constructs the binding object, which does all
 * lookups in its constructor.
 */
package com.tordedor.ui.main.bets;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CalculatedBetsFragment_ViewBinder implements ViewBinder<CalculatedBetsFragment> {
  @Override
  public Unbinder bind(Finder finder, CalculatedBetsFragment target, Object source) {
    return new CalculatedBetsFragment_ViewBinding<>(target, finder, source);
  }
}
