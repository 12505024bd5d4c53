/*
 * Binds the tournament_favorite_view layout: a ConstraintLayout root holding a favorite checkbox,
 * a checkbox container, a divider and a header text. inflate builds the layout, optionally adds it
 * to a parent and calls bind; bind casts the root first, then finds the four children in a fixed
 * order and throws a NullPointerException naming the first one not present.
 */
package tech.pm.ams.favorites.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.pm.ams.favorites.core.R;

public final class TournamentFavoriteViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatCheckBox tournamentFavoriteCheckBox;

  /**
   * Looked up from the root by its own id, independently of the checkbox lookup.
   */
  @NonNull
  public final FrameLayout tournamentFavoriteCheckBoxContainer;

  /**
   * Typed as plain View because bind asks for no specific class for this id.
   */
  @NonNull
  public final View tournamentFavoriteDivider;

  @NonNull
  public final TextView tournamentFavoriteHeader;

  public TournamentFavoriteViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull AppCompatCheckBox tournamentFavoriteCheckBox,
      @NonNull FrameLayout tournamentFavoriteCheckBoxContainer,
      @NonNull View tournamentFavoriteDivider, @NonNull TextView tournamentFavoriteHeader) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.tournamentFavoriteCheckBox = tournamentFavoriteCheckBox;
    this.tournamentFavoriteCheckBoxContainer = tournamentFavoriteCheckBoxContainer;
    this.tournamentFavoriteDivider = tournamentFavoriteDivider;
    this.tournamentFavoriteHeader = tournamentFavoriteHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TournamentFavoriteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TournamentFavoriteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent shape the layout params while bind still
    // receives the new root.
    View root = inflater.inflate(R.layout.tournament_favorite_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TournamentFavoriteViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Cast before any lookup, so a wrong root type throws ClassCastException ahead of any
      // missing-child error.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // Each step writes id before searching, so the error path can name the view; for instance, a
      // layout lacking only the divider reaches the break after the divider lookup with id equal
      // to R.id.tournamentFavoriteDivider.
      id = R.id.tournamentFavoriteCheckBox;
      AppCompatCheckBox tournamentFavoriteCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (tournamentFavoriteCheckBox == null) {
        break missingId;
      }

      id = R.id.tournamentFavoriteCheckBoxContainer;
      FrameLayout tournamentFavoriteCheckBoxContainer = ViewBindings.findChildViewById(rootView, id);
      if (tournamentFavoriteCheckBoxContainer == null) {
        break missingId;
      }

      id = R.id.tournamentFavoriteDivider;
      View tournamentFavoriteDivider = ViewBindings.findChildViewById(rootView, id);
      if (tournamentFavoriteDivider == null) {
        break missingId;
      }

      id = R.id.tournamentFavoriteHeader;
      TextView tournamentFavoriteHeader = ViewBindings.findChildViewById(rootView, id);
      if (tournamentFavoriteHeader == null) {
        break missingId;
      }

      return new TournamentFavoriteViewBinding((ConstraintLayout) rootView, clRoot,
          tournamentFavoriteCheckBox, tournamentFavoriteCheckBoxContainer,
          tournamentFavoriteDivider, tournamentFavoriteHeader);
    }
    // All four breaks land here, turning the stored id into a resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
