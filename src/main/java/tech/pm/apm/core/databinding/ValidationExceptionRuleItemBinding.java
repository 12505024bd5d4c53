/*
 * Holds the icon and text views of one validation_exception_rule_item row, whose root is a
 * LinearLayout. inflate creates the row, optionally attaches it, and passes the row root to bind.
 * bind resolves the icon and then the text by ID, and throws NullPointerException naming the first
 * one not found. Its fields and lookups are the same as ValidationRuleItemBinding; only the
 * inflated layout differs.
 */
package tech.pm.apm.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tech.pm.apm.core.R;

public final class ValidationExceptionRuleItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivValidationIcon;

  @NonNull
  public final TextView tvValidationText;

  public ValidationExceptionRuleItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivValidationIcon, @NonNull TextView tvValidationText) {
    this.rootView = rootView;
    this.ivValidationIcon = ivValidationIcon;
    this.tvValidationText = tvValidationText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValidationExceptionRuleItemBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id still holding that view's ID.
    missingId: {
      id = R.id.ivValidationIcon;
      ImageView ivValidationIcon = (ImageView) rootView.findViewById(id);
      if (ivValidationIcon == null) {
        break missingId;
      }

      id = R.id.tvValidationText;
      TextView tvValidationText = (TextView) rootView.findViewById(id);
      if (tvValidationText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found, so bind expects the
      // row's own outer view.
      return new ValidationExceptionRuleItemBinding((LinearLayout) rootView, ivValidationIcon,
          tvValidationText);
    }
    // The exception is thrown instead of returning a binding with null fields, which keeps every
    // field non-null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ValidationExceptionRuleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row's layout params are not taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValidationExceptionRuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row's LinearLayout. Attaching is done by
    // addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.validation_exception_rule_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
