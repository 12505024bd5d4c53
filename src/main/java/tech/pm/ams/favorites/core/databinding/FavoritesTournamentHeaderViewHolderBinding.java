/*
 * Binds the favorites_tournament_header_view_holder layout, where the root is a TournamentView and
 * no children are looked up. inflate creates it, optionally attaches it to a parent and calls
 * bind, which null-checks and casts the root and stores it in both fields.
 */
package tech.pm.ams.favorites.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pm.tech.sport.common.ui.line.tournament.TournamentView;

import tech.pm.ams.favorites.core.R;

public final class FavoritesTournamentHeaderViewHolderBinding implements ViewBinding {
  @NonNull
  public final TournamentView rootView;

  /**
   * Same instance as rootView, kept under a name that describes the view's role.
   */
  @NonNull
  public final TournamentView tournamentView;

  public FavoritesTournamentHeaderViewHolderBinding(@NonNull TournamentView rootView,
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
  public static FavoritesTournamentHeaderViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoritesTournamentHeaderViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.favorites_tournament_header_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoritesTournamentHeaderViewHolderBinding bind(@NonNull View rootView) {
    // Guards against a null root with a NullPointerException carrying the parameter name, before
    // the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TournamentView tournamentView = (TournamentView) rootView;

    return new FavoritesTournamentHeaderViewHolderBinding((TournamentView) rootView, tournamentView);
  }
}
