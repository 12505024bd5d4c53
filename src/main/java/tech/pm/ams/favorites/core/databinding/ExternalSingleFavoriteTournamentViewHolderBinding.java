/*
 * Wraps a layout whose root is itself a TournamentFavoriteView, exposing it both as the root and
 * as tournamentFavoriteView. inflate builds the external_single_favorite_tournament_view_holder
 * layout and hands the root to bind, which does no id lookups, only a null check and a cast.
 */
package tech.pm.ams.favorites.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tech.pm.ams.favorites.core.R;
import tech.pm.ams.favorites.presentation.views.TournamentFavoriteView;

public final class ExternalSingleFavoriteTournamentViewHolderBinding implements ViewBinding {
  @NonNull
  public final TournamentFavoriteView rootView;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final TournamentFavoriteView tournamentFavoriteView;

  public ExternalSingleFavoriteTournamentViewHolderBinding(
      @NonNull TournamentFavoriteView rootView,
      @NonNull TournamentFavoriteView tournamentFavoriteView) {
    this.rootView = rootView;
    this.tournamentFavoriteView = tournamentFavoriteView;
  }

  @Override
  @NonNull
  public TournamentFavoriteView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExternalSingleFavoriteTournamentViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExternalSingleFavoriteTournamentViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching happens in the next step
    // so bind sees the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.external_single_favorite_tournament_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExternalSingleFavoriteTournamentViewHolderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view class fails here with ClassCastException, since no child lookup
    // stands between the null check and the cast.
    TournamentFavoriteView tournamentFavoriteView = (TournamentFavoriteView) rootView;

    return new ExternalSingleFavoriteTournamentViewHolderBinding((TournamentFavoriteView) rootView, tournamentFavoriteView);
  }
}
