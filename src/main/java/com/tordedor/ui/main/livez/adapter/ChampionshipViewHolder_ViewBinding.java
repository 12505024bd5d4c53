/*
 * Fills the two text fields of a ChampionshipViewHolder from the source view, and sets them back
 * to null on unbind.
 */
package com.tordedor.ui.main.livez.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tordedor.R;

public class ChampionshipViewHolder_ViewBinding<T extends ChampionshipViewHolder> implements Unbinder {
  protected T target;

  public ChampionshipViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup must succeed, because findRequiredViewAsType throws when the id is missing or
    // the view has another type.
    target.tvHeaderTitle = finder.findRequiredViewAsType(source, R.id.txtHeader, "field 'tvHeaderTitle'", TextView.class);
    target.tvXDraw = finder.findRequiredViewAsType(source, R.id.x, "field 'tvXDraw'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvHeaderTitle = null;
    target.tvXDraw = null;

    this.target = null;
  }
}
