/*
 * Gives ButterKnife a binder whose bind call builds a CompleteSignupFragment_ViewBinding over
 * target, finder and source, returned as the Unbinder.
 */
package com.tordedor.ui.auth;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CompleteSignupFragment_ViewBinder implements ViewBinder<CompleteSignupFragment> {
  @Override
  public Unbinder bind(Finder finder, CompleteSignupFragment target, Object source) {
    return new CompleteSignupFragment_ViewBinding<>(target, finder, source);
  }
}
