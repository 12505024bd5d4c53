/*
 * Binds a SupportFragment by creating a SupportFragment_ViewBinding, returned as the Unbinder that
 * later clears it.
 */
package com.tordedor.ui.profile;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SupportFragment_ViewBinder implements ViewBinder<SupportFragment> {
  @Override
  public Unbinder bind(Finder finder, SupportFragment target, Object source) {
    return new SupportFragment_ViewBinding<>(target, finder, source);
  }
}
