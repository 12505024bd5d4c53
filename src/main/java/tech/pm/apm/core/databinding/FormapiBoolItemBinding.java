/*
 * Binds a row of a checkbox and its title inside a root LinearLayout. inflate builds the row and
 * can add it to a parent, then bind finds the checkbox and then the title by id. The first missing
 * view stops the lookup with an exception naming its resource, and a non-LinearLayout root fails
 * on the final cast.
 */
package tech.pm.apm.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import tech.pm.apm.core.R;

public final class FormapiBoolItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * AppCompatCheckBox is the type the lookup is assigned to, so the layout must declare a view of
   * that type or a subclass under this id.
   */
  @NonNull
  public final AppCompatCheckBox cbBool;

  @NonNull
  public final TextView tvBoolTitle;

  public FormapiBoolItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cbBool, @NonNull TextView tvBoolTitle) {
    this.rootView = rootView;
    this.cbBool = cbBool;
    this.tvBoolTitle = tvBoolTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormapiBoolItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row with no parent layout params, for callers that add it to a container
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormapiBoolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.formapi_bool_item, parent, false);
    // A null parent with attachToParent true throws here, after the inflate has already run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormapiBoolItemBinding bind(@NonNull View rootView) {
    int id;
    // The checkbox is checked before the title, so if both are missing the checkbox id is the one
    // reported.
    missingId: {
      id = R.id.cbBool;
      AppCompatCheckBox cbBool = rootView.findViewById(id);
      if (cbBool == null) {
        break missingId;
      }

      id = R.id.tvBoolTitle;
      TextView tvBoolTitle = rootView.findViewById(id);
      if (tvBoolTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups succeed, so a missing view is reported
      // before a wrong root type.
      return new FormapiBoolItemBinding((LinearLayout) rootView, cbBool, tvBoolTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
