/*
 * Holds typed references to two InputForm views and one PhoneInputForm inside the
 * selector_item_field layout, whose root is a LinearLayout. Either inflate overload builds the
 * view tree and passes its root to bind. bind finds each required child by ID and throws if any is
 * absent. The result keeps the root and its children as final fields for callers to use.
 */
package tech.pm.apm.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tech.pm.apm.core.R;
import tech.pm.apm.core.views.inputforms.InputForm;
import tech.pm.apm.core.views.inputforms.PhoneInputForm;

public final class SelectorItemFieldBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final InputForm ifEmail;

  @NonNull
  public final InputForm ifInputType;

  @NonNull
  public final PhoneInputForm phoneInputForm;

  public SelectorItemFieldBinding(@NonNull LinearLayout rootView, @NonNull InputForm ifEmail,
      @NonNull InputForm ifInputType, @NonNull PhoneInputForm phoneInputForm) {
    this.rootView = rootView;
    this.ifEmail = ifEmail;
    this.ifInputType = ifInputType;
    this.phoneInputForm = phoneInputForm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectorItemFieldBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break on a null result it still names the missing
    // view. The checks stop at the first absent child.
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

      // The root is cast to LinearLayout only after all three children are found, so a root of
      // another type fails here with ClassCastException.
      return new SelectorItemFieldBinding((LinearLayout) rootView, ifEmail, ifInputType,
          phoneInputForm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SelectorItemFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectorItemFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply the parent's layout params. Passing false keeps the
    // returned view as the layout root instead of the parent. Attaching is left to addView below,
    // so bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.selector_item_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
