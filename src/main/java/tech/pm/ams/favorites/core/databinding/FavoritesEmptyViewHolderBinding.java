/*
 * Binds the favorites_empty_view_holder layout, whose root LinearLayout is the only view exposed,
 * under both rootView and emptyFavoritesRoot. inflate creates the layout, optionally adds it to a
 * parent, then calls bind, which checks for null and casts.
 */
package tech.pm.ams.favorites.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tech.pm.ams.favorites.core.R;

public final class FavoritesEmptyViewHolderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyFavoritesRoot;

  public FavoritesEmptyViewHolderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyFavoritesRoot) {
    this.rootView = rootView;
    this.emptyFavoritesRoot = emptyFavoritesRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoritesEmptyViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoritesEmptyViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.favorites_empty_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoritesEmptyViewHolderBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException whose message is just the parameter
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed; the cast fails with ClassCastException if the root is not a
    // LinearLayout.
    LinearLayout emptyFavoritesRoot = (LinearLayout) rootView;

    return new FavoritesEmptyViewHolderBinding((LinearLayout) rootView, emptyFavoritesRoot);
  }
}
