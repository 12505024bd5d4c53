package com.tordedor.ui.profile;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OddFormatDialog_ViewBinder implements ViewBinder<OddFormatDialog> {
  @Override
  public Unbinder bind(Finder finder, OddFormatDialog target, Object source) {
    return new OddFormatDialog_ViewBinding<>(target, finder, source);
  }
}
