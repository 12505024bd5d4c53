/*
 * Adapts ButterKnife's ViewBinder entry point to this fragment: bind casts the object to
 * TermsOfServiceFragment and returns a new TermsOfServiceFragment_ViewBinding for it.
 */
package com.tordedor.ui.profile;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TermsOfServiceFragment_ViewBinder implements ViewBinder {
  public final Unbinder bind(Finder finder, Object obj, Object context) {
    TermsOfServiceFragment target = (TermsOfServiceFragment) obj;
    return new TermsOfServiceFragment_ViewBinding(target, finder, context);
  }
}
