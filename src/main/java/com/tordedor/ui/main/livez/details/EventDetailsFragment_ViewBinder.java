/*
 * ButterKnife's binder entry for the fragment: bind wraps the target, finder and source in a new
 * EventDetailsFragment_ViewBinding and returns it as the Unbinder.
 */
package com.tordedor.ui.main.livez.details;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EventDetailsFragment_ViewBinder implements ViewBinder<EventDetailsFragment> {
  @Override
  public Unbinder bind(Finder finder, EventDetailsFragment target, Object source) {
    return new EventDetailsFragment_ViewBinding<>(target, finder, source);
  }
}
