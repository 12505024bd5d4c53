/*
 * Binds the validation_rules_form layout, which is inflated into a parent the caller supplies and
 * so uses that parent as its root. It exposes an InputForm and a RecyclerView. inflate attaches
 * the layout to the parent and then binds against the parent. bind looks up the input form first
 * and the rule list second, throwing on the first one missing.
 */
package tech.pm.apm.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import tech.pm.apm.core.R;
import tech.pm.apm.core.views.inputforms.InputForm;

public final class ValidationRulesFormBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final InputForm inputForm;

  @NonNull
  public final RecyclerView rvValidationRules;

  public ValidationRulesFormBinding(@NonNull View rootView, @NonNull InputForm inputForm,
      @NonNull RecyclerView rvValidationRules) {
    this.rootView = rootView;
    this.inputForm = inputForm;
    this.rvValidationRules = rvValidationRules;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ValidationRulesFormBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id, so a break on null leaves the missing view's ID for the
    // message below.
    missingId: {
      id = R.id.inputForm;
      InputForm inputForm = (InputForm) rootView.findViewById(id);
      if (inputForm == null) {
        break missingId;
      }

      id = R.id.rvValidationRules;
      RecyclerView rvValidationRules = (RecyclerView) rootView.findViewById(id);
      if (rvValidationRules == null) {
        break missingId;
      }

      // rootView is kept as the plain View it was given; no cast is needed because this binding's
      // root has type View.
      return new ValidationRulesFormBinding(rootView, inputForm, rvValidationRules);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ValidationRulesFormBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout is inflated into it and the parent is what bind
    // searches.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent, so the new views become children of parent and
    // bind searches from there.
    inflater.inflate(R.layout.validation_rules_form, parent);
    return bind(parent);
  }
}
