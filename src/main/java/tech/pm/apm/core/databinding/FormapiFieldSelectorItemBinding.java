/*
 * Binds the formapi_field_selector_item layout, whose root view is itself a
 * LoginSelectorInputForm, into typed fields. inflate obtains the view from the layout and hands it
 * to bind, which casts the root and builds the holder.
 */
package tech.pm.apm.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tech.pm.apm.core.R;
import tech.pm.apm.core.views.inputforms.LoginSelectorInputForm;

public final class FormapiFieldSelectorItemBinding implements ViewBinding {
  @NonNull
  public final LoginSelectorInputForm rootView;

  /**
   * Same object as rootView, because the layout's root is the selector itself.
   */
  @NonNull
  public final LoginSelectorInputForm loginSelector;

  public FormapiFieldSelectorItemBinding(@NonNull LoginSelectorInputForm rootView,
      @NonNull LoginSelectorInputForm loginSelector) {
    this.rootView = rootView;
    this.loginSelector = loginSelector;
  }

  @Override
  @NonNull
  public LoginSelectorInputForm getRoot() {
    return rootView;
  }

  @NonNull
  public static FormapiFieldSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, so the root gets the parent's layout params and
   * inflate still returns the root rather than parent; attachToParent true needs a non-null
   * parent.
   */
  @NonNull
  public static FormapiFieldSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.formapi_field_selector_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormapiFieldSelectorItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LoginSelectorInputForm loginSelector = (LoginSelectorInputForm) rootView;

    return new FormapiFieldSelectorItemBinding((LoginSelectorInputForm) rootView, loginSelector);
  }
}
