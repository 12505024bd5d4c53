/*
 * Assigns the competitor title and the set, total and point score views of a TeamScoreBoard,
 * looking them up inside the source passed in; unbind sets them back to null.
 */
package com.tordedor.ui.main.livez.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tordedor.R;

public class GameEventViewHolder$TeamScoreBoard_ViewBinding<T extends GameEventViewHolder.TeamScoreBoard> implements Unbinder {
  protected T target;

  public GameEventViewHolder$TeamScoreBoard_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The source is the competitor ViewGroup given to the TeamScoreBoard constructor, so each id
    // is looked up only inside that group, not in the whole row.
    target.tvCompetitorTitle = finder.findRequiredViewAsType(source, R.id.competitorTitle, "field 'tvCompetitorTitle'", TextView.class);
    target.tvSetScore = finder.findRequiredViewAsType(source, R.id.setScore, "field 'tvSetScore'", TextView.class);
    target.tvTotalScore = finder.findRequiredViewAsType(source, R.id.totalScore, "field 'tvTotalScore'", TextView.class);
    target.tvPointScore = finder.findRequiredViewAsType(source, R.id.pointScore, "field 'tvPointScore'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // The target is null once unbind has run, so a repeated call is an error rather than a silent
    // no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCompetitorTitle = null;
    target.tvSetScore = null;
    target.tvTotalScore = null;
    target.tvPointScore = null;

    this.target = null;
  }
}
