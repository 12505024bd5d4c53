/*
 * Lets ButterKnife bind an ActionButton by building an ActionButton_ViewBinding, which it returns
 * as the Unbinder.
 */
package com.tordedor.ui.auth.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ActionButton_ViewBinder implements ViewBinder<ActionButton> {
  @Override
  public Unbinder bind(Finder finder, ActionButton target, Object source) {
    return new ActionButton_ViewBinding<>(target, finder, source);
  }
}
