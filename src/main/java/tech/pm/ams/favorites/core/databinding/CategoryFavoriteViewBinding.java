/*
 * Holds typed references to the views of the category_favorite_view layout: a FrameLayout root and
 * a checkbox inside it. Callers either inflate the layout, optionally adding it to a parent, or
 * bind an existing view; both paths end in bind, which looks up the checkbox by id and throws if
 * it is absent.
 */
package tech.pm.ams.favorites.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.pm.ams.favorites.core.R;

public final class CategoryFavoriteViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatCheckBox categoryFavoriteCheckBox;

  /**
   * Same instance as rootView, exposed under its layout name.
   */
  @NonNull
  public final FrameLayout flRoot;

  public CategoryFavoriteViewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatCheckBox categoryFavoriteCheckBox, @NonNull FrameLayout flRoot) {
    this.rootView = rootView;
    this.categoryFavoriteCheckBox = categoryFavoriteCheckBox;
    this.flRoot = flRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryFavoriteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryFavoriteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the new root rather than the parent; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.category_favorite_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryFavoriteViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.categoryFavoriteCheckBox;
      AppCompatCheckBox categoryFavoriteCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (categoryFavoriteCheckBox == null) {
        break missingId;
      }

      // The root needs no lookup; it is cast only after the checkbox is found.
      FrameLayout flRoot = (FrameLayout) rootView;

      return new CategoryFavoriteViewBinding((FrameLayout) rootView, categoryFavoriteCheckBox,
          flRoot);
    }
    // Every break ends here; the resource name of id becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
