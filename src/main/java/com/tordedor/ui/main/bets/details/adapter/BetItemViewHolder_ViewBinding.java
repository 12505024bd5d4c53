/*
 * Looks up the four TextViews of a bet_item row and stores them on the holder. unbind nulls them
 * again. findRequiredViewAsType fails when an id is absent or is not a TextView. A second unbind
 * throws because target has already been cleared.
 */
package com.tordedor.ui.main.bets.details.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tordedor.R;

public class BetItemViewHolder_ViewBinding<T extends BetItemViewHolder> implements Unbinder {
  protected T target;

  public BetItemViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.selection = finder.findRequiredViewAsType(source, R.id.selection, "field 'selection'", TextView.class);
    target.coefficient = finder.findRequiredViewAsType(source, R.id.coefficient, "field 'coefficient'", TextView.class);
    target.market = finder.findRequiredViewAsType(source, R.id.market, "field 'market'", TextView.class);
    target.eventName = finder.findRequiredViewAsType(source, R.id.eventName, "field 'eventName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.selection = null;
    target.coefficient = null;
    target.market = null;
    target.eventName = null;

    this.target = null;
  }
}
