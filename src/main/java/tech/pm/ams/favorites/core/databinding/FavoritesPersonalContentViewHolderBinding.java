/*
 * Binds the favorites_personal_content_view_holder layout, whose root is a PersonalContentView
 * exposed as both rootView and personalContentView. inflate creates the layout, optionally adds it
 * to the given parent, and returns bind's result; bind only null-checks and casts the root.
 */
package tech.pm.ams.favorites.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tech.pm.ams.favorites.core.R;
import tech.pm.ams.personalization.ui.PersonalContentView;

public final class FavoritesPersonalContentViewHolderBinding implements ViewBinding {
  @NonNull
  public final PersonalContentView rootView;

  @NonNull
  public final PersonalContentView personalContentView;

  public FavoritesPersonalContentViewHolderBinding(@NonNull PersonalContentView rootView,
      @NonNull PersonalContentView personalContentView) {
    this.rootView = rootView;
    this.personalContentView = personalContentView;
  }

  @Override
  @NonNull
  public PersonalContentView getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoritesPersonalContentViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoritesPersonalContentViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.favorites_personal_content_view_holder, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true; the view is added after inflation because inflate
      // was told not to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoritesPersonalContentViewHolderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the content view, so no id lookup is done; a root of another class throws
    // ClassCastException.
    PersonalContentView personalContentView = (PersonalContentView) rootView;

    return new FavoritesPersonalContentViewHolderBinding((PersonalContentView) rootView, personalContentView);
  }
}
