/*
 * Creates a MainNavigationActivity_ViewBinding for the activity, which binds the views in its
 * constructor, and returns it as the Unbinder.
 */
package com.tordedor.ui.main.navigation;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MainNavigationActivity_ViewBinder implements ViewBinder<MainNavigationActivity> {
  @Override
  public Unbinder bind(Finder finder, MainNavigationActivity target, Object source) {
    return new MainNavigationActivity_ViewBinding<>(target, finder, source);
  }
}
