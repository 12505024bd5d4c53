/*
 * Creates the binding for a DetailedSettingsActivity, which fills its title view field on top of
 * the fields its base class binds.
 */
package com.tordedor.ui.profile;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DetailedSettingsActivity_ViewBinder implements ViewBinder<DetailedSettingsActivity> {
  @Override
  public Unbinder bind(Finder finder, DetailedSettingsActivity target, Object source) {
    return new DetailedSettingsActivity_ViewBinding<>(target, finder, source);
  }
}
