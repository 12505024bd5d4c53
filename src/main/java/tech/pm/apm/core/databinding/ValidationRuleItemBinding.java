/*
 * Binds one validation_rule_item row: a LinearLayout root holding an icon ImageView and a text
 * TextView. inflate produces the row and forwards its root to bind. bind checks the icon first and
 * then the text, and fails with the resource name of the first ID it cannot find. When it
 * succeeds, the three views are exposed as final fields for filling in the row.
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

public final class ValidationRuleItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivValidationIcon;

  @NonNull
  public final TextView tvValidationText;

  public ValidationRuleItemBinding(@NonNull LinearLayout rootView,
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
  public static ValidationRuleItemBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets the throw below name the exact view that was missing.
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

      // Casting here requires the view given to bind to be a LinearLayout. This cast runs only
      // once both children exist.
      return new ValidationRuleItemBinding((LinearLayout) rootView, ivValidationIcon,
          tvValidationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ValidationRuleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating a detached row with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValidationRuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params, but false keeps it from being attached. An
    // explicit addView follows when attachToParent is set.
    View root = inflater.inflate(R.layout.validation_rule_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
