/*
 * Lets ButterKnife bind a SignupFragment by building a SignupFragment_ViewBinding, which it
 * returns as the Unbinder.
 */
package com.tordedor.ui.auth;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SignupFragment_ViewBinder implements ViewBinder<SignupFragment> {
  @Override
  public Unbinder bind(Finder finder, SignupFragment target, Object source) {
    return new SignupFragment_ViewBinding<>(target, finder, source);
  }
}
