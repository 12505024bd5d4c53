/*
 * Creates the binding that fills a PrematchCountryFragment's view fields from source. The returned
 * Unbinder clears those fields again.
 */
package com.tordedor.ui.main.prematch;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PrematchCountryFragment_ViewBinder implements ViewBinder<PrematchCountryFragment> {
  @Override
  public Unbinder bind(Finder finder, PrematchCountryFragment target, Object source) {
    return new PrematchCountryFragment_ViewBinding<>(target, finder, source);
  }
}
