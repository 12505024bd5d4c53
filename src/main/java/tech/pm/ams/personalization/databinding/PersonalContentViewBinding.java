/*
 * Binds the personal_content_view layout to typed fields: a ConstraintLayout root holding an icon,
 * a RecyclerView and a title. inflate builds the tree and passes it to bind, which resolves the
 * three children and returns a binding or throws with the id name of the first one missing.
 */
package tech.pm.ams.personalization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.pm.ams.personalization.R;

public final class PersonalContentViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivPersonalIcon;

  @NonNull
  public final RecyclerView rvPersonalContent;

  @NonNull
  public final TextView tvPersonalTitle;

  public PersonalContentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPersonalIcon, @NonNull RecyclerView rvPersonalContent,
      @NonNull TextView tvPersonalTitle) {
    this.root = rootView;
    this.ivPersonalIcon = ivPersonalIcon;
    this.rvPersonalContent = rvPersonalContent;
    this.tvPersonalTitle = tvPersonalTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PersonalContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater so the returned view is the new layout, not parent;
    // parent, if given, still provides the layout params.
    View root = inflater.inflate(R.layout.personal_content_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalContentViewBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it identifies the missing view for the message.
    int id;
    // Lookups run icon, then RecyclerView, then title. If both the RecyclerView and the title were
    // missing, only rvPersonalContent is named, because the break happens at the first failure.
    missingId: {
      id = R.id.ivPersonalIcon;
      ImageView ivPersonalIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalIcon == null) {
        break missingId;
      }

      id = R.id.rvPersonalContent;
      RecyclerView rvPersonalContent = ViewBindings.findChildViewById(rootView, id);
      if (rvPersonalContent == null) {
        break missingId;
      }

      id = R.id.tvPersonalTitle;
      TextView tvPersonalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalTitle == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, and throws ClassCastException if
      // it is not a ConstraintLayout. No field here aliases the root.
      return new PersonalContentViewBinding((ConstraintLayout) rootView, ivPersonalIcon,
          rvPersonalContent, tvPersonalTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
