/*
 * Lets ButterKnife bind a LiveRef by creating a LiveRef_ViewBinding for the target, finder and
 * source.
 */
package com.tordedor.ui.main.live;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveRef_ViewBinder implements ViewBinder<LiveRef> {
  @Override
  public Unbinder bind(Finder finder, LiveRef target, Object source) {
    return new LiveRef_ViewBinding<>(target, finder, source);
  }
}
