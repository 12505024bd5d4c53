/*
 * Gives typed access to the tournament header layout: a root ConstraintLayout and four children,
 * which are a favorite button frame, its checkbox, a flag image and a title text. inflate builds
 * the view tree and passes its root to bind. bind can also be used on a tree already inflated
 * elsewhere. bind succeeds only when every child is found by id; otherwise it throws, naming the
 * first missing view.
 */
package tech.pm.ams.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.pm.ams.common.R;

public final class TournamentHeaderViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout favoriteButton;

  @NonNull
  public final AppCompatCheckBox favoriteCheckbox;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final TextView tvTournamentTitle;

  public TournamentHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout favoriteButton, @NonNull AppCompatCheckBox favoriteCheckbox,
      @NonNull ImageView ivFlag, @NonNull TextView tvTournamentTitle) {
    this.rootView = rootView;
    this.favoriteButton = favoriteButton;
    this.favoriteCheckbox = favoriteCheckbox;
    this.ivFlag = ivFlag;
    this.tvTournamentTitle = tvTournamentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TournamentHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TournamentHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the new root rather than the parent,
    // and attaching is done by hand below. With attachToParent true and a null parent, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.tournament_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TournamentHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a miss breaks out with id naming the absent
    // view. For example, if ivFlag is missing, id holds R.id.ivFlag, and the two favorite views
    // have already been found.
    missingId: {
      id = R.id.favoriteButton;
      FrameLayout favoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      id = R.id.favoriteCheckbox;
      AppCompatCheckBox favoriteCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (favoriteCheckbox == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.tvTournamentTitle;
      TextView tvTournamentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTournamentTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a root of any other type fails this cast with a
      // ClassCastException.
      return new TournamentHeaderViewBinding((ConstraintLayout) rootView, favoriteButton,
          favoriteCheckbox, ivFlag, tvTournamentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
