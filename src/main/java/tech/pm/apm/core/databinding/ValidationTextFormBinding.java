/*
 * Binds the validation_text_form layout, which is inflated directly into a required parent that
 * then serves as the root. bind resolves three views by ID in order: an InputFormEditText, an
 * InputForm and a RecyclerView of rules. It throws NullPointerException naming the first ID not
 * found, so a returned binding always has every field set. Callers reach the views through the
 * final fields.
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
import tech.pm.apm.core.views.inputforms.InputFormEditText;

public final class ValidationTextFormBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final InputFormEditText etPassword;

  @NonNull
  public final InputForm ifText;

  @NonNull
  public final RecyclerView rvValidationRules;

  public ValidationTextFormBinding(@NonNull View rootView, @NonNull InputFormEditText etPassword,
      @NonNull InputForm ifText, @NonNull RecyclerView rvValidationRules) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.ifText = ifText;
    this.rvValidationRules = rvValidationRules;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ValidationTextFormBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each findViewById, so after any break it identifies the view that was
    // absent.
    missingId: {
      id = R.id.etPassword;
      InputFormEditText etPassword = (InputFormEditText) rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ifText;
      InputForm ifText = (InputForm) rootView.findViewById(id);
      if (ifText == null) {
        break missingId;
      }

      id = R.id.rvValidationRules;
      RecyclerView rvValidationRules = (RecyclerView) rootView.findViewById(id);
      if (rvValidationRules == null) {
        break missingId;
      }

      // The root is stored as given, since the binding's root type is View and needs no cast.
      return new ValidationTextFormBinding(rootView, etPassword, ifText, rvValidationRules);
    }
    // getResourceName maps the numeric ID to its name, for example naming rvValidationRules when
    // only the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ValidationTextFormBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast on a null parent, because the layout must be inflated into it and the parent is
    // then searched by bind.
    Objects.requireNonNull(parent, "parent");
    // Attaching to the parent means the inflated views are found under parent, which is why bind
    // receives parent rather than a returned root.
    inflater.inflate(R.layout.validation_text_form, parent);
    return bind(parent);
  }
}
