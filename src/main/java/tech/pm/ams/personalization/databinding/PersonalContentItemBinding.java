/*
 * Wraps the personal_content_item layout, whose root is itself a PersonalContentView with no child
 * views to look up. inflate builds the view and hands it to bind, which only casts the root, so
 * both fields refer to the same object.
 */
package tech.pm.ams.personalization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tech.pm.ams.personalization.R;
import tech.pm.ams.personalization.ui.PersonalContentView;

public final class PersonalContentItemBinding implements ViewBinding {
  @NonNull
  public final PersonalContentView root;

  @NonNull
  public final PersonalContentView personalContentView;

  public PersonalContentItemBinding(@NonNull PersonalContentView rootView,
      @NonNull PersonalContentView personalContentView) {
    this.root = rootView;
    this.personalContentView = personalContentView;
  }

  @Override
  @NonNull
  public PersonalContentView getRoot() {
    return root;
  }

  @NonNull
  public static PersonalContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens below, so bind receives the inflated PersonalContentView rather than
    // parent.
    View root = inflater.inflate(R.layout.personal_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalContentItemBinding bind(@NonNull View rootView) {
    // This binding checks for a null root explicitly, and throws a NullPointerException whose
    // message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type makes this cast throw ClassCastException.
    PersonalContentView personalContentView = (PersonalContentView) rootView;

    return new PersonalContentItemBinding((PersonalContentView) rootView, personalContentView);
  }
}
