/*
 * Butter Knife entry point that binds an AgreementActivity by creating its ViewBinding and
 * returning it as the Unbinder.
 */
package com.tordedor.ui.auth;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AgreementActivity_ViewBinder implements ViewBinder<AgreementActivity> {
  @Override public Unbinder bind(Finder finder, AgreementActivity target, Object source) {
    return new AgreementActivity_ViewBinding<>(target, finder, source);
  }
}
