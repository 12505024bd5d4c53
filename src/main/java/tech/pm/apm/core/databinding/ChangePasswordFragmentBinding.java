/*
 * Binds the change-password screen: an app bar, a toolbar that comes from its own included layout,
 * three ValidationTextForm fields for old, new and repeated passwords, and an ActionButtonView.
 * inflate builds the layout and can add it to a parent, then bind looks up each view by id in a
 * fixed order. The first view not found stops the lookup and throws with that view's resource
 * name; if all are found, the binding holds them together with the root ConstraintLayout.
 */
package tech.pm.apm.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import tech.pm.apm.core.R;
import tech.pm.apm.core.views.ActionButtonView;
import tech.pm.apm.core.views.inputforms.validationform.ValidationTextForm;

public final class ChangePasswordFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ActionButtonView bChangePassword;

  /**
   * Holds a nested binding instead of a raw view, so the toolbar's inner views are reached through
   * it.
   */
  @NonNull
  public final ToolbarLeftAlignBinding toolbar;

  @NonNull
  public final ValidationTextForm vtfNewPassword;

  @NonNull
  public final ValidationTextForm vtfOldPassword;

  @NonNull
  public final ValidationTextForm vtfRepeatPassword;

  public ChangePasswordFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ActionButtonView bChangePassword,
      @NonNull ToolbarLeftAlignBinding toolbar, @NonNull ValidationTextForm vtfNewPassword,
      @NonNull ValidationTextForm vtfOldPassword, @NonNull ValidationTextForm vtfRepeatPassword) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bChangePassword = bChangePassword;
    this.toolbar = toolbar;
    this.vtfNewPassword = vtfNewPassword;
    this.vtfOldPassword = vtfOldPassword;
    this.vtfRepeatPassword = vtfRepeatPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater does not attach; the parent is still used for layout params,
    // and attaching is done by addView below.
    View root = inflater.inflate(R.layout.change_password_fragment, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null; a null parent here throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in this order: app bar, button, toolbar, new, old, repeat. If several are
    // missing, only the first in that order is reported.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bChangePassword;
      ActionButtonView bChangePassword = rootView.findViewById(id);
      if (bChangePassword == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because the id belongs to the root of an included layout; the
      // nested bind below checks that layout's own children.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // A failure inside the nested bind throws from ToolbarLeftAlignBinding and skips the rest of
      // this method.
      ToolbarLeftAlignBinding binding_toolbar = ToolbarLeftAlignBinding.bind(toolbar);

      id = R.id.vtfNewPassword;
      ValidationTextForm vtfNewPassword = rootView.findViewById(id);
      if (vtfNewPassword == null) {
        break missingId;
      }

      id = R.id.vtfOldPassword;
      ValidationTextForm vtfOldPassword = rootView.findViewById(id);
      if (vtfOldPassword == null) {
        break missingId;
      }

      id = R.id.vtfRepeatPassword;
      ValidationTextForm vtfRepeatPassword = rootView.findViewById(id);
      if (vtfRepeatPassword == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here and not the missing-view exception.
      return new ChangePasswordFragmentBinding((ConstraintLayout) rootView, appBarLayout,
          bChangePassword, binding_toolbar, vtfNewPassword, vtfOldPassword, vtfRepeatPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
