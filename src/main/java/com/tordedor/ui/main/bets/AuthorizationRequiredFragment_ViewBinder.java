/*
 * Factory for AuthorizationRequiredFragment bindings: bind constructs the binding object, whose
 * constructor does the view lookups and click wiring.
 */
package com.tordedor.ui.main.bets;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AuthorizationRequiredFragment_ViewBinder implements ViewBinder<AuthorizationRequiredFragment> {
  @Override
  public Unbinder bind(Finder finder, AuthorizationRequiredFragment target, Object source) {
    return new AuthorizationRequiredFragment_ViewBinding<>(target, finder, source);
  }
}
