/*
 * Fills the two views of BetDetailsFragment from the view source and clears them again on unbind.
 * findRequiredViewAsType fails when an id is absent or has the wrong view type. A second unbind
 * throws because target is already null.
 */
package com.tordedor.ui.main.bets.details;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tordedor.R;

public class BetDetailsFragment_ViewBinding<T extends BetDetailsFragment> implements Unbinder {
  protected T target;

  public BetDetailsFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.betItemView = finder.findRequiredViewAsType(source, R.id.betItemView, "field 'betItemView'", CardView.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fields are cleared so the fragment keeps no reference to a destroyed view hierarchy.
    target.betItemView = null;
    target.recyclerView = null;

    this.target = null;
  }
}
