/*
 * Creates a Profile_Refill_ViewBinding for the fragment from source. The returned Unbinder undoes
 * that binding.
 */
package com.tordedor.ui.profile;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Profile_Refill_ViewBinder implements ViewBinder<Profile_Refill> {
  @Override
  public Unbinder bind(Finder finder, Profile_Refill target, Object source) {
    return new Profile_Refill_ViewBinding<>(target, finder, source);
  }
}
