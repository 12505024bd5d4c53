/*
 * Binds a RefillBalanceDialog to its views by creating a RefillBalanceDialog_ViewBinding, which is
 * also the returned Unbinder.
 */
package com.tordedor.ui.profile;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RefillBalanceDialog_ViewBinder implements ViewBinder<RefillBalanceDialog> {
  @Override
  public Unbinder bind(Finder finder, RefillBalanceDialog target, Object source) {
    return new RefillBalanceDialog_ViewBinding<>(target, finder, source);
  }
}
