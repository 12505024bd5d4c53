/*
 * Butter Knife binding that sets OutcomeGroupViewHolder's groupContainer to the R.id.outcomeGroup
 * view when constructed and nulls it again on unbind.
 */
package com.tordedor.ui.main.livez.details.adapter;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tordedor.R;

public class OutcomeGroupViewHolder_ViewBinding<T extends OutcomeGroupViewHolder> implements Unbinder {
  protected T target;

  public OutcomeGroupViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is absent or is not a LinearLayout.
    target.groupContainer = finder.findRequiredViewAsType(source, R.id.outcomeGroup, "field 'groupContainer'", LinearLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // The target is nulled at the end of the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.groupContainer = null;

    this.target = null;
  }
}
