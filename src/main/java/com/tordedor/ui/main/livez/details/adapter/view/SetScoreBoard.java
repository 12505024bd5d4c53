/*
 * Score row for one team in the event detail header, showing a title, an active-team indicator and
 * point, set and total scores. Its views are bound from an externally supplied itemView rather
 * than from this layout's own children. Score setters hide a field when its text is null or empty
 * and otherwise show it padded by EventDetailUtils.padScore.
 */
package com.tordedor.ui.main.livez.details.adapter.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordedor.R;
import com.tordedor.util.live.EventDetailUtils;

public class SetScoreBoard extends RelativeLayout {

  @BindView(R.id.indicator) ImageView ivIndicator;
  @BindView(R.id.title) TextView tvTitle;
  @BindView(R.id.point) TextView tvPoint;
  @BindView(R.id.set) TextView tvSet;
  @BindView(R.id.total) TextView tvTotal;

  /**
   * Same binding as the two-argument constructor, then colors all four text views with
   * textColorSecondary; the indicator keeps its look.
   */
  public SetScoreBoard(Context context, View itemView, byte invert) {
    this(context, itemView);
    tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.textColorSecondary));
    tvPoint.setTextColor(ContextCompat.getColor(getContext(), R.color.textColorSecondary));
    tvSet.setTextColor(ContextCompat.getColor(getContext(), R.color.textColorSecondary));
    tvTotal.setTextColor(ContextCompat.getColor(getContext(), R.color.textColorSecondary));
  }

  public SetScoreBoard(Context context, View itemView) {
    // super(context) creates an empty RelativeLayout, so every bound view lives in itemView, which
    // must contain all five ids.
    super(context);
    ButterKnife.bind(this, itemView);
  }

  /**
   * GONE rather than INVISIBLE, so a missing score frees its space in the row.
   */
  private static void setScoreText(TextView textView, String scoreText) {
    if (TextUtils.isEmpty(scoreText)) {
      textView.setVisibility(GONE);
    } else {
      textView.setVisibility(VISIBLE);
      textView.setText(EventDetailUtils.padScore(scoreText));
    }
  }

  public final void setScores(String title, String pointScore, String setScore,
                              String totalScore) {
    // An empty title leaves the previous one in place, unlike setTitle, which always overwrites.
    if (!TextUtils.isEmpty(title)) {
      tvTitle.setText(title);
    }

    setScoreText(tvPoint, pointScore);
    setScoreText(tvSet, setScore);
    setScoreText(tvTotal, totalScore);
  }

  /**
   * The indicator is shown only for the active team and removed from layout otherwise.
   */
  public void setActiveTeam(boolean activeTeam) {
    if (activeTeam) {
      ivIndicator.setVisibility(VISIBLE);
    } else {
      ivIndicator.setVisibility(GONE);
    }
  }

  public void setPointScore(String score) {
    setScoreText(tvPoint, score);
  }

  public void setSetScore(String score) {
    setScoreText(tvSet, score);
  }

  public void setTitle(String title) {
    tvTitle.setText(title);
  }

  public void setTotal(String score) {
    setScoreText(tvTotal, score);
  }
}
