/*
 * Binds the login_selector_input_form layout into an existing parent: inflate adds the layout's
 * views straight into parent and then binds parent itself as the root. bind finds ifEmail,
 * ifInputType and phoneInputForm by id beneath whatever root it is given.
 */
package tech.pm.apm.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import tech.pm.apm.core.R;
import tech.pm.apm.core.views.inputforms.InputForm;
import tech.pm.apm.core.views.inputforms.PhoneInputForm;

public final class LoginSelectorInputFormBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever view bind receives, which after inflate is
   * the caller's parent.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final InputForm ifEmail;

  @NonNull
  public final InputForm ifInputType;

  @NonNull
  public final PhoneInputForm phoneInputForm;

  public LoginSelectorInputFormBinding(@NonNull View rootView, @NonNull InputForm ifEmail,
      @NonNull InputForm ifInputType, @NonNull PhoneInputForm phoneInputForm) {
    this.rootView = rootView;
    this.ifEmail = ifEmail;
    this.ifInputType = ifInputType;
    this.phoneInputForm = phoneInputForm;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no detached variant here: a non-null parent is required, and a null one throws
   * NullPointerException with the message "parent".
   */
  @NonNull
  public static LoginSelectorInputFormBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the views to parent and returns
    // parent, so the result is ignored and parent is bound directly.
    inflater.inflate(R.layout.login_selector_input_form, parent);
    return bind(parent);
  }

  @NonNull
  public static LoginSelectorInputFormBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup keeps its id so the exception below names the first of the three views not
    // found.
    missingId: {
      id = R.id.ifEmail;
      InputForm ifEmail = (InputForm) rootView.findViewById(id);
      if (ifEmail == null) {
        break missingId;
      }

      id = R.id.ifInputType;
      InputForm ifInputType = (InputForm) rootView.findViewById(id);
      if (ifInputType == null) {
        break missingId;
      }

      id = R.id.phoneInputForm;
      PhoneInputForm phoneInputForm = (PhoneInputForm) rootView.findViewById(id);
      if (phoneInputForm == null) {
        break missingId;
      }

      return new LoginSelectorInputFormBinding(rootView, ifEmail, ifInputType, phoneInputForm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
