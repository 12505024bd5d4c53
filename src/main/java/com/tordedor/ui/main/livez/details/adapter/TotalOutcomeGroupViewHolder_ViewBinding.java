/*
 * Butter Knife binding that sets the holder's container and market value views at construction and
 * nulls both on unbind, which can succeed only once per instance.
 */
package com.tordedor.ui.main.livez.details.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tordedor.R;

public class TotalOutcomeGroupViewHolder_ViewBinding<T extends TotalOutcomeGroupViewHolder> implements Unbinder {
  protected T target;

  public TotalOutcomeGroupViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.groupContainer = finder.findRequiredViewAsType(source, R.id.outcomeGroup, "field 'groupContainer'", LinearLayout.class);
    // Each lookup throws if the id is missing from source or the view has another type.
    target.tvMarketValue = finder.findRequiredViewAsType(source, R.id.marketValue, "field 'tvMarketValue'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Guards against a repeated unbind, since the target reference is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.groupContainer = null;
    target.tvMarketValue = null;

    // Dropping the reference lets the holder be collected and marks this binding as used.
    this.target = null;
  }
}
