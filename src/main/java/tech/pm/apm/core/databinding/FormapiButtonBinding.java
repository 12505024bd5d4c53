/*
 * Binds a layout whose root is an ActionButtonView, so the binding's single named view is the root
 * itself. inflate can add the button to a parent; bind does no id lookup and only checks the root
 * for null and casts it.
 */
package tech.pm.apm.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tech.pm.apm.core.R;
import tech.pm.apm.core.views.ActionButtonView;

public final class FormapiButtonBinding implements ViewBinding {
  @NonNull
  public final ActionButtonView rootView;

  /**
   * The same object as rootView; it only gives the button a named field.
   */
  @NonNull
  public final ActionButtonView actionButtonView;

  public FormapiButtonBinding(@NonNull ActionButtonView rootView,
      @NonNull ActionButtonView actionButtonView) {
    this.rootView = rootView;
    this.actionButtonView = actionButtonView;
  }

  @Override
  @NonNull
  public ActionButtonView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormapiButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormapiButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.formapi_button, parent, false);
    // Attaching is done with addView after a non-attaching inflate, so the view passed to bind is
    // always the button and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormapiButtonBinding bind(@NonNull View rootView) {
    // A null root is rejected by name here because no findViewById call would catch it first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException, not the missing-view exception.
    ActionButtonView actionButtonView = (ActionButtonView) rootView;

    return new FormapiButtonBinding((ActionButtonView) rootView, actionButtonView);
  }
}
