/*
 * Binds a support contact row: a ConstraintLayout root with an icon image and two texts, one for
 * the contact and one for its info. inflate builds the row and passes its root to bind. bind finds
 * the three children by id and throws, naming the first one that is missing. The clRoot field is
 * the root itself, so clRoot and rootView always hold the same object.
 */
package tech.pm.ams.contacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.pm.ams.contacts.R;

public final class SupportContactItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvContactInfo;

  public SupportContactItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivIcon, @NonNull TextView tvContact,
      @NonNull TextView tvContactInfo) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivIcon = ivIcon;
    this.tvContact = tvContact;
    this.tvContactInfo = tvContactInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached, so the returned view is the row root. Attaching happens
    // afterwards only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.support_contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportContactItemBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException even when child views are also missing.
    ConstraintLayout clRoot = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // Lookup order is ivIcon, tvContact, tvContactInfo. When a lookup fails, the id left in id
      // names that view in the exception message.
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvContact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvContactInfo;
      TextView tvContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvContactInfo == null) {
        break missingId;
      }

      return new SupportContactItemBinding((ConstraintLayout) rootView, clRoot, ivIcon, tvContact,
          tvContactInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
