/*
 * Assigns the five views of a GameEventViewHolder row (two competitor groups, start time, outcome
 * count and odds container) and sets them to null on unbind.
 */
package com.tordedor.ui.main.livez.adapter;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tordedor.R;

public class GameEventViewHolder_ViewBinding<T extends GameEventViewHolder> implements Unbinder {
  protected T target;

  public GameEventViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // These lookups run during ButterKnife.bind, before the holder's constructor creates its score
    // boards, which is why those boards can use the competitor groups.
    target.firstCompetitor = finder.findRequiredViewAsType(source, R.id.firstCompetitor, "field 'firstCompetitor'", ViewGroup.class);
    target.secondCompetitor = finder.findRequiredViewAsType(source, R.id.secondCompetitor, "field 'secondCompetitor'", ViewGroup.class);
    target.tvStartAt = finder.findRequiredViewAsType(source, R.id.startAt, "field 'tvStartAt'", TextView.class);
    target.tvOutcomesCount = finder.findRequiredViewAsType(source, R.id.outcomesCount, "field 'tvOutcomesCount'", TextView.class);
    target.oddsContainer = finder.findRequiredViewAsType(source, R.id.oddsContainer, "field 'oddsContainer'", LinearLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Guards against unbinding the same holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.firstCompetitor = null;
    target.secondCompetitor = null;
    target.tvStartAt = null;
    target.tvOutcomesCount = null;
    target.oddsContainer = null;

    // Clearing the target here is what makes a later unbind throw.
    this.target = null;
  }
}
