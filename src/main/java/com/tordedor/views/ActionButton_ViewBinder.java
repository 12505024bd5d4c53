package com.tordedor.views;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Butter Knife entry point that creates the binding filling ActionButton's views.
 */
public final class ActionButton_ViewBinder implements ViewBinder<ActionButton> {
  @Override public Unbinder bind(Finder finder, ActionButton target, Object source) {
    return new ActionButton_ViewBinding(target, finder, source);
  }
}
