/*
 * Lets ButterKnife bind a BaseActivity by building a BaseActivity_ViewBinding, which it returns as
 * the Unbinder.
 */
package com.tordedor.ui.common;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BaseActivity_ViewBinder implements ViewBinder<BaseActivity> {
  @Override
  public Unbinder bind(Finder finder, BaseActivity target, Object source) {
    return new BaseActivity_ViewBinding<>(target, finder, source);
  }
}
