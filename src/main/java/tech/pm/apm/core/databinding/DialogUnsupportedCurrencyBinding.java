/*
 * Binds a dialog layout that has a ConstraintLayout root holding a close image and a support
 * button. inflate builds the layout, adds it to a parent if asked, and passes the root to bind.
 * bind looks up the close view first and the support button second. The first missing id stops the
 * lookup and produces an exception naming that resource.
 */
package tech.pm.apm.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tech.pm.apm.core.R;

public final class DialogUnsupportedCurrencyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final Button supportButton;

  public DialogUnsupportedCurrencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull Button supportButton) {
    this.rootView = rootView;
    this.close = close;
    this.supportButton = supportButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnsupportedCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnsupportedCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater and done by addView below, so binding always runs on
    // the inflated root itself.
    View root = inflater.inflate(R.layout.dialog_unsupported_currency, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnsupportedCurrencyBinding bind(@NonNull View rootView) {
    int id;
    // If both views are missing, only close is reported, because it is checked first.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.supportButton;
      Button supportButton = rootView.findViewById(id);
      if (supportButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root type throws ClassCastException
      // instead of the missing-view message.
      return new DialogUnsupportedCurrencyBinding((ConstraintLayout) rootView, close,
          supportButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
