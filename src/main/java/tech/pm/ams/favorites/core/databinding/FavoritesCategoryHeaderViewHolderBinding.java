/*
 * Binds the favorites_category_header_view_holder layout: a ConstraintLayout root holding a
 * favorite button, its checkbox, an expand mark image and a title text. inflate creates the
 * layout, optionally adds it to a parent, and delegates to bind; bind casts the root, then
 * resolves the four children in a fixed order and throws on the first one not found.
 */
package tech.pm.ams.favorites.core.databinding;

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

import tech.pm.ams.favorites.core.R;

public final class FavoritesCategoryHeaderViewHolderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, so callers can reach the root under this name as well.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout favoriteButton;

  @NonNull
  public final AppCompatCheckBox favoriteCheckbox;

  @NonNull
  public final ImageView ivExpandMark;

  @NonNull
  public final TextView tvTitle;

  public FavoritesCategoryHeaderViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull FrameLayout favoriteButton,
      @NonNull AppCompatCheckBox favoriteCheckbox, @NonNull ImageView ivExpandMark,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.favoriteButton = favoriteButton;
    this.favoriteCheckbox = favoriteCheckbox;
    this.ivExpandMark = ivExpandMark;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoritesCategoryHeaderViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoritesCategoryHeaderViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so inflate returns the header root itself, which bind needs;
    // adding to the parent is done separately.
    View root = inflater.inflate(R.layout.favorites_category_header_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoritesCategoryHeaderViewHolderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any child is checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // id is set before each lookup so that, after a break, it names exactly the child that was
      // missing; for example, if favoriteButton is found but favoriteCheckbox is not, the message
      // names favoriteCheckbox.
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

      id = R.id.ivExpandMark;
      ImageView ivExpandMark = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandMark == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new FavoritesCategoryHeaderViewHolderBinding((ConstraintLayout) rootView, clRoot,
          favoriteButton, favoriteCheckbox, ivExpandMark, tvTitle);
    }
    // Shared failure path for every break above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
