/*
 * Adapts ButterKnife's ViewBinder entry point to this fragment: bind casts the object and returns
 * an EmailActivationFragment_ViewBinding for it.
 */
package com.tordedor.ui.success;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EmailActivationFragment_ViewBinder implements ViewBinder {
  public final Unbinder bind(Finder finder, Object obj, Object context) {
    EmailActivationFragment target = (EmailActivationFragment) obj;
    return new EmailActivationFragment_ViewBinding(target, finder, context);
  }
}
