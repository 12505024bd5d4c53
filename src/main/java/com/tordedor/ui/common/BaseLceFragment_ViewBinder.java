/*
 * Lets ButterKnife bind a BaseLceFragment by building a BaseLceFragment_ViewBinding, which it
 * returns as the Unbinder.
 */
package com.tordedor.ui.common;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BaseLceFragment_ViewBinder implements ViewBinder<BaseLceFragment> {
  @Override
  public Unbinder bind(Finder finder, BaseLceFragment target, Object source) {
    return new BaseLceFragment_ViewBinding<>(target, finder, source);
  }
}
