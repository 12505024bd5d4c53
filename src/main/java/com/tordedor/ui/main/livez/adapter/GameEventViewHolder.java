/*
 * A list row for one live event, holding two competitor score boards, a start time, an outcome
 * count and a container for odds. The constructor binds the row's views first; each TeamScoreBoard
 * then binds its own score views inside one competitor group, and three OutcomeViews are created
 * against the same odds container. A click on the row opens the event's details fragment, keyed by
 * the id of eventItem. TeamScoreBoard.updateScores fills in one side's name and its set scores or
 * total score, depending on the sport.
 */
package com.tordedor.ui.main.livez.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bignerdranch.expandablerecyclerview.ChildViewHolder;
import com.tordedor.R;
import com.tordedor.mvp.model.livez.domain.line.Competitor;
import com.tordedor.mvp.model.livez.domain.line.GameEventItem;
import com.tordedor.ui.main.livez.adapter.view.OutcomeView;
import com.tordedor.ui.main.livez.details.EventDetailsFragment;
import com.tordedor.util.CompetitorConverter;
import com.tordedor.util.StringUtils;
import com.tordedor.util.live.LineMapper;
import com.renbelor.websocket.rx.model.data.event.ScoreBoardMessage;

import java.util.List;
import java.util.Locale;

class GameEventViewHolder extends ChildViewHolder implements View.OnClickListener {

  private static final String TAG = GameEventViewHolder.class.getSimpleName();
  @BindView(R.id.firstCompetitor) ViewGroup firstCompetitor;
  @BindView(R.id.secondCompetitor) ViewGroup secondCompetitor;
  @BindView(R.id.startAt) TextView tvStartAt;
  @BindView(R.id.outcomesCount) TextView tvOutcomesCount;
  @BindView(R.id.oddsContainer) LinearLayout oddsContainer;

  /**
   * Read in onClick to get the event id, so it must be assigned before the row can be clicked.
   */
  GameEventItem eventItem;
  final Resources resources;
  final TeamScoreBoard firstScoreBoard;
  final TeamScoreBoard secondScoreBoard;
  final OutcomeView outcomeViewFirst;
  final OutcomeView outcomeViewSecond;
  final OutcomeView outcomeViewThird;
  private final Context context;

  GameEventViewHolder(View view) {
    super(view);

    // Must run before the score boards and outcome views are built, because they use
    // firstCompetitor, secondCompetitor and oddsContainer, which are set here.
    ButterKnife.bind(this, view);
    context = view.getContext();
    resources = view.getResources();
    // The whole row reacts to clicks, so any tap on it opens the details screen.
    view.setOnClickListener(this);

    // Each board gets a different competitor group as its root, so two sets of the same view ids
    // resolve to separate widgets.
    firstScoreBoard = new TeamScoreBoard(view.getContext(), firstCompetitor);
    secondScoreBoard = new TeamScoreBoard(view.getContext(), secondCompetitor);

    // All three outcome views are built against the one oddsContainer.
    outcomeViewFirst = new OutcomeView(view.getContext(), oddsContainer);
    outcomeViewSecond = new OutcomeView(view.getContext(), oddsContainer);
    outcomeViewThird = new OutcomeView(view.getContext(), oddsContainer);
  }

  // Opens the details screen of this event with slide animations
  @Override public void onClick(View v) {
    ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
        .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right, R.anim.enter_from_left, R.anim.exit_to_left)
        .add(R.id.eventDetailsHolder,
            EventDetailsFragment.newInstance(eventItem.id),
            EventDetailsFragment.TAG)
        .commit();
  }

  /**
   * It extends RelativeLayout only to have a Context; its views are not its own children but are
   * bound from the root group passed in.
   */
  static class TeamScoreBoard extends RelativeLayout {

    @BindView(R.id.competitorTitle) TextView tvCompetitorTitle;
    @BindView(R.id.setScore) TextView tvSetScore;
    @BindView(R.id.totalScore) TextView tvTotalScore;
    @BindView(R.id.pointScore) TextView tvPointScore;

    public TeamScoreBoard(Context context, View root) {
      super(context);
      ButterKnife.bind(this, root);
    }

    /**
     * competitorIndex picks both the displayed name (0 gives team1Name, 1 gives team2Name,
     * anything else an empty title) and the entry of competitors whose id filters the scores.
     */
    public final void updateScores(int competitorIndex, String sportId, ScoreBoardMessage message, List<Competitor> competitors) {

      CompetitorConverter competitorConverter = new CompetitorConverter(competitors);
      String tvCompetitorText = "";
      switch (competitorIndex) {
        case 0:
          tvCompetitorText = competitorConverter.team1Name;
          break;
        case 1:
          tvCompetitorText = competitorConverter.team2Name;
          break;
      }
      tvCompetitorTitle.setText(tvCompetitorText);

      // sportId must split into at least two parts with StringUtils.pipePattern; the second part
      // decides between showing set scores and a single total.
      if (LineMapper.hasSetScores(StringUtils.pipePattern.split(sportId)[1])) {
        // Set Sport
        StringBuilder setScoreStr = new StringBuilder();
        if (message != null
            && message.getSet() != null) {
          // Each inner list is one set, and only this competitor's score in it is kept,
          // left-aligned and padded to four characters; for example, sets won 6 and 4 give "6   4
          // ".
          for (List<ScoreBoardMessage.Score> setScore : message.getSet()) {
            if (setScore != null
                && !setScore.isEmpty()) {
              for (ScoreBoardMessage.Score score : setScore) {
                if (score.getCompetitorId().equals(competitors.get(competitorIndex).id))
                  setScoreStr.append(String.format(Locale.getDefault(), "%1$-4s", score.getScore()));
              }
            }
          }
        }

        // If the message is null or holds no score for this competitor, a padded "0" is shown
        // rather than an empty field.
        if (setScoreStr.length() > 0) {
          tvSetScore.setText(setScoreStr.toString());
        } else {
          setScoreStr.append(String.format(Locale.getDefault(), "%1$-4s", "0"));
          tvSetScore.setText(setScoreStr.toString());
        }

        // Only one of the set and total views is visible, so a recycled row never shows both.
        tvSetScore.setVisibility(VISIBLE);
        tvTotalScore.setVisibility(GONE);
      } else {
        // Un-Set sport
        StringBuilder setScoreStr = new StringBuilder();
        // Non-set sports use the total list, with the same competitor-id filter and four-character
        // padding as in the set branch.
        if (message != null && message.getTotal() != null) {
          for (ScoreBoardMessage.Score score : message.getTotal()) {
            if (score.getCompetitorId().equals(competitors.get(competitorIndex).id))
              setScoreStr.append(String.format(Locale.getDefault(), "%1$-4s", score.getScore()));
          }
        }

        if (setScoreStr.length() > 0) {
          tvTotalScore.setText(setScoreStr.toString());
        } else {
          setScoreStr.append(String.format(Locale.getDefault(), "%1$-4s", "0"));
          tvTotalScore.setText(setScoreStr.toString());
        }

        tvSetScore.setVisibility(GONE);
        tvTotalScore.setVisibility(VISIBLE);
      }
    }
  }
}
