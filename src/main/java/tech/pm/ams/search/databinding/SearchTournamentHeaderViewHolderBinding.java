/*
 * Wraps a tournament header whose root is itself a TournamentView, so binding needs no child
 * lookups. bind only checks for null and casts the root; rootView and tournamentView end up as the
 * same object.
 */
package tech.pm.ams.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pm.tech.sport.common.ui.line.tournament.TournamentView;

import tech.pm.ams.search.R;

public final class SearchTournamentHeaderViewHolderBinding implements ViewBinding {
  @NonNull
  public final TournamentView rootView;

  @NonNull
  public final TournamentView tournamentView;

  public SearchTournamentHeaderViewHolderBinding(@NonNull TournamentView rootView,
      @NonNull TournamentView tournamentView) {
    this.rootView = rootView;
    this.tournamentView = tournamentView;
  }

  @Override
  @NonNull
  public TournamentView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchTournamentHeaderViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchTournamentHeaderViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_tournament_header_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTournamentHeaderViewHolderBinding bind(@NonNull View rootView) {
    // Without this check the cast below would accept null and both fields would hold it, since no
    // child lookup exists to fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the root is another view type; this class produces
    // no missing-ID message.
    TournamentView tournamentView = (TournamentView) rootView;

    return new SearchTournamentHeaderViewHolderBinding((TournamentView) rootView, tournamentView);
  }
}
