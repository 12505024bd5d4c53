/*
 * Wraps the formapi_password_item layout, whose root is a ValidationTextForm, and exposes that one
 * view both as rootView and as vtfPassword. bind needs no id lookups because the root is the only
 * bound view.
 */
package tech.pm.apm.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tech.pm.apm.core.R;
import tech.pm.apm.core.views.inputforms.validationform.ValidationTextForm;

public final class FormapiPasswordItemBinding implements ViewBinding {
  @NonNull
  public final ValidationTextForm rootView;

  @NonNull
  public final ValidationTextForm vtfPassword;

  public FormapiPasswordItemBinding(@NonNull ValidationTextForm rootView,
      @NonNull ValidationTextForm vtfPassword) {
    this.rootView = rootView;
    this.vtfPassword = vtfPassword;
  }

  @Override
  @NonNull
  public ValidationTextForm getRoot() {
    return rootView;
  }

  @NonNull
  public static FormapiPasswordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws from addView; false leaves attaching to the
   * caller.
   */
  @NonNull
  public static FormapiPasswordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.formapi_password_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormapiPasswordItemBinding bind(@NonNull View rootView) {
    // The explicit null check throws a NullPointerException naming "rootView" before the cast
    // runs; a root of another type throws ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ValidationTextForm vtfPassword = (ValidationTextForm) rootView;

    return new FormapiPasswordItemBinding((ValidationTextForm) rootView, vtfPassword);
  }
}
