/*
 * Outcome cell for the event detail list that shows either bare odds or a title followed by odds.
 * Team placeholders in the title are stripped or numbered depending on the sport, which is read
 * from the outcome id. Odds are formatted through StringUtils, the title part is tinted with the
 * secondary text color, and the frozen state is applied from the outcome.
 */
package com.tordedor.ui.main.livez.details.adapter.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;

import com.tordedor.R;
import com.tordedor.mvp.model.livez.domain.line.OutcomeItem;
import com.tordedor.ui.main.livez.adapter.view.OutcomeView;
import com.tordedor.util.StringUtils;
import com.tordedor.util.live.MarketUtils;

import java.util.regex.Matcher;

public class DetailOutcomeView extends OutcomeView {

  public DetailOutcomeView(Context context, ViewGroup parent) {
    super(context, parent);
  }

  private String formatOdds(Float odd) {
    return StringUtils.formatOdd(context, odd);
  }

  /**
   * Stores the outcome in the inherited field even when it is null; a null outcome shows "--" and
   * does not touch the frozen state.
   */
  public final void updateOutcome(String outcomeTitle, OutcomeItem outcome) {
    this.outcome = outcome;

    if (outcome == null) {
      textView.setText("--");
    } else {
      // The sport id is the third field after splitting by pipePattern; an id yielding fewer than
      // three fields throws ArrayIndexOutOfBoundsException.
      String sportId = StringUtils.pipePattern.split(outcome.id)[2];
      if (outcomeTitle == null) {
        textView.setText(formatOdds(outcome.odd));
      } else {
        // Team placeholders are removed for these sports, otherwise replaced by the team number
        if (MarketUtils.sportIds.contains(sportId)) {
          String result = outcomeTitle;
          // The contains checks test the literal placeholder text; only then are the pattern
          // matches replaced with an empty string.
          if (result.contains("{Team1}")) {
            result = StringUtils.team1Pattern.matcher(result).replaceAll(Matcher.quoteReplacement(""));
          }
          if (result.contains("{Team2}")) {
            result = StringUtils.team2Pattern.matcher(result).replaceAll(Matcher.quoteReplacement(""));
          }
          // Both calls use regex, so the parentheses are escaped; every bracket in the title is
          // removed, so "Over (2.5)" becomes "Over 2.5".
          result = result.replaceAll("\\(", "").replaceAll("\\)", "");
          outcomeTitle = result;
        } else {
          // For other sports the placeholders are replaced with "1" and "2" rather than removed,
          // and brackets stay.
          if (outcomeTitle.contains("{Team1}")) {
            outcomeTitle = StringUtils.team1Pattern.matcher(outcomeTitle).replaceAll(Matcher.quoteReplacement("1"));
          }
          if (outcomeTitle.contains("{Team2}")) {
            outcomeTitle = StringUtils.team2Pattern.matcher(outcomeTitle).replaceAll(Matcher.quoteReplacement("2"));
          }
        }

        // Length is taken after substitution so the span covers exactly the title; with title "1"
        // and odds "1.85" the text is "1\t\t1.85" and only index 0 to 1 is tinted.
        int length = outcomeTitle.length();
        final SpannableString spannableString =
            new SpannableString(outcomeTitle + "\t\t" + formatOdds(outcome.odd));
        final ForegroundColorSpan foreground =
            new ForegroundColorSpan(ContextCompat.getColor(context, R.color.textColorSecondary));
        // Flags of 0 use the default span behavior; the odds after the tabs keep the TextView's
        // own color.
        spannableString.setSpan(foreground, 0, length, 0);
        textView.setText(spannableString);
      }

      setFrozen(outcome.frozen);
    }
  }
}
