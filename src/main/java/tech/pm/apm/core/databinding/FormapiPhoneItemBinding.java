/*
 * Binds the formapi_phone_item layout, whose root is a PhoneInputForm containing an
 * InputFormEditText. inflate produces the root, and bind finds the edit text by id, then reuses
 * the root as phoneInputForm.
 */
package tech.pm.apm.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tech.pm.apm.core.R;
import tech.pm.apm.core.views.inputforms.InputFormEditText;
import tech.pm.apm.core.views.inputforms.PhoneInputForm;

public final class FormapiPhoneItemBinding implements ViewBinding {
  @NonNull
  public final PhoneInputForm rootView;

  @NonNull
  public final InputFormEditText editText;

  /**
   * Same instance as rootView.
   */
  @NonNull
  public final PhoneInputForm phoneInputForm;

  public FormapiPhoneItemBinding(@NonNull PhoneInputForm rootView,
      @NonNull InputFormEditText editText, @NonNull PhoneInputForm phoneInputForm) {
    this.rootView = rootView;
    this.editText = editText;
    this.phoneInputForm = phoneInputForm;
  }

  @Override
  @NonNull
  public PhoneInputForm getRoot() {
    return rootView;
  }

  @NonNull
  public static FormapiPhoneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate is called with attachToRoot false so it returns the layout's own root, giving bind the
   * PhoneInputForm rather than parent; the view is added to parent only afterwards, and parent
   * must then be non-null.
   */
  @NonNull
  public static FormapiPhoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.formapi_phone_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormapiPhoneItemBinding bind(@NonNull View rootView) {
    int id;
    // Only editText needs a lookup; if findViewById returns null, the break leads to an exception
    // naming R.id.editText.
    missingId: {
      id = R.id.editText;
      InputFormEditText editText = (InputFormEditText) rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      // The root is cast after the lookup, so a wrong root type shows up as a ClassCastException,
      // not as a missing-id error.
      PhoneInputForm phoneInputForm = (PhoneInputForm) rootView;

      return new FormapiPhoneItemBinding((PhoneInputForm) rootView, editText, phoneInputForm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
